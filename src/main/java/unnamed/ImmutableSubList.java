/*
 * Presents the range from offset to offset + length of another ImmutableSortedSet without copying
 * it. Reads, array bounds and nested ranges are all translated by adding offset to positions in
 * the delegate, whose backing array is shared.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/** View of a range of another list, sharing its backing array. */
public final class ImmutableSubList extends ImmutableSortedSet {
   public final ImmutableSortedSet delegate;
   public final transient int offset;
   public final transient int length;

   public ImmutableSubList(@NonNull ImmutableSortedSet delegateList, int offset, int length) {
      this.delegate = delegateList;
      this.offset = offset;
      this.length = length;
   }

    @Override
    public final boolean isPartialView() {
        return true;
    }

   @Override
   public final Object[] internalArray() {
      return this.delegate.internalArray();
   }

   @Override
   public final Object get(int index) {
      // The index is checked against this view's length before offset is added, so with offset 2
      // and length 3, indexes 0 to 2 reach delegate positions 2 to 4.
      Preconditions2.checkElementIndex(index, this.length);
      return this.delegate.get(index + this.offset);
   }

   @Override
   public final int internalArrayStart() {
      return this.delegate.internalArrayStart() + this.offset;
   }

   @Override
   public final int internalArrayEnd() {
      // With delegate start 0, offset 2 and length 3, the shared array is used from 2 up to 5, end
      // exclusive.
      return this.delegate.internalArrayStart() + this.offset + this.length;
   }

   @NonNull
   public final ImmutableSortedSet subListUnchecked(int fromIndex, int toIndex) {
      // A nested range is resolved on the delegate: with offset 2, subList(1, 2) here becomes
      // delegate.subList(3, 4) rather than going through this view.
      Preconditions2.checkPositionIndexes(fromIndex, toIndex, this.length);

       ImmutableSortedSet delegate = this.delegate;
           final int delegateOffset = this.offset;

       return (ImmutableSortedSet) delegate.subList(fromIndex + delegateOffset, toIndex + delegateOffset);
   }

   @Override
   @NonNull
   public final List subList(int fromIndex, int toIndex) {
      return (List) this.subListUnchecked(fromIndex, toIndex);
   }

    @Override
    public final int size() {
        return this.length;
    }
}
