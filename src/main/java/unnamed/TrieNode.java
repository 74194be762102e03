/*
 * Answers LengthIndex queries with one bucket for one key length. get and findLastIndexAtOrBelow
 * compare the asked length with the stored one, and the two index accessors accept only position
 * 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A length index holding a single bucket, for keys that all have the same length.
 */
public final class TrieNode<T> implements LengthIndex<T> {
    public final int length;
    public final T nextNodes;

    public TrieNode(int length, T nextNodes) {
        Intrinsics.checkNotNullParameter(nextNodes, "nextNodes");
        this.length = length;
        this.nextNodes = nextNodes;
    }

    @Override
    public T get(int keyLength) {
        // Any other length gets null, not an exception.
        return keyLength == this.length ? this.nextNodes : null;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int lengthAt(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return this.length;
    }

    @Override
    public T bucketAt(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return this.nextNodes;
    }

    @Override
    public int findLastIndexAtOrBelow(int length) {
        // Example: with a stored length of 3, asking 5 gives 0, since bucket 0 has the largest
        // length not above 5; asking 2 gives -1.
        return length >= this.length ? 0 : -1;
    }
}
