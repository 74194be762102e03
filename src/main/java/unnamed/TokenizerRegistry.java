/*
 * Holds romanization converters and a tokenizer as static fields, built once at class load from
 * RomanizationTables. There are three variants each from the array, collection A and collection B,
 * plus a matcher over all Cyrillic letters. tokenize() runs that matcher over the text and turns
 * each match into one event that carries the options' romanization. Because every field is built
 * in the static initializer, a failure in any builder surfaces as ExceptionInInitializerError on
 * first use of the class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TokenizerRegistry {
	/**
	 * Converters from the same source differ only in the AlphabetIndexKt builder used; the
	 * collection-based fields below follow the same pattern.
	 */
	public static final Converter<Mapping> defaultRomanizer = AlphabetIndexKt.buildIndexFromArray(RomanizationTables.getArray());
	public static final Converter<Mapping> toneRomanizer = AlphabetIndexKt.requireIndexByPArray(RomanizationTables.getArray());
	public static final Converter<Mapping> numericRomanizer = AlphabetIndexKt.requireIndexByDArray(RomanizationTables.getArray());
	public static final Converter<Mapping> ipaRomanizer = AlphabetIndexKt.buildIndexFromCollection(RomanizationTables.getCollectionA());
	public static final Converter<Mapping> ipaToneRomanizer = AlphabetIndexKt.indexByPCollection(RomanizationTables.getCollectionA());
	public static final Converter<Mapping> ipaNumericRomanizer = AlphabetIndexKt.indexByDCollection(RomanizationTables.getCollectionA());
	public static final Converter<Mapping> hepburnRomanizer = AlphabetIndexKt.buildIndexFromCollection(RomanizationTables.getCollectionB());
	public static final Converter<Mapping> hepburnToneRomanizer = AlphabetIndexKt.indexByPCollection(RomanizationTables.getCollectionB());
	public static final Converter<Mapping> hepburnNumericRomanizer = AlphabetIndexKt.indexByDCollection(RomanizationTables.getCollectionB());
	public static final CharacterMatcher<Mapping> romanizerTokenizer = MatchListKt.fromNamedKeywords(CyrillicAlphabet.INSTANCE.getAllLetters());

	/**
	 * Produces one event per match, in match order, so the list size equals the match count. A
	 * match with a Mapping becomes a CharacterMapping from the source char. A match without one is
	 * turned into a sequence by PhonemeUtilsKt.stringToSequence. Both kinds receive
	 * transcription.getRomanization().
	 */
	public static final List<SourceEvent<SourceChar, SourceChar>> tokenize(CharSequence charSequence, Transcription transcription) {
		Intrinsics.checkNotNullParameter(charSequence, "src");
		Intrinsics.checkNotNullParameter(transcription, "opts");
		// Passes true to findAll every time, unlike FallbackLanguageMapper, which passes its
		// isFallback() value.
		Iterable matches = romanizerTokenizer.findAll(charSequence, true);
		Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
		Iterator it = matches.iterator();
		while (it.hasNext()) {
			Pair pair = (Pair) it.next();
			Mapping mapping = (Mapping) pair.getSecond();
			SourceEvent<SourceChar, SourceChar> event = mapping != null ?
				(SourceEvent) new CharacterMapping(
					transcription.getRomanization(),
					(SourceChar) pair.getFirst(),
					mapping)
				:
				(SourceEvent) PhonemeUtilsKt.stringToSequence(
					(KeyType) pair.getFirst(),
					transcription.getRomanization());
			arrayList.add(event);
		}
		return (List<SourceEvent<SourceChar, SourceChar>>) arrayList;
	}

	/**
	 * Plain getters for the static fields above, with no lazy building.
	 */
	public static final Converter<Mapping> getIpaRomanizer() {
		return ipaRomanizer;
	}

	public static final Converter<Mapping> getHepburnRomanizer() {
		return hepburnRomanizer;
	}

	public static final Converter<Mapping> getDefaultRomanizer() {
		return defaultRomanizer;
	}

	public static final Converter<Mapping> getIpaToneRomanizer() {
		return ipaToneRomanizer;
	}

	public static final Converter<Mapping> getHepburnToneRomanizer() {
		return hepburnToneRomanizer;
	}

	public static final Converter<Mapping> getToneRomanizer() {
		return toneRomanizer;
	}

	public static final Converter<Mapping> getIpaNumericRomanizer() {
		return ipaNumericRomanizer;
	}

	public static final Converter<Mapping> getHepburnNumericRomanizer() {
		return hepburnNumericRomanizer;
	}

	public static final Converter<Mapping> getNumericRomanizer() {
		return numericRomanizer;
	}

	public static final CharacterMatcher<Mapping> getRomanizerTokenizer() {
		return romanizerTokenizer;
	}
}
