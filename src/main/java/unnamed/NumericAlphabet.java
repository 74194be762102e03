/*
 * Script converter that carries an extra Transcriber2 for number characters of type N, alongside
 * the matcher and converters handled by ScriptConverter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumericAlphabet<T extends SourceChar, N extends SourceChar> extends ScriptConverter<T> {
    public final Transcriber2<N> numberMapper;

    public final Transcriber2<N> getNumberMapper() {
        return this.numberMapper;
    }

    public NumericAlphabet(CharacterMatcher<? extends T> matcher, Transcriber2<N> numberMapper, Converter<? extends T>[] converters) {
        super(matcher, converters);
        Intrinsics.checkNotNull(numberMapper, "numberMapper");
        // This check runs after super, so ScriptConverter has already received converters by then.
        Intrinsics.checkNotNull(converters, "ptlm");
        this.numberMapper = numberMapper;
    }
}
