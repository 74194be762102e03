/*
 * Base class for lookup tables whose keys all share one fixed length; the constructor rejects any
 * length below one.
 */
package unnamed;

public abstract class LengthBucket<T> implements KeyValueLookup<CharSequence, T> {
   public final int keyLength;

   public LengthBucket(int keyLength) {
      boolean valid;
      // A length of 0 or less throws, for example "Illegal key length: 0"; a length of 1 is the
      // smallest accepted.
      if (keyLength >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append("Illegal key length: ");
         stringBuilder.append(keyLength);
         String message = stringBuilder.toString();
         throw new IllegalArgumentException(message.toString());
      } else {
         this.keyLength = keyLength;
      }
   }

   public final int getKeyLength() {
      return this.keyLength;
   }
}
