/*
 * Combines an array of source events into one phonetic item whose name, key, label, unicode and
 * title are all the same joined string, computed once in the constructor. The constructor also
 * joins each source's root-event unicode, with no separator, into a UnicodeSymbol that
 * getRootEvent returns. getResult instead joins each source's own unicode into a new symbol on
 * every call. getSource returns the object itself.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeTransliterator implements SourceEvent<SourceChar, SourceChar>, AlphabetBase, SourceChar, TitledItem {
   public final SourceEvent<?, ?>[] sources;
   public final String name;
   public final UnicodeSymbol phoneme;
   public final String key;
   public final String label;
   public final String type;
   public final int version;
   public final CompositeTransliterator self;

   public CompositeTransliterator(SourceEvent<?, ?>[] srcs) {
      Intrinsics.checkNotNullParameter(srcs, "srcs");
      this.sources = srcs;
      this.name = PhonemeUtilsKt.joinArrayToStringUnicode$default(srcs, (String)null, 1, (Object)null);
      this.getUnicode();
      this.version = 1;
      this.type = "phonetic";
      this.self = this;
      this.key = this.getUnicode();
      // A limit of -1 joins every element, so the "..." truncation text is never used; sources
      // with root texts "k" and "w" give "kw".
      this.phoneme = new UnicodeSymbol(ArraysKt.joinToString(srcs, "", "", "", -1, "...", SourceTextSelector.instance));
      this.label = this.getUnicode();
   }

   @Override
   public SourceChar getResult() {
      return new UnicodeSymbol(ArraysKt.joinToString(this.sources, "", "", "", -1, "...", TargetTextSelector.instance));
   }

   @Override
   public String getDisplayText() {
      return this.key;
   }

   @Override
   public CompositeTransliterator getSource() {
      return this.self;
   }

   @Override
   public UnicodeSymbol getRootEvent() {
      return this.phoneme;
   }

   public final SourceEvent<?, ?>[] getSources() {
      return this.sources;
   }

   @Override
   public String getAlphabet() {
      return this.type;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public String getUnicode() {
      return this.name;
   }

   /** The title is the joined name, like the unicode. */
   @Override
   public String getTitle() {
      return this.name;
   }

   @Override
   public int getViewType() {
      return this.version;
   }
}
