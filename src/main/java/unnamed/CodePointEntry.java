/*
 * Wraps a Unicode string and a count for the LetterKind and Countable interfaces. The title and
 * the label are both the count as decimal text, so count 42 gives "42". The code point is read
 * once from the string's first character.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CodePointEntry implements LetterKind, Countable {
   public final String unicode;
   public final int count;
   public final String title;
   public final String label;
   public final int length;

   public CodePointEntry(String unicode, int count) {
      Intrinsics.checkNotNullParameter(unicode, "unicode");
      this.unicode = unicode;
      this.count = count;
      this.title = String.valueOf(count);
      this.label = this.title;
      // This runs after unicode is assigned. An empty string makes codePointAt(0) throw, so a
      // non-empty string is a precondition.
      this.length = getUnicode().codePointAt(0);
   }

   @Override
   public final int count() {
      return this.count;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public String getUnicode() {
      return this.unicode;
   }

   @Override
   public int getCodePoint() {
      return this.length;
   }

   @Override
   public String getLabel() {
      return this.label;
   }
}
