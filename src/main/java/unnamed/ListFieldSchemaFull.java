package unnamed;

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
  public final <L> void mergeListsAt(Object message, Object mutableValue, long offset) {
    FixedSizeList<L> list = getList(message, offset);
    FixedSizeList<L> newList = getList(mutableValue, offset);
    int size = list.size();
    int newSize = newList.size();
    if (size > 0 && newSize > 0) {
      // An unfrozen list is swapped for a copy with room for both lists before the append.
      if (!list.isFrozen()) {
        list = list.withCapacity(newSize + size);
      }
      list.addAll(newList);
    }
    // When the message's list is empty, the other object's list instance itself is stored, so both
    // end up sharing it.
    newList = size > 0 ? list : newList;
    UnsafeAccess.putObject(message, offset, newList);
  }

  @Override
  public final void makeImmutableListAt(Object message, long offset) {
    getList(message, offset).freeze();
  }

  @SuppressWarnings("unchecked")
  public static <E> FixedSizeList<E> getList(Object message, long offset) {
    return (FixedSizeList<E>) UnsafeAccess.getObject(message, offset);
  }
}
