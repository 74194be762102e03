/*
 * A growable list of primitive doubles: the first size slots of array hold the elements and later
 * slots are spare capacity. The boxed List methods forward to the primitive ones, and each mutator
 * first calls checkMutable. Equality and hashing compare the bit patterns from
 * Double.doubleToLongBits, and EMPTY is a shared zero-length instance made immutable at class
 * load.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends FreezableList<Double> implements ByteUtil.DoubleList, RandomAccess, SizedList {
    public double[] array;
    public int size;
    public static final DoubleArrayList EMPTY;

    /**
     * Keeps the given array as is, without copying it; size must not exceed array.length.
     */
    public DoubleArrayList(double[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public boolean addAll(Collection<? extends Double> collection) {
        this.checkMutable();
        ByteUtil.checkNotNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        } else {
            DoubleArrayList other = (DoubleArrayList)collection;
            if (other.size == 0) {
                return false;
            } else {
                // Room left before size overflows int; for example, size Integer.MAX_VALUE - 1
                // leaves 1, so adding two elements throws OutOfMemoryError.
                int count = Integer.MAX_VALUE - this.size;
                if (count < other.size) {
                    throw new OutOfMemoryError();
                } else {
                    count = this.size + other.size;
                    // Grows to exactly the combined size: with size 3, capacity 4 and 2 elements
                    // added, count is 5 and the array is copied into 5 slots.
                    if (count > this.array.length) {
                        double[] current = this.array;
                        this.array =  (Arrays.copyOf(current, count));
                    }

                    System.arraycopy(other.array, 0, this.array, this.size, other.size);
                    this.size = count;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DoubleArrayList)) {
            // A list of another type is compared through super.equals.
            return super.equals(o);
        } else {
            DoubleArrayList other = (DoubleArrayList)o;
            if (this.size != other.size) {
                return false;
            }
            else
            {
                double[] otherArray = other.array;

                for (int index = 0; index < this.size; ++index) {
                    // Comparing bits makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==.
                    if (Double.doubleToLongBits(this.array[index]) != Double.doubleToLongBits(otherArray[index])) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public void add(int index, Double value) {
        this.insertDouble(index, value);
    }

    @Override
    public boolean add(Double value) {
        this.addDouble(value);
        return true;
    }

    public void addDouble(double value) {
        this.checkMutable();
        if (this.size == this.array.length) {
            // Grows by half plus one: 10 slots become 16, and a zero-length array becomes 1, so
            // the new slot always exists.
            int capacity = this.size * 3 / 2 + 1;
            double[] grown = new double[capacity];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }

        this.array[this.size++] = value;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        int index = 0;

        for (int end = this.size; index < end; ++index) {
            hash = hash * 31;
            // Uses the same bit pattern as equals, so equal lists hash alike.
            long bits = Double.doubleToLongBits(this.array[index]);
            hash += ByteUtil.hashLong(bits);
        }

        return hash;
    }

    public final void insertDouble(int index, double value) {
        this.checkMutable();
        // index may equal size, which appends.
        if (index >= 0 && index <= this.size) {
            if (this.size < this.array.length) {
                System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
            } else {
                int capacity = this.size * 3 / 2 + 1;
                double[] grown = new double[capacity];
                System.arraycopy(this.array, 0, grown, 0, index);
                System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                this.array = grown;
            }

            this.array[index] = value;
            ++this.size;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size - 1, while insertDouble also accepts size itself.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    @Override
    public Double get(int index) {
        return this.getDouble(index);
    }

    public double getDouble(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public ByteUtil.DoubleList mutableCopyWithCapacity(int capacity) {
        // The copy keeps the current size; Arrays.copyOf zero-fills the slots past the old array
        // or drops spare slots when capacity is smaller than the array.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        } else {
            double[] copy = Arrays.copyOf(this.array, capacity);
            return new DoubleArrayList(copy, this.size);
        }
    }

    @Override
    public Double remove(int index) {
        this.checkMutable();
        this.checkIndex(index);
        double removed = this.array[index];
        int last = this.size - 1;
        // Removing the last element needs no shift; the stale value beyond size is ignored.
        if (index < last) {
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public Double set(int index, Double value) {
        return this.setDouble(index, value);
    }

    public double setDouble(int index, double value) {
        this.checkMutable();
        this.checkIndex(index);
        double previous = this.array[index];
        this.array[index] = value;
        return previous;
    }

    @Override
    public boolean remove(Object o) {
        this.checkMutable();
        int index = 0;

        for (int end = this.size; index < end; ++index) {
            // o.equals receives the boxed element, so a Double argument matches by bit pattern;
            // only the first match is removed.
            if (o.equals(this.array[index])) {
                System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
                --this.size;
                ++this.modCount;
                return true;
            }
        }

        return false;
    }


    @Override
    public void removeRange(int fromIndex, int toIndex) {
        this.checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        } else {
            // Shifts the tail down over the range: size 6, fromIndex 1 and toIndex 3 copies
            // elements 3 to 5 into slots 1 to 3 and leaves size 4.
            System.arraycopy(this.array, toIndex, this.array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    public DoubleArrayList() {
        // Starts with 10 spare slots.
        this(new double[10], 0);
    }

    static {
        // A zero-length array is enough, since the instance is made immutable at once.
        DoubleArrayList emptyList = new DoubleArrayList(new double[0], 0);
        emptyList.makeImmutable();
        EMPTY = emptyList;
    }
}
