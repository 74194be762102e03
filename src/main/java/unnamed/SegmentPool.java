/*
 * Keeps per-bucket free lists of Segment objects so buffers can be reused instead of allocated. A
 * thread picks its bucket from its id. Each bucket is an AtomicReference to the head of a singly
 * linked list through Segment.next. take swaps in EMPTY_SEGMENT while it pops the head. recycle
 * never waits: it gives up if it sees that marker or loses a compareAndSet race.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    public static final int MAX_SIZE_BYTES = 65536;
    // placeholder held in a bucket while take() is working on it
    public static final Segment EMPTY_SEGMENT;
    public static final SegmentPool INSTANCE;
    public static final int bucketCount;
    public static final AtomicReference<Segment>[] pool;

    static {
        INSTANCE = new SegmentPool();
        EMPTY_SEGMENT = new Segment(new byte[]{}, 0, 0, false, false);
        // The bucket count is the largest power of two not above twice the processor count minus
        // one. With 4 processors, 7 rounds down to 4 buckets. With 1 processor there is a single
        // bucket.
        int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        bucketCount = highestOneBit;
        AtomicReference[] references = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; ++i) {
            references[i] = new AtomicReference<Segment>();
        }
        pool = references;
    }

    public final AtomicReference<Segment> bucketForCurrentThread() {
        Thread thread = Thread.currentThread();
        Intrinsics.checkExpressionValueIsNotNull(thread, "Thread.currentThread()");
        // Masking works because the count is a power of two. With 4 buckets, thread id 13 lands in
        // bucket 1.
        int n = (int)(thread.getId() & (long)(bucketCount - 1));
        return pool[n];
    }

    public static final void recycle(Segment segment) {
        int n;
        Intrinsics.checkParameterIsNotNull(segment, "segment");
        // Only a segment linked to neither a next nor a previous segment may be recycled; anything
        // else throws IllegalArgumentException.
        int n2 = segment.next == null && segment.prev == null ? 1 : 0;
        if (n2 == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Shared segments are returned without pooling.
        if (segment.shared) {
            return;
        }
        AtomicReference<Segment> reference = INSTANCE.bucketForCurrentThread();
        Segment segment2 = reference.get();
        Segment segment3 = EMPTY_SEGMENT;
        if (segment2 == segment3) {
            return;
        }
        if (segment2 != null) {
            n = segment2.limit;
        } else {
            n = 0;
        }
        // The head's limit holds the bucket's pooled byte total, counting 8192 per segment. A
        // bucket therefore accepts new segments only while it holds fewer than 65536 bytes.
        if (n >= MAX_SIZE_BYTES) {
            return;
        }
        segment.next = segment2;
        segment.pos = 0;
        segment.limit = n + 8192;
        // If another thread changed the bucket in the meantime, the segment is unlinked and
        // discarded rather than retried.
        if (reference.compareAndSet(segment2, segment)) return;
        segment.next = null;
    }

    public static final Segment take() {
        AtomicReference<Segment> reference = INSTANCE.bucketForCurrentThread();
        Segment segment = reference.getAndSet(EMPTY_SEGMENT);
        // Another take holds this bucket's marker, so a fresh segment is allocated instead of
        // waiting.
        if (segment == EMPTY_SEGMENT) {
            return new Segment();
        }
        if (segment == null) {
            // The bucket was empty: the marker is cleared back to null before a new segment is
            // allocated.
            reference.set(null);
            return new Segment();
        }
        // Storing the rest of the list releases the marker. Limit is zeroed because on a pooled
        // head it held the byte total.
        reference.set(segment.next);
        segment.next = null;
        segment.limit = 0;
        return segment;
    }
}
