package unnamed;

/** A collection whose entries carry ascending int keys, read by position (see BinarySearchKt). */
public interface IndexedKeys<E> {
    int getSize();

    /**
     * Keys must ascend with index, or a binary search over keyAt gives wrong answers.
     */
    int keyAt(int index);
}
