package unnamed;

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

	/**
	 * Every derived field is computed once here, so later changes to src's target are not seen by
	 * canonical, key or label.
	 */
	public RussianTransliteration(CompositeTransliterator compositeTransliterator, SourceChar sourceChar) {
		Preconditions.checkParameterNotNull(compositeTransliterator, "src");
		Preconditions.checkParameterNotNull(sourceChar, "result");
		src = compositeTransliterator;
		result = sourceChar;
		language = "Russian";
		// getSource reads src, so src must be assigned before this line.
		canonical = SourceNormalizer.normalize(getSource());
		// The key is built from the result and a description of the canonical form, so canonical
		// must be set first.
		key = PhonemeUtils.buildKey(getResult(), SourceChars.describe(getCanonical()));
		SourceChar sourceChar2 = getResult();
		// name holds the result's label only when the result is Labeled2; otherwise it is null.
		name = ((Labeled2) (!(sourceChar2 instanceof Labeled2) ? null : sourceChar2)) != null ? ((Labeled2) sourceChar2).getLabel() : null;
		// label is always the same string as key.
		label = getKey();
	}

	@Override
	public SourceChar getSource() {
		return src.getTarget();
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public SourceChar getCanonical() {
		return canonical;
	}

	@Override
	public String getKey() {
		return key;
	}
}
