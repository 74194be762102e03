/*
 * Tree node for a suggestion: a letter, child suggestions, an optional note, and primary, enabled
 * and hidden flags. Equality, hashing and toString depend only on the letter. Two nodes with the
 * same letter but different notes or children are therefore equal and collapse to one entry in a
 * hash set. Each primary constructor has a default-argument twin selected by mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class Suggestion {
   public final boolean hidden;
   public final boolean primary;
   public final Suggestion[] descendants;
   public final UnicodeSymbol2 letter;
   public final String note;
   public final boolean enabled;

   /**
    * Leaf form: descendants is a new empty array, and note must be non-null here.
    */
   public Suggestion(UnicodeSymbol2 letter, String note, boolean unusedFlag, boolean primary, boolean enabled, boolean hidden) {
      Intrinsics.checkNotNullParameter(letter, "letter");
      Intrinsics.checkNotNullParameter(note, "note");
      this.letter = letter;
      this.descendants = new Suggestion[0];
      this.note = note;
      this.primary = primary;
      this.enabled = enabled;
      this.hidden = hidden;
   }

   /**
    * Mask bits by parameter position: 4 sets unusedFlag to true, 8 sets primary to false, 16 sets
    * enabled to false and 32 sets hidden to true; letter and note have no default. For example,
    * mask 40 yields a hidden, non-primary leaf.
    */
   public Suggestion(UnicodeSymbol2 letter, String note, boolean unusedFlag, boolean primary, boolean enabled, boolean hidden, int mask, DefaultConstructorMarker marker) {
      this(letter, note, (mask & 4) != 0 ? true : unusedFlag, (mask & 8) != 0 ? false : primary, (mask & 16) != 0 ? false : enabled, (mask & 32) != 0 ? true : hidden);
   }

   /**
    * note is not null-checked here and may be null.
    */
   public Suggestion(UnicodeSymbol2 letter, Suggestion[] descendants, String note, boolean unusedFlag, boolean primary, boolean enabled, boolean hidden) {
      Intrinsics.checkNotNullParameter(letter, "letter");
      Intrinsics.checkNotNullParameter(descendants, "descendants");
      this.letter = letter;
      this.descendants = descendants;
      this.note = note;
      this.primary = primary;
      this.enabled = enabled;
      this.hidden = hidden;
   }

   /**
    * Bits 2 and 4 supply defaults for descendants (a new empty array) and note (null), and the
    * flag bits move to 8, 16, 32 and 64. With mask 6, the passed array and note are replaced by an
    * empty array and null.
    */
   public Suggestion(UnicodeSymbol2 letter, Suggestion[] descendants, String note, boolean unusedFlag, boolean primary, boolean enabled, boolean hidden, int mask, DefaultConstructorMarker marker) {
      this(letter, (mask & 2) != 0 ? new Suggestion[0] : descendants, (mask & 4) != 0 ? null : note, (mask & 8) != 0 ? true : unusedFlag, (mask & 16) != 0 ? false : primary, (mask & 32) == 0 ? enabled : false, (mask & 64) == 0 ? hidden : true);
   }

   /**
    * Form without a note, so note is always null.
    */
   public Suggestion(UnicodeSymbol2 letter, Suggestion[] descendants, boolean unusedFlag, boolean primary, boolean enabled, boolean hidden) {
      Intrinsics.checkNotNullParameter(letter, "letter");
      Intrinsics.checkNotNullParameter(descendants, "descendants");
      this.letter = letter;
      this.descendants = descendants;
      this.note = null;
      this.primary = primary;
      this.enabled = enabled;
      this.hidden = hidden;
   }

   /**
    * Uses flag bits 8, 16 and 32 as in the leaf twin; descendants and unusedFlag have no default.
    */
   public Suggestion(UnicodeSymbol2 letter, Suggestion[] descendants, boolean unusedFlag, boolean primary, boolean enabled, boolean hidden, int mask, DefaultConstructorMarker marker) {
      this(letter, descendants, unusedFlag, (mask & 8) != 0 ? false : primary, (mask & 16) != 0 ? false : enabled, (mask & 32) != 0 ? true : hidden);
   }

   public final Suggestion[] getDescendants() {
      return this.descendants;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final UnicodeSymbol2 getLetter() {
      return this.letter;
   }

   /** The node's glyph, as the chart index calls it: the same as getLetter(). */
   public final UnicodeSymbol2 getSymbol() {
      return this.letter;
   }

   public final String getNote() {
      return this.note;
   }

   public final boolean isHidden() {
      return this.hidden;
   }

   public final boolean isPrimary() {
      return this.primary;
   }

   @Override
   public boolean equals(Object other) {
      boolean sameType = other instanceof Suggestion;
      boolean result = false;
      boolean equal;
      if(sameType) {
         equal = Intrinsics.areEqual(this.letter, ((Suggestion)other).letter);
      } else {
         equal = false;
      }

      if(equal) {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Must stay consistent with equals, which compares only letter.
      return this.letter.hashCode();
   }

   @Override
   public String toString() {
      return this.letter.toString();
   }
}
