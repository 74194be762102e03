package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The plain output buffer of a conversion: it keeps every event in order and the output text as
 * spans, one span per run of the same alphabet.
 */
public final class SplitResultBuilder extends TransliterationSink {
    private final ArrayList<SourceEvent<?, ?>> events;
    private final ArrayList<TextSpan> segments = new ArrayList<>();

    public SplitResultBuilder(int capacity) {
        // A negative capacity would make ArrayList throw, so it is clamped to 0.
        this.events = new ArrayList<>(Math.max(capacity, 0));
    }

    public SplitResultBuilder() {
        this(10);
    }

    @Override
    public TextSpan createSegment(String exprType, CharSequence expr) {
        // Only makes the span, holding expr's chars as a String. addSegment is what adds it to the
        // output.
        return new BufferedSpan(exprType, expr.toString());
    }

    @Override
    public TextSpan getLastSegment() {
        // Returns null, not an exception, before any span is added.
        return this.segments.isEmpty() ? null : this.segments.get(this.segments.size() - 1);
    }

    @Override
    public void recordEvent(SourceEvent<?, ?> event) {
        this.events.add(event);
    }

    @Override
    public List<SourceEvent<?, ?>> getEvents() {
        // The live lists are returned, not copies, so callers' changes reach this buffer.
        return this.events;
    }

    @Override
    public Collection<TextSpan> getSegments() {
        return this.segments;
    }

    @Override
    public void addSegment(TextSpan m) {
        this.segments.add(m);
    }
}
