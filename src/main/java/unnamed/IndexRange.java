/*
 * Mutable start and end pair behind IndexBounds; both read -1 until assigned.
 */
package unnamed;

public final class IndexRange implements IndexBounds {
    public int start = -1;
    public int end = -1;

    @Override
    public int getStart() {
        return start;
    }
    @Override
    public int getEnd() {
        return end;
    }
}
