package unnamed;

public abstract class NumericAlphabet<T extends SourceChar, N extends SourceChar> extends BaseRuleSet<T> {
    public final Transcriber2<N> numberMapper;

    public final Transcriber2<N> getNumberMapper() {
        return this.numberMapper;
    }

    public NumericAlphabet(CharacterMatcher<? extends T> matcher, Transcriber2<N> numberMapper, Converter<? extends T>[] converters) {
        super(matcher, converters);
        Preconditions.checkNotNull(numberMapper, "numberMapper");
        Preconditions.checkNotNull(converters, "ptlm");
        this.numberMapper = numberMapper;
    }
}
