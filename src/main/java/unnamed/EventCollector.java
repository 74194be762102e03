package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A conversion buffer that keeps its events grouped: each run of consecutive events of one
 * alphabet is one PairList, the same runs the output spans are made of.
 */
public final class EventCollector extends TransliterationSink {
    /**
     * Every event, flat and in order; items holds the same events grouped into runs.
     */
    private final ArrayList<SourceEvent<?, ?>> events = new ArrayList<>();
    private final ArrayList<TextSpan> segments = new ArrayList<>();
    private final ArrayList<List<SourceEvent<?, ?>>> items = new ArrayList<>();

    /** The event groups in order. */
    public final List<List<SourceEvent<?, ?>>> items() {
        return this.items;
    }

    @Override
    public TextSpan createSegment(String exprType, CharSequence expr) {
        // Spans here are buffered spans that keep the text as a String.
        return new BufferedSpan(exprType, expr.toString());
    }

    @Override
    public TextSpan getLastSegment() {
        // Null until a segment has been added.
        return this.segments.isEmpty() ? null : this.segments.get(this.segments.size() - 1);
    }

    @Override
    public void recordEvent(SourceEvent<?, ?> event) {
        this.events.add(event);
        List<SourceEvent<?, ?>> last = this.items.isEmpty() ? null : this.items.get(this.items.size() - 1);
        // A new run starts at the first event or when the alphabet differs from the last run's
        // first event; areEqual also treats two null alphabets as equal, so they extend a run.
        if (last != null && Intrinsics.areEqual(last.get(0).getAlphabet(), event.getAlphabet())) {
            last.add(event);
        } else {
            PairList run = new PairList();
            run.add(event);
            this.items.add(run);
        }
    }

    @Override
    public List<SourceEvent<?, ?>> getEvents() {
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
