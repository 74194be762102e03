package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a single {@code Node2}.
 */
public final class ByteSequenceIterator extends BaseByteIterator {
   public final Node2 source;
   public final int limit;
   public int position;

   public ByteSequenceIterator(Node2 source) {
      this.source = source;
      this.position = 0; /* Current reading position of the iterator */
      this.limit = source.size(); /* The position at which iteration is terminated */
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public final byte nextByte() {
      if (this.position >= this.limit) {
         throw new NoSuchElementException();
      } else {
         return this.source.byteAt(this.position++);
      }
   }
}
