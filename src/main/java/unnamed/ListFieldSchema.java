/*
 * Provides strategies for list-typed fields that are read and written at a raw offset through
 * UnsafeFields: fetching a mutable list to write into, merging a source message's list into a
 * target's, and freezing a list. The lite variant handles plain lists, string lists and protobuf
 * lists, copying or wrapping them as needed. The full variant expects every such field to hold a
 * ByteUtil.ProtobufList. Any replacement list is written back into the same field, so afterwards
 * the field holds the list that was returned or merged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListFieldSchema {

  public static final ListFieldSchema LITE_SCHEMA = new ListFieldSchemaLite();
  public static final ListFieldSchema FULL_SCHEMA = new ListFieldSchemaFull();

  public static ListFieldSchema getLiteSchema() {
    return LITE_SCHEMA;
  }

  public static ListFieldSchema getFullSchema() {
    return FULL_SCHEMA;
  }


  public ListFieldSchema() {
  }

  /**
   * The marker is ignored; this constructor only chains to the no-argument one.
   */
  public ListFieldSchema(ListFieldSchemaMarker marker) {
    this();
  }

  public abstract <L> void mergeFrom(Object target, Object source, long offset);

  public abstract <L> List<L> mutableListAt(Object message, long offset);

  public abstract void makeImmutable(Object message, long offset);

  public static final class ListFieldSchemaLite extends ListFieldSchema {

    /**
     * This is the runtime class that Collections.unmodifiableList returns for an empty list; the
     * isAssignableFrom checks below use it to detect lists already wrapped that way.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS =
        Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldSchemaLite() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> void mergeFrom(Object target, Object source, long offset) {
      List<E> other = getList(source, offset);
      // Reserving other.size() extra slots lets the addAll below append without regrowing, and
      // this call also stores the mutable copy in the target field.
      List<E> mine = mutableCopyWithCapacity(target, offset, other.size());

      int size = mine.size();
      int otherSize = other.size();

      if (size > 0 && otherSize > 0) {
        mine.addAll(other);
      }

      // When the target is empty, the source's own list object is stored, so both messages then
      // share it; when only the source is empty, the mutable copy stays in place.
      List<E> merged = (size > 0) ? mine : other;
      UnsafeFields.putObject(target, offset, merged);
    }

    @SuppressWarnings("unchecked")
    public static <E> List<E> getList(Object message, long offset) {
      return (List<E>) UnsafeFields.getObject(message, offset);
    }

    @Override
    public <L> List<L> mutableListAt(Object message, long offset) {
      return mutableCopyWithCapacity(message, offset, 10);
    }

    @Override
    public void makeImmutable(Object message, long offset) {
      // The MutableStringList test comes first, so string lists get their own unmodifiable view
      // instead of a generic Collections wrapper.
      List<?> list = (List<?>) UnsafeFields.getObject(message, offset);
      if (list instanceof MutableStringList) {
        list = ((MutableStringList) list).getUnmodifiableView();
      } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
        // already immutable
        return;
      } else if (list instanceof SizedList && list instanceof ByteUtil.ProtobufList) {
        // These lists are made immutable in place.
        ByteUtil.ProtobufList<?> pList = (ByteUtil.ProtobufList<?>) list;
        // A list that is already frozen is left as it is; freezing in place needs no write-back,
        // so the method returns before putObject.
        if (pList.isModifiable()) {
          pList.makeImmutable();
        }
        return;
      } else {
        // Wrap any other list in an unmodifiable view.
        list = Collections.unmodifiableList(list);
      }
      UnsafeFields.putObject(message, offset, list);
    }

    /** Stores and returns a mutable list with room for {@code capacity} more elements. */
    @SuppressWarnings("unchecked")
    public static <L> List<L> mutableCopyWithCapacity(Object message, long offset, int capacity) {
      List<?> current = getList(message, offset);
      List<L> newList;
      // An empty list is replaced by a fresh list of the matching kind with exactly capacity
      // slots, for example 10 when called from mutableListAt.
      if (current.isEmpty()) {
        if (current instanceof MutableStringList) {
          newList = (List<L>) new LazyStringArrayList(capacity);
        } else if (current instanceof SizedList && current instanceof ByteUtil.ProtobufList) {
          newList = ((ByteUtil.ProtobufList<L>) current).mutableCopyWithCapacity(capacity);
        } else {
          newList = (List<L>) new ArrayList<>(capacity);
        }
      } else {
        // A non-empty read-only list is copied with its size plus capacity slots: an unmodifiable
        // list of 3 with capacity 5 becomes an ArrayList sized for 8 that holds those 3.
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
          newList = new ArrayList<>(current.size() + capacity);
          newList.addAll((List<L>) current);
        } else if (current instanceof ReadOnlyStringList) {
          newList = (List<L>) new LazyStringArrayList(current.size() + capacity);
          newList.addAll((List<L>) current);
        } else if (current instanceof SizedList
            && current instanceof ByteUtil.ProtobufList
            && !((ByteUtil.ProtobufList<L>) current).isModifiable()) {
          newList = ((ByteUtil.ProtobufList<L>) current).mutableCopyWithCapacity(
              current.size() + capacity);
        } else {
          // Already mutable, or no known way to copy it.
          return (List<L>) current;
        }
      }
      UnsafeFields.putObject(message, offset, newList);
      return newList;
    }
  }

  public static final class ListFieldSchemaFull extends ListFieldSchema {

    public ListFieldSchemaFull() {
    }

    @Override
    public <L> List<L> mutableListAt(Object message, long offset) {
      ByteUtil.ProtobufList<L> list = getProtobufList(message, offset);
      if (!list.isModifiable()) {
        int size = list.size();
        final ByteUtil.ProtobufList<L> newList =
            list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        UnsafeFields.putObject(message, offset, newList);
        return newList;
      }
      return list;
    }

    @Override
    public void makeImmutable(Object message, long offset) {
      ByteUtil.ProtobufList<?> list = getProtobufList(message, offset);
      // The list is frozen in place with no write-back; the cast in getProtobufList throws
      // ClassCastException if the field holds any other kind of list.
      list.makeImmutable();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> void mergeFrom(Object target, Object source, long offset) {
      ByteUtil.ProtobufList<E> mine = getProtobufList(target, offset);
      ByteUtil.ProtobufList<E> other = getProtobufList(source, offset);

      int size = mine.size();
      int otherSize = other.size();

      if (size > 0 && otherSize > 0) {
        // Only a frozen target is copied, sized for both lists, so 2 plus 3 gives room for 5; a
        // modifiable target is appended to directly.
        if (!mine.isModifiable()) {
          mine = mine.mutableCopyWithCapacity(size + otherSize);
        }
        mine.addAll(other);
      }

      // As in the lite variant, an empty target ends up pointing at the source's list.
      List<E> merged = (size > 0) ? mine : other;
      UnsafeFields.putObject(target, offset, merged);
    }

    @SuppressWarnings("unchecked")
    public static <E> ByteUtil.ProtobufList<E> getProtobufList(Object message, long offset) {
      return (ByteUtil.ProtobufList<E>) UnsafeFields.getObject(message, offset);
    }
  }
}
