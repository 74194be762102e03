/*
 * Holds the outcome of one transliteration: the options and source text it was made from, the text
 * for sharing, the transliterated text and string, and the events and spans that produced it. It
 * also keeps source and target debug report lists, which may be null. Two results are equal when
 * their options and source are equal, whatever their output, and the comparison accepts any
 * TextSource3. toString joins the spans through a shared helper rather than printing the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TransliterationResult2 implements TextSource3 {
   public final Transcription opts;
   public final CharSequence source;
   public final CharSequence sharedText;
   public final CharSequence translit;
   public final String transliteration;
   public final SourceEvent<?, ?>[] transliterationEvents;
   public final TextSpan[] spans;
   public final List<DebugReport> sourceEvents;
   public final List<DebugReport> targetEvents;

   public TransliterationResult2(Transcription opts, CharSequence src, CharSequence forSharing, CharSequence translit, String transliteration, SourceEvent<?, ?>[] transliterationEvents, TextSpan[] spans, List<DebugReport> sourceEvents, List<DebugReport> targetEvents) {
      Intrinsics.checkNotNullParameter(opts, "opts");
      Intrinsics.checkNotNullParameter(src, "src");
      Intrinsics.checkNotNullParameter(forSharing, "forSharing");
      Intrinsics.checkNotNullParameter(translit, "translit");
      Intrinsics.checkNotNullParameter(transliteration, "transliteration");
      Intrinsics.checkNotNullParameter(transliterationEvents, "transliterationEvents");
      Intrinsics.checkNotNullParameter(spans, "spans");
      this.opts = opts;
      this.source = src;
      this.sharedText = forSharing;
      this.translit = translit;
      this.transliteration = transliteration;
      this.transliterationEvents = transliterationEvents;
      this.spans = spans;
      this.sourceEvents = sourceEvents;
      this.targetEvents = targetEvents;
   }

   @Override
   public List<DebugReport> getTargetEvents() {
      return this.targetEvents;
   }

   @Override
   public String getMessage() {
      // getMessage returns the transliteration string, not the translit character sequence.
      return this.transliteration;
   }

   @Override
   public CharSequence getSource() {
      return this.source;
   }

   @Override
   public Transcription getOptions() {
      return this.opts;
   }

   @Override
   public SourceEvent<?, ?>[] getTransliterationEvents() {
      return this.transliterationEvents;
   }

   @Override
   public TextSpan[] getSpans() {
      return this.spans;
   }

   @Override
   public boolean equals(Object other) {
      // Options are compared first and source second; the output fields play no part, so results
      // with different spans but the same inputs are equal.
      if (other == this) {
         return true;
      } else if (other instanceof TextSource3 && Intrinsics.areEqual(((TextSource3)other).getOptions(), this.getOptions()) && Intrinsics.areEqual(this.getSource(), ((TextSource3)other).getSource())) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public List<DebugReport> getSourceEvents() {
      return this.sourceEvents;
   }

   @Override
   public CharSequence getSharedText() {
      return this.sharedText;
   }

   @Override
   public CharSequence getTranslit() {
      return this.translit;
   }

   @Override
   public int hashCode() {
      // This hash mixes in only the source and options, which equals compares, so two results
      // that are equal always hash the same.
      int sourceHash = this.getSource().hashCode();
      int optionsHash = this.getOptions().hashCode();
      // With a source hash of 10 and an options hash of 3, the result is 10 * 31 + 3 = 313.
      return sourceHash * 31 + optionsHash;
   }

   @Override
   public String toString() {
      return PhonemeUtilsKt.joinObjectsToString$default(this.getSpans(), (String)null, 1, (Object)null);
   }
}
