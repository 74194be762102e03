/*
 * Wraps a TokenSource so it can carry its own unicode string, language and title. Every phonetic,
 * text, title-form and index query is forwarded to the wrapped source. Equality and hash use only
 * the unicode string, so two entries with the same string are equal whatever they wrap. All three
 * constructors end in the four-argument one and differ only in where the title comes from.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class LocalizedEntry<G extends TokenSource> implements SourcedUnit<G>, TokenSource {

	/**
	 * Length of the unicode string, computed once in the constructor; it is not the length of
	 * title.
	 */
	public final int titleLength;

	/**
	 * Wrapped source that every delegating getter forwards to; getSourceUnit returns this same
	 * object.
	 */
	public final G ideographic;

	@Override
	public PhonemeProperties getTokenList() {
		return ideographic.getTokenList();
	}

	public final String title;

	public final String unicode;

	public final String variantAlphabet;

	public LocalizedEntry(String unicode, G ideographic, String variantAlphabet, String title) {
		this.unicode = unicode;
		this.ideographic = ideographic;
		this.variantAlphabet = variantAlphabet;
		this.title = title;
		// Reading the length here means construction throws on a null unicode, so a built entry
		// always has a non-null unicode for hashCode.
		this.titleLength = getUnicode().length();
	}

	// Without a title, the title comes from the source of ideographic (as bit 8 below).
	public LocalizedEntry(String unicode, G ideographic, String variantAlphabet) {
		// ideographic must be non-null, because its title form is read before the main constructor
		// runs.
		this(unicode, ideographic, variantAlphabet, ideographic.getTitleForm().getTitle());
	}

	// bit 8 of defaultsMask takes the title from the source of ideographic
	@SuppressWarnings("unchecked")
	public LocalizedEntry(String unicode, TokenSource ideographic, String variantAlphabet, String title, int defaultsMask, DefaultConstructorMarker marker) {
		// When the value 8 is set in defaultsMask, the passed title is ignored and the wrapped
		// source's title form supplies it; otherwise the given title is kept. The cast to G is
		// unchecked.
		this(unicode, (G) ideographic, variantAlphabet, (defaultsMask & 8) != 0 ? ideographic.getTitleForm().getTitle() : title);
	}


	@Override
	public G getSourceUnit() {
		return this.ideographic;
	}

	@Override
	public CharacterRef getSecondaryPhoneme() {
		return ideographic.getSecondaryPhoneme();
	}

	@Override
	public CharacterRef getTertiaryPhoneme() {
		return ideographic.getTertiaryPhoneme();
	}

	@Override
	public TitledEntry getTitleForm() {
		return ideographic.getTitleForm();
	}


	@Override
	public String getLanguage() {
		return this.variantAlphabet;
	}

	@Override
	public boolean equals(Object other) {
		// Any SourceChar is compared by its unicode. Anything else, including null, compares as a
		// null unicode, which cannot match because this entry's unicode is non-null.
		SourceChar elem = (SourceChar) (!(other instanceof SourceChar) ? null : other);
        return Objects.equals(elem != null ? elem.getUnicode() : null, this.getUnicode());
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public int hashCode() {
		// Hashes only unicode, consistent with equals.
		return this.getUnicode().hashCode();
	}

	@Override
	public CharacterRef getExtraForm() {
		return ideographic.getExtraForm();
	}

	@Override
	public String getUnicode() {
		return this.unicode;
	}

	@Override
	public String getTransliteration() {
		// Transliteration is the wrapped source's label, reached through getLabel.
		return getLabel();
	}

	public int getTitleLength() {
		return this.titleLength;
	}

	@Override
	public TitledEntry getAltSymbol() {
		return ideographic.getAltSymbol();
	}

	@Override
	public String getLabel() {
		return ideographic.getLabel();
	}

	@Override
	public String getDisplayText() {
		return ideographic.getDisplayText();
	}

	@Override
	public String getNormalizedText() {
		return ideographic.getNormalizedText();
	}

	@Override
	public String getRawText() {
		return ideographic.getRawText();
	}


	@Override
	public int getIndex() {
		return ideographic.getIndex();
	}

	@Override
	public CharacterRef getPrimaryPhoneme() {
		return ideographic.getPrimaryPhoneme();
	}

}
