package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;

public final class RopeByteString extends Node2 {
  /**
   * Pieces whose combined length is below this size are joined by copying their bytes into a new
   * flat piece instead of creating a new tree node.
   */
  static final int MIN_LENGTH_TO_CONCATENATE = 128;

  public final Node2 left;
  public final Node2 right;
  public final int leftLength;
  public final int totalLength;
  public final int depth;

  /**
   * Joins two byte strings. Small results are copied flat, deep results are rebalanced.
   */
  public static Node2 concatenate(Node2 left, Node2 right) {
    // An empty side adds nothing, so the other operand is returned as is and no node is built.
    if (right.size() == 0) {
      return left;
    }
    if (left.size() == 0) {
      return right;
    }
    int newLength = left.size() + right.size();
    if (newLength < MIN_LENGTH_TO_CONCATENATE) {
      // Small enough to build a single flat piece.
      return concatenateCopy(left, right);
    }

    if (left instanceof RopeByteString) {
      RopeByteString leftRope = (RopeByteString) left;
      // If the left rope's right piece is 50 bytes and the right side is 60, the 110 bytes are
      // copied flat, so the tree gets no deeper.
      if (leftRope.right.size() + right.size() < MIN_LENGTH_TO_CONCATENATE) {
        // Copy the left rope's right piece together with the right side into a new flat piece.
        Node2 newRight = concatenateCopy(leftRope.right, right);
        return new RopeByteString(leftRope.left, newRight);
      } else if (leftRope.left.getTreeDepth() > leftRope.right.getTreeDepth()
          && leftRope.getTreeDepth() > right.getTreeDepth()) {
        // The left rope is deeper on its left side; hang the right side under its right branch.
        RopeByteString newRight = new RopeByteString(leftRope.right, right);
        return new RopeByteString(leftRope.left, newRight);
      }
    }

    // A node of depth d must hold at least FIBONACCI[d] bytes. With child depths 10 and 9, the new
    // node has depth 11 and needs at least 144 bytes; otherwise it is rebalanced.
    if (newLength >= minLengthForDepth(Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1)) {
      // The tree stays balanced enough with a plain new node.
      return new RopeByteString(left, right);
    } else {
      // Fall back on rebalancing to ensure minimum depth.
      return RopeBuilder.balance(new RopeBuilder(), left, right);
    }
  }

  /**
   * Concatenates two byte sequences by copying data into a new flat piece.
   */
  public static Node2 concatenateCopy(Node2 left, Node2 right) {
    int leftSize = left.size();
    int rightSize = right.size();
    byte[] copiedBytes = new byte[leftSize + rightSize];
    left.copyTo(copiedBytes, 0, 0, leftSize);
    right.copyTo(copiedBytes, 0, leftSize, rightSize);
    return Node2.wrap(copiedBytes);
  }

  /**
   * Constructs a new RopeByteString by concatenating the left and right nodes.
   *
   * @param left input node
   * @param right input node
   */
  public RopeByteString(Node2 left, Node2 right) {
    this.left = left;
    this.right = right;
    this.leftLength = left.size();
    this.totalLength = leftLength + right.size();
    // Depth is one more than the deeper child; isBalanced and concatenate rely on it.
    this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
  }

  /**
   * Gets the byte at position {@code index} in this byte sequence after checking the index
   * against the size.
   *
   * @param index index of byte
   * @return the value
   */
  @Override
  public byte byteAt(int index) {
    Node2.checkIndex(index, totalLength);
    return internalByteAt(index);
  }

  /**
   * Implementation of {@link #byteAt(int)} without the bounds check.
   *
   * @param index index of byte
   * @return the value
   */
  @Override
  public byte internalByteAt(int index) {
    // With leftLength 100, index 130 is looked up as index 30 in the right piece.
    if (index < this.leftLength) {
      return this.left.internalByteAt(index);
    } else {
      return this.right.internalByteAt(index - leftLength);
    }
  }

  @Override
  public int size() {
    return totalLength;
  }

  @Override
  public int partialHash(int h, int offset, int length) {
    int toIndex = offset + length;
    // A range that straddles the split is hashed in two parts: offset 90 with length 20 and
    // leftLength 100 becomes left 90..100, then right 0..10, with h carried through.
    if (toIndex <= leftLength) {
      return left.partialHash(h, offset, length);
    } else if (offset >= leftLength) {
      return right.partialHash(h, offset - leftLength, length);
    } else {
      int leftLength = this.leftLength - offset;
      h = left.partialHash(h, offset, leftLength);
      return right.partialHash(h, 0, length - leftLength);
    }
  }

  /** Runs the partial check over the left piece, then the right one, and expects state 0. */
  @Override
  public boolean isValidUtf8() {
    // The partial state from the left piece is passed into the right one, so a multi-byte sequence
    // split across the boundary still validates.
    int leftPartial = left.partialIsValidUtf8(0, 0, leftLength);
    return right.partialIsValidUtf8(leftPartial, 0, right.size()) == 0;
  }

  @Override
  public BaseByteIterator byteIterator() {
    return new ByteSequenceIterator(this);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Node2)) {
      return false;
    }

    Node2 otherByteString = (Node2) other;

    if (this.totalLength != otherByteString.size()) {
      return false;
    }

    if (this.totalLength == 0) {
      return true;
    }

    int thisHash = peekCachedHashCode();
    int thatHash = otherByteString.peekCachedHashCode();
    // A cached hash of 0 means none has been computed yet, so hashes can rule out equality only
    // when both are nonzero.
    if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
      return false;
    }
    return equalsFragments(otherByteString);
  }

  @Override
  public String toStringInternal(Charset charset) {
    return new String(toByteArray(), charset);
  }

  @Override
  public boolean isBalanced() {
    return totalLength >= minLengthForDepth(depth);
  }

  /** Returns true if the given byte strings are equal element-wise, compared piece by piece. */
  private boolean equalsFragments(Node2 other) {
    // Both strings are walked piece by piece in step; each round compares the overlap of the
    // current pieces, and sizes were already checked equal by the caller.
    int thisOffset = 0;
    Iterator<RangeNode> thisIter = new PieceIterator(this);
    RangeNode thisString = thisIter.next();
    int thatOffset = 0;
    Iterator<RangeNode> thatIter = new PieceIterator(other);
    RangeNode thatString = thatIter.next();
    int pos = 0;
    while (true) {
      int thisRemaining = thisString.size() - thisOffset;
      int thatRemaining = thatString.size() - thatOffset;
      int bytesToCompare = Math.min(thisRemaining, thatRemaining);
      // At least one offset is zero; compareRange is called on the piece whose offset is zero.
      boolean stillEqual =
          (thisOffset == 0)
              ? thisString.compareRange(thatString, thatOffset, bytesToCompare)
              : thatString.compareRange(thisString, thisOffset, bytesToCompare);
      if (!stillEqual) {
        return false;
      }
      pos += bytesToCompare;
      // The loop ends exactly when totalLength bytes have matched; the iterators are never
      // advanced past the end.
      if (pos >= totalLength) {
        if (pos == totalLength) {
          return true;
        }
        // More bytes compared than this string holds
        throw new IllegalStateException();
      }
      if (bytesToCompare == thisRemaining) {
        thisOffset = 0;
        thisString = thisIter.next();
      } else {
        thisOffset += bytesToCompare;
      }
      if (bytesToCompare == thatRemaining) {
        thatOffset = 0;
        thatString = thatIter.next();
      } else {
        thatOffset += bytesToCompare;
      }
    }
  }

  /**
   * @return Depth of tree
   */
  @Override
  public int getTreeDepth() {
    return depth;
  }

  /**
   * @param depth tree depth of rope to test
   * @return minimum length of a rope for its depth to be considered sufficiently balanced without rebalancing
   */
  public static int minLengthForDepth(int depth) {
    // Depths beyond the table need Integer.MAX_VALUE bytes, so such a rope never counts as
    // balanced.
    if (depth >= FIBONACCI.length) {
      // Largest possible int
      return Integer.MAX_VALUE;
    }
    return FIBONACCI[depth];
  }

  @Override
  public void copyToInternal(byte[] target, int offset, int targetOffset, int length) {
    int toIndex = offset + length;
    if (toIndex <= leftLength) {
      left.copyToInternal(target, offset, targetOffset, length);
    } else if (offset >= leftLength) {
      right.copyToInternal(target, offset - leftLength, targetOffset, length);
    } else {
      // This local leftLength shadows the field and holds only the part of the range that lies in
      // the left piece.
      int leftLength = this.leftLength - offset;
      left.copyToInternal(target, offset, targetOffset, leftLength);
      right.copyToInternal(target, 0, targetOffset + leftLength, length - leftLength);
    }
  }

  @Override
  public void writeTo(ByteOutput visitor) throws CodedOutput.SerializationException {
    // Pieces are written left first, then right, which keeps the byte order.
    left.writeTo(visitor);
    right.writeTo(visitor);
  }

  @Override
  public CodedReader newCodedInput() {
    // This copies the whole rope into one array before reading.
    return CodedReader.newInstance(toByteArray());
  }

  @Override
  public Node2 substring(int beginIndex, int endIndex) {
    int rangeLength = Node2.checkRange(beginIndex, endIndex, totalLength);
    if (rangeLength == 0) {
      return Node2.EMPTY;
    }
    // A full range returns this rope, and an empty range returns the shared EMPTY, so neither
    // allocates.
    if (rangeLength == totalLength) {
      return this;
    }

    // If [beginIndex, endIndex) falls completely into left or right sub-node, then return substring() on
    // that sub-node.
    if (endIndex <= leftLength) {
      return left.substring(beginIndex, endIndex);
    }
    if (beginIndex >= leftLength) {
      return right.substring(beginIndex - leftLength, endIndex - leftLength);
    }

    // Split substring into two; left sub-node covers [beginIndex..leftLength) and right
    // sub-node covers [leftLength..endIndex).
    Node2 leftSub = left.substring(beginIndex, left.size());
    Node2 rightSub = right.substring(0, endIndex - leftLength);
    // Only a range that crosses the split builds a new node; each side is cut from its own child.
    return new RopeByteString(leftSub, rightSub);
  }

  /** Fibonacci numbers used as minimum lengths of balanced trees, indexed by depth. */
  public static final int[] FIBONACCI = {
      1,
      1,
      2,
      3,
      5,
      8,
      13,
      21,
      34,
      55,
      89,
      144,
      233,
      377,
      610,
      987,
      1597,
      2584,
      4181,
      6765,
      10946,
      17711,
      28657,
      46368,
      75025,
      121393,
      196418,
      317811,
      514229,
      832040,
      1346269,
      2178309,
      3524578,
      5702887,
      9227465,
      14930352,
      24157817,
      39088169,
      63245986,
      102334155,
      165580141,
      267914296,
      433494437,
      701408733,
      1134903170,
      1836311903,
      Integer.MAX_VALUE
  };

  @Override
  public Iterator iterator() {
    return byteIterator();
  }
  @Override
  public int partialIsValidUtf8(int h, int offset, int length) {
    int toIndex = offset + length;
    if (toIndex <= leftLength) {
      return left.partialIsValidUtf8(h, offset, length);
    } else if (offset >= leftLength) {
      return right.partialIsValidUtf8(h, offset - leftLength, length);
    } else {
      int leftLength = this.leftLength - offset;
      h = left.partialIsValidUtf8(h, offset, leftLength);
      return right.partialIsValidUtf8(h, 0, length - leftLength);
    }
  }
}
