/*
 * Text span that tags its string value with a lookup key and a language. Only the value goes to
 * the base span; the remaining constructor arguments take the base class defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LocalizedString extends TextPhonemeSpan {
   public final String key;
   public final String language;

   public LocalizedString(String key, String value, String language) {
      super(value, 0, 0, 6, null);
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(language, "language");
      this.key = key;
      this.language = language;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getLanguage() {
      return this.language;
   }
}
