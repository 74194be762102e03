package unnamed;

public interface Measurable extends ExtendedTarget, CombinedLoadable, IpaSymbol {
	int getCount();
}
