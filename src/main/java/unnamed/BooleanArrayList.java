package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoInternal.BooleanList} backed by an array.
 */
public final class BooleanArrayList extends FreezableList<Boolean> implements
    ByteUtil.BooleanList, RandomAccess, SizedList {

  /**
   * Shared instance that starts empty and is frozen in the static block below, so any call that
   * reaches checkMutable on it fails.
   */
  public static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0);


  static {
    EMPTY.makeImmutable();
  }

  /**
   * The backing store for the list.
   */
  public boolean[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  /**
   * Constructs a new mutable {@code BooleanArrayList} with default capacity.
   */
  public BooleanArrayList() {
    // Spare capacity of 10 lets the first ten appends skip growing the array.
    this(new boolean[10], 0);
  }

  /**
   * Constructs a new {@code BooleanArrayList} with the provided {@code array} as storage.
   * The array is assumed mutable.
   *
   * @param array the {@code boolean[]} that will be used as storage for the list.
   * @param size the number of elements in the list.
   */
  public BooleanArrayList(boolean[] array, int size) {
    // The caller's array is kept as is, not copied, so later writes to it show through this list.
    // The size must not exceed array.length.
    this.array = array;
    this.size = size;
  }

  @Override
  public boolean addAll(Collection<? extends Boolean> collection) {
    checkMutable();

    // Another BooleanArrayList is copied directly without boxing its elements.
    ByteUtil.checkNotNull(collection);
    if (!(collection instanceof BooleanArrayList)) {
      return super.addAll(collection);
    }

    BooleanArrayList list = (BooleanArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Room left before size reaches Integer.MAX_VALUE. Comparing it with list.size avoids
    // computing a sum that could wrap to a negative number.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // Grows to exactly the combined size with no slack, so a later append must grow again.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BooleanArrayList)) {
      return super.equals(o);
    }

    BooleanArrayList other = (BooleanArrayList) o;
    if (size != other.size) {
      return false;
    }

    final boolean[] a = other.array;
    // Only the first size slots are compared; spare capacity past size is ignored.
    for (int i = 0; i < size; i++) {
      if (array[i] != a[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public void add(int index, Boolean element) {
    insertAt(index, element);
  }

  @Override
  public boolean add(Boolean element) {
    appendBoolean(element);
    return true;
  }

  public final void insertAt(int index, boolean value) {
    checkMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      boolean[] newArray = new boolean[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds with multiplier 31 over the first size elements only, so lists that are equal by
    // equals() hash the same whatever their capacity.
    for (int i = 0; i < size; i++) {
      result = (31 * result) + ByteUtil.hashBoolean(array[i]);
    }
    return result;
  }

  /**
   * Like {@link #add} but more efficient in that it doesn't box the element.
   */
  public void appendBoolean(boolean value) {
    checkMutable();
    if (size == array.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      boolean[] newArray = new boolean[length];

      // Copy the contents into the new array
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = value;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  @Override
  public Boolean get(int index) {
    return getBoolean(index);
  }

  public boolean getBoolean(int index) {
    checkIndex(index);
    return array[index];
  }

  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override
  public ByteUtil.BooleanList mutableCopyWithCapacity(int capacity) {
    // Arrays.copyOf pads the extra capacity with false, and those slots stay outside size.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new BooleanArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public Boolean remove(int index) {
    checkMutable();
    checkIndex(index);
    boolean value = array[index];
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }

  @Override
  public Boolean set(int index, Boolean element) {
    return setBoolean(index, element);
  }

  public boolean setBoolean(int index, boolean element) {
    checkMutable();
    checkIndex(index);
    boolean previousValue = array[index];
    array[index] = element;
    return previousValue;
  }

  @Override
  public boolean remove(Object element) {
    checkMutable();
    for (int i = 0; i < size; i++) {
      // array[i] is boxed before the comparison, so only a Boolean of the same value matches.
      if (element.equals(array[i])) {
        System.arraycopy(array, i + 1, array, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    checkMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the tail that starts at toIndex down to fromIndex. The slots that are left over past
    // the new size keep their old values.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public int size() {
    return size;
  }
}
