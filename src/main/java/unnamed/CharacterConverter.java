/*
 * Helpers for building transliteration output. emit sends events for one source character to a
 * sink, and createConversion picks which letter and alphabet an AlphabetTransliterator is built
 * from, preferring the target alphabet's equivalent letter when one exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterConverter {
   /**
    * With no tokens, one simple event for the source character is sent. Otherwise each token
    * becomes its own mapped event, sent in array order.
    */
   public static final void emit(TransliterationSink cb, String toAlphabet, SourceChar sourceChar, TokenSource... result) {
      if (!(result.length == 0)) {
         for (TokenSource element : result) {
            cb.processSingle(GeorgianTransliterationKt.createMappedChar(sourceChar, toAlphabet, element));
         }
      } else {
         cb.processSingle(EventFactory.createSimpleEvent(toAlphabet, sourceChar));
      }
   }

   public static final AlphabetTransliterator<SourceChar, SourcedUnit<TokenSource>> createConversion(SourceChar sourceChar, String toAlphabet, SourcedUnit<? extends TokenSource> georgianLetter) {
      AlphabetTransliterator conversion;
      if (Intrinsics.areEqual(toAlphabet, georgianLetter.getLanguage())) {
         conversion = new AlphabetTransliterator<>(sourceChar, georgianLetter, toAlphabet, false, 8, null);
      } else {
         SourcedUnit sourcedGeorgian = GeorgianAlphabet.INSTANCE
            .findLetterByAlphabet(toAlphabet, georgianLetter.getSourceUnit());
         conversion = sourcedGeorgian != null
            ? new AlphabetTransliterator<>(sourceChar, sourcedGeorgian, toAlphabet, false, 8, null)
            : new AlphabetTransliterator<>(sourceChar, georgianLetter, georgianLetter.getLanguage(), false, 8, null);
      }
      return conversion;
   }
}
