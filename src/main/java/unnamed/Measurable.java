package unnamed;

public interface Measurable extends ExtendedTarget, CombinedLoadable, IpaSymbol {
	int getCount();

	/** A counted symbol is looked up in the language by its count, its code. */
	@Override
	default IpaInfo infoForLanguage(LanguageSelector selector) {
		return selector.getInfo(getCount());
	}
}
