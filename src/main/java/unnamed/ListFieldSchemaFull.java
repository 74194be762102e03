/*
 * Merges, unfreezes and freezes FixedSizeList fields that are read and written at raw offsets
 * inside message objects through UnsafeFields.
 */
package unnamed;

import java.util.List;

/**
 * Implementation of {@link ListFieldSchema} that merges and freezes list fields stored in messages.
 */
public final class ListFieldSchemaFull extends ListFieldSchema {

  public ListFieldSchemaFull() {
    super(null);
  }

  public ListFieldSchemaFull(ListFieldSchemaMarker marker) {
    this();
  }

  @Override
  public final <L> void mergeFrom(Object message, Object mutableValue, long offset) {
    // Example: a frozen list of 2 merged with a list of 3 is copied with capacity 5, gets the 3
    // appended and is stored back. If the message list is empty, the other list object itself is
    // stored.
    FixedSizeList<L> list = getList(message, offset);
    FixedSizeList<L> newList = getList(mutableValue, offset);
    int size = list.size();
    int newSize = newList.size();
    if (size > 0 && newSize > 0) {
      // An unmodifiable list is swapped for a copy with room for both lists before the append.
      if (!list.isModifiable()) {
        list = list.withCapacity(newSize + size);
      }
      list.addAll(newList);
    }
    newList = size > 0 ? list : newList;
    UnsafeFields.putObject(message, offset, newList);
  }

  @Override
  public final <L> List<L> mutableListAt(Object message, long offset) {
    FixedSizeList<L> list = getList(message, offset);
    if (!list.isModifiable()) {
      int size = list.size();
      // Growth doubles the size, or uses 10 for an empty list, so size 4 gives capacity 8. The
      // copy replaces the field so that later writes reach it.
      FixedSizeList<L> newList = list.withCapacity(size == 0 ? 10 : size * 2);
      UnsafeFields.putObject(message, offset, newList);
      return newList;
    }
    return list;
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    getList(message, offset).freeze();
  }

  @SuppressWarnings("unchecked")
  public static <E> FixedSizeList<E> getList(Object message, long offset) {
    return (FixedSizeList<E>) UnsafeFields.getObject(message, offset);
  }
}
