/*
 * Records one transliteration step whose source is the result of another transliterator and whose
 * alphabet is fixed to "Russian". Every derived string is computed once in the constructor, so the
 * getters only return stored values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RussianTransliteration implements SourceEvent<SourceChar, SourceChar> {
	public final CompositeTransliterator src;
	public final String language;
	public final String key;
	public final String name;
	public final SourceChar result;
	public final SourceChar canonical;
	public final String label;

	public final CompositeTransliterator getSrc() {
		return src;
	}

	@Override
	public SourceChar getResult() {
		return result;
	}

	public RussianTransliteration(CompositeTransliterator compositeTransliterator, SourceChar sourceChar) {
		Intrinsics.checkNotNullParameter(compositeTransliterator, "src");
		Intrinsics.checkNotNullParameter(sourceChar, "result");
		src = compositeTransliterator;
		result = sourceChar;
		language = "Russian";
		// canonical must be set first, because the key below reads it through getRootEvent.
		canonical = SourceNormalizer.normalize(getSource());
		// The alternate value is used only when the root event is a lower-cased first-letter
		// phoneme and the result is an AlternateTarget; otherwise the result's unicode is used.
		key = PhonemeUtilsKt.isFirstLetterLowerCasedPhoneme(getRootEvent()) && getResult() instanceof AlternateTarget
				? ((AlternateTarget) getResult()).getAlternateValue() : getResult().getUnicode();
		SourceChar sourceChar2 = getResult();
		name = ((Labeled2) (!(sourceChar2 instanceof Labeled2) ? null : sourceChar2)) != null ? ((Labeled2) sourceChar2).getLabel() : null;
		// Reads key through getUnicode, so the display text always equals the unicode string.
		label = getUnicode();
	}

	@Override
	public SourceChar getSource() {
		return src.getResult();
	}

	@Override
	public String getAlphabet() {
		return language;
	}

	@Override
	public String getLabel() {
		return name;
	}

	@Override
	public String getDisplayText() {
		return label;
	}

	@Override
	public SourceChar getRootEvent() {
		return canonical;
	}

	@Override
	public String getUnicode() {
		return key;
	}
}
