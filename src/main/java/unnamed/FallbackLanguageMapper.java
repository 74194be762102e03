/*
 * Turns text in a source language into a list of events. A Shaped language goes through the
 * Cyrillic-to-Latin table from TransliterationTable2. A Tokenizer language tokenizes the text
 * itself. Any other language is passed to FallbackEventHandler, which was built with the fallback
 * language and PhoneticTables' phoneme map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FallbackLanguageMapper extends FallbackEventHandler<KeySource> {
	public FallbackLanguageMapper(String fallbackLang) {
		super(fallbackLang, PhoneticTables.getPhonemeMap());
		Intrinsics.checkNotNullParameter(fallbackLang, "fallbackLang");
	}

	@Override
	public List<Object> tokenize(Named2 mapperLanguageFrom, CharSequence charSequence, Transcription transcription) {
		Intrinsics.checkNotNullParameter(mapperLanguageFrom, "mapperLanguageFrom");
		Intrinsics.checkNotNullParameter(charSequence, "src");
		Intrinsics.checkNotNullParameter(transcription, "opts");
		// Shaped is checked before Tokenizer, so a language that is both is transliterated and not
		// tokenized.
		CharacterMatcher<String> lookup = null;
		if (mapperLanguageFrom instanceof Shaped) {
			lookup = TransliterationTable2.getCyrillicToLatin().getTable();
		}
		return lookup != null ?
 transliterate(lookup, charSequence, transcription) :
			mapperLanguageFrom instanceof Tokenizer ?
 ((Tokenizer) mapperLanguageFrom).tokenize(charSequence, transcription) :
			super.tokenize(mapperLanguageFrom, charSequence, transcription);
	}

	/**
	 * Maps each table match to one list entry, in match order. A matched string becomes a
	 * Transliteration3 whose result text is normalized using a case flag from the source char. A
	 * match with no string keeps the source char unchanged. Mask 120 is 8 + 16 + 32 + 64, so the
	 * root event, case flag, label and unicode all take their defaults.
	 */
	public final List<Object> transliterate(CharacterMatcher<String> lookupTable, CharSequence charSequence, Transcription transcription) {
		Iterable matches = lookupTable.findAll(charSequence, super.isFallback());
		Collection<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
		Iterator it = matches.iterator();
		while (it.hasNext()) {
			Pair pair = (Pair) it.next();
			String str = (String) pair.getSecond();
			SourceChar event = str != null ?
				new Transliteration3<SourceChar>(
					transcription.getPhoneme(),
					(SourceChar) pair.getFirst(),
					EventFactory.textOf(
						TextNormalizer
							.normalize(str, !PhonemeUtilsKt.isFirstLetterLowerCasedPhoneme((SourceChar) pair.getFirst()))),
					null,
					false,
					null,
					null,
					120,
					null) :
				(SourceChar) pair.getFirst();
			arrayList.add(event);
		}
		return (List<Object>) arrayList;
	}
}
