/*
 * Describes one symbol by its title, unicode text, transliteration, phoneme source, description
 * items and rank. Identity rests on the unicode text alone: equals and hashCode both use it, so
 * two entries with different titles but the same unicode count as equal and collapse to one in a
 * set. The rank doubles as the order and the view type is fixed at 1. toString wraps the unicode
 * in slashes, so "a" prints as "/a/".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SymbolEntry implements ExtendedTarget, Describable {
   public final int order;
   public final String transliteration;
   public final KeySource phoneme;
   public final String title;
   public final int rank;
   public final ShortcutProvider[] descriptionItems;
   public final String unicode;
   public final int version;

   public SymbolEntry(String title, String unicode, String transliteration, KeySource phoneme, KeyDescriptions.SymbolReference[] refs, ShortcutProvider[] descriptionItems, int rank, String label) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(unicode, "unicode");
      Intrinsics.checkNotNullParameter(refs, "refs");
      this.title = title;
      this.unicode = unicode;
      this.transliteration = transliteration;
      this.phoneme = phoneme;
      this.descriptionItems = descriptionItems;
      this.rank = rank;
      this.version = 1;
      this.order = rank;
   }

   @Override
   public String getTransliteration() {
      return this.transliteration;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      // Any object that is not a SymbolEntry, including null, compares unequal.
      if (other instanceof SymbolEntry && Intrinsics.areEqual(((SymbolEntry)other).getUnicode(), this.getUnicode())) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public ShortcutProvider[] getDescription() {
      return this.descriptionItems;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      return this.getUnicode().hashCode();
   }

   @Override
   public String getUnicode() {
      return this.unicode;
   }

   public int getOrder() {
      return this.order;
   }

   @Override
   public int getViewType() {
      return this.version;
   }

   /**
    * These symbols (breaks, diacritics and other marks) have no sound file of their own.
    */
   @Override
   public String getFileName() {
      return null;
   }

   @Override
   public String toString() {
      return '/' + this.getUnicode() + '/';
   }
}
