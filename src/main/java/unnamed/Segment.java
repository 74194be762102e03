package unnamed;

/**
 * One block of a buffer's bytes (the bundled Okio's internal segment): data[pos, limit) holds the
 * readable bytes; shared blocks are not recycled. next/prev link segments in a buffer or pool.
 */
public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        // A new segment owns a fresh 8192-byte array and starts empty, with pos and limit both 0.
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Wraps bytes that may also sit in other segments; the caller says whether they are shared and
     * who owns them.
     */
    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
