package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A numeral read from the source: the matched text and the number it stands for. It writes the
 * number in decimal digits, so a numeral no converter handles still shows its value.
 */
public final class CountedEvent<F extends SourceChar> implements SourceEvent<F, F>, Countable {
    public final F source;
    public final int count;
    public final String unicode;
    public final SourceChar rootEvent;

    public CountedEvent(F source, int count) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.count = count;
        // The label, display text and toString all show this decimal string, so 12 shows as "12"
        // whatever script the numeral was written in.
        this.unicode = String.valueOf(count);
        this.rootEvent = SourceNormalizer.normalize(source);
    }

    @Override
    public int count() {
        return this.count;
    }

    @Override
    public String getAlphabet() {
        return "Number";
    }

    @Override
    public F getSource() {
        return this.source;
    }

    /**
     * The result is the source itself, because a numeral is not turned into another character.
     */
    @Override
    public F getResult() {
        return this.source;
    }

    @Override
    public SourceChar getRootEvent() {
        return this.rootEvent;
    }

    @Override
    public String getLabel() {
        return this.unicode;
    }

    @Override
    public String getDisplayText() {
        return this.unicode;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String toString() {
        return this.unicode;
    }
}
