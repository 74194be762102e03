/*
 * Wraps a java.util.List and lets FreezableList guard changes: each mutator calls checkMutable
 * first, so a list frozen by freeze or makeImmutable refuses edits. The two shared empty lists are
 * frozen when the class loads, and callers get a mutable list only by copying through
 * mutableCopyWithCapacity, which keeps a Longs copy a Longs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The list behind the repeated fields of the bundled protobuf-lite messages
 * (GeneratedMessageLite.emptyProtobufList / mutableCopy). It answers to each list role the message
 * pieces declare their fields with: ProtobufList, LongList and FixedSizeList.
 */
public class MessageFieldList<E> extends FreezableList<E> implements ProtobufList<E>, FixedSizeList<E>, f84<E> {
    /**
     * Both empties are shared by every caller, which is why the static block freezes them before
     * any use.
     */
    private static final MessageFieldList<Object> EMPTY = new MessageFieldList<>(new ArrayList<>());
    private static final Longs EMPTY_LONGS = new Longs(new ArrayList<>());

    static {
        EMPTY.makeImmutable();
        EMPTY_LONGS.makeImmutable();
    }

    private final List<E> elements;


    /**
     * The given list is kept, not copied, so later changes to it show through this wrapper.
     */
    MessageFieldList(List<E> elements) {
        this.elements = elements;
    }

    /** The shared frozen empty list. */
    @SuppressWarnings("unchecked")
    public static <E> MessageFieldList<E> emptyList() {
        // The cast holds for any E because the frozen list has no elements and checkMutable blocks
        // adding one.
        return (MessageFieldList<E>) EMPTY;
    }

    /** The shared frozen empty list of longs. */
    public static Longs emptyLongList() {
        return EMPTY_LONGS;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        elements.add(index, element);
        // modCount counts structural changes for AbstractList's iterators; set below leaves it
        // alone because the size stays the same.
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        return elements.set(index, element);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        checkMutable();
        modCount++;
        return elements.addAll(c);
    }

    @Override
    @SuppressWarnings("unchecked")
    public MessageFieldList<E> mutableCopyWithCapacity(int capacity) {
        // For example, size 3 with capacity 2 throws, while capacity 10 gives a new ArrayList with
        // room for 10 that holds the 3 elements.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        // A Longs source yields a Longs copy, so the copy still answers the LongList role.
        return this instanceof Longs ? (MessageFieldList<E>) new Longs((List<Long>) copy) : new MessageFieldList<>(copy);
    }

    @Override
    public void freeze() {
        makeImmutable();
    }

    @Override
    public MessageFieldList<E> withCapacity(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }

    @Override
    public boolean isFrozen() {
        // freeze goes through makeImmutable, so isFrozen and isModifiable always give opposite
        // answers for the same list.
        return !isModifiable();
    }

    /** The list behind repeated int64 fields. */
    public static final class Longs extends MessageFieldList<Long> implements LongList {
        Longs(List<Long> elements) {
            super(elements);
        }
    }
}
