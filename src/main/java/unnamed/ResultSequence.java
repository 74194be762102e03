package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The output of a conversion rebuilt from a final list of events (e.g. after some of a collector's
 * events were combined): the events are appended in order, so the spans are made afresh from them.
 */
public final class ResultSequence extends TransliterationSink {
    private final ArrayList<SourceEvent<?, ?>> events;
    private final ArrayList<TextSpan> segments = new ArrayList<>();

    public ResultSequence(List<? extends SourceEvent<?, ?>> finalEvents, EventCollector collector) {
        // Sized for the larger list up front. The collector is used only for that size.
        this.events = new ArrayList<>(Math.max(finalEvents.size(), collector.getEvents().size()));
        // Events are processed in list order, so the rebuilt output follows that order.
        for (SourceEvent<?, ?> event : finalEvents) {
            processEvent(event);
        }
    }

    @Override
    public TextSpan createSegment(String exprType, CharSequence expr) {
        // Copies expr to a String, so later changes to a mutable sequence do not reach the span.
        return new BufferedSpan(exprType, expr.toString());
    }

    @Override
    public TextSpan getLastSegment() {
        // Null when no segment has been added yet.
        return this.segments.isEmpty() ? null : this.segments.get(this.segments.size() - 1);
    }

    @Override
    public void recordEvent(SourceEvent<?, ?> event) {
        this.events.add(event);
    }

    @Override
    public List<SourceEvent<?, ?>> getEvents() {
        // The live list, not a copy.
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
