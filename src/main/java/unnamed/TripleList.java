/*
 * Keeps three settable text segments, and separately publishes segment triples through its
 * observable base. addTriple neither reads nor stores the first, second and third fields.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class TripleList extends ObservableValue<SegmentTriple> {

    public TextSegment third;

    public TextSegment second;

    public final TextSegment getThird() {
        return this.third;
    }

    public TextSegment first;

    public final TextSegment getSecond() {
        return this.second;
    }


    public final TextSegment getFirst() {
        return this.first;
    }

    public final void setThird(TextSegment third) {
        this.third = third;
    }

    public final void setSecond(TextSegment second) {
        this.second = second;
    }

    public final void setFirst(TextSegment first) {
        this.first = first;
    }

    /**
     * Publishes a triple only when all three segments are present and none is empty.
     */
    public final void addTriple(@Nullable TextSegment f, @Nullable TextSegment s, @Nullable TextSegment t) {
        // A null or empty argument drops the call silently, with nothing published and no error
        // raised.
        if (f != null && s != null && t != null) {
            if (!f.isEmpty() && !s.isEmpty()) {
                if (!t.isEmpty()) {
                    publish(new SegmentTriple(f, s, t));
                }
            }
        }
    }
}
