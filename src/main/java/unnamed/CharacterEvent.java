package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An event that turned its source into one table item (a letter or a sound) of some alphabet. It
 * writes the item's text, after a space when spaceBefore is set, and may carry a label.
 */
public abstract class CharacterEvent<S extends SourceChar, T extends CombinedLoadable> implements SourceEvent<S, T> {
    public final S source;
    public final T result;
    public final boolean spaceBefore;
    public final String label;

    public CharacterEvent(S source, T result, boolean spaceBefore, String label) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(result, "result");
        this.source = source;
        this.result = result;
        this.spaceBefore = spaceBefore;
        this.label = label;
    }

    // Default-argument constructor: mask bit 8 leaves the label null.
    public CharacterEvent(S source, T result, boolean spaceBefore, String label, int mask, DefaultConstructorMarker marker) {
        // 8 is 1 << 3, the default bit of the fourth parameter, label; when it is set the label is
        // left null.
        this(source, result, spaceBefore, (mask & 8) != 0 ? null : label);
    }

    @Override
    public S getSource() {
        return this.source;
    }

    @Override
    public T getResult() {
        return this.result;
    }

    /**
     * The root of an event chain is the root of the source event, or the source itself.
     */
    @Override
    public SourceChar getRootEvent() {
        // Recurses through chained events until it reaches a source that is not an event.
        return this.source instanceof SourceEvent ? ((SourceEvent<?, ?>) this.source).getRootEvent() : this.source;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getUnicode() {
        String text = this.result.getUnicode();
        // The space is part of the text, so getDisplayText and toString carry it too; e.g. "a"
        // becomes " a".
        return this.spaceBefore ? " " + text : text;
    }

    @Override
    public String getDisplayText() {
        return getUnicode();
    }

    @Override
    public String toString() {
        return getUnicode();
    }
}
