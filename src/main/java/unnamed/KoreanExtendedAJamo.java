/*
 * Singleton character range named "KoreanExtendedAJamo", with U+A960 and U+A97C as its bounds.
 */
package unnamed;

public final class KoreanExtendedAJamo extends CharRange2 {
   public static final KoreanExtendedAJamo INSTANCE;

   public KoreanExtendedAJamo() {
      super("KoreanExtendedAJamo", '\ua960', '\ua97c');
   }

   static {
      INSTANCE = new KoreanExtendedAJamo();
   }
}
