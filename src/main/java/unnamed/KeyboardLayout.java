/*
 * Places keys in a grid anchored on a start column, putting each row's keys alternately right and
 * left of it and optionally shifting the last row by half a key. initLayout must run first: it
 * sets the row, column, last-row, left and center counts, the shift and the column step that
 * getKeyX, getKeyY and the offset methods read. Before it runs, the offset methods divide by a
 * zero column count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Mutable state for the keyboard parameters. */
public final class KeyboardLayout extends KeyboardParams {
    /**
     * When true, getKeyXOffset uses getMirroredXOffset instead of the alternating spread.
     */
    public boolean mirrored;
    /**
     * Either 0 or -1; it narrows the left limit in the last row and moves that row by half a step
     * in getKeyX.
     */
    public int lastRowShift;

    public int rowCount2;
    public int columnCount2;
    /**
     * Equals columnCount2 when the key count divides evenly.
     */
    public int lastRowKeyCount;
    public int leftKeyCount;
    /**
     * Counts the start column plus those to its right, so positive offsets stop at centerKeyCount
     * - 1.
     */
    public int centerKeyCount;
    /**
     * Horizontal step per column, copied from the inherited row count in initLayout.
     */
    public int keyWidth2;

    public final int getKeyXOffset(int index) {
        return mirrored ? getMirroredXOffset(index) : computeKeyXOffset(index);
    }
    public final int getLeftMarginX() {
        return leftKeyCount * keyWidth2 + getLeftPadding();
    }

    /**
     * Non-last rows run left to right from -leftKeyCount. Example for the last row: 4 keys give
     * halfKeys 2 and lastRowOffset 1, so column 0 starts at -1, moved to 0 when leftKeyCount plus
     * the shift is 0.
     */
    public final int getMirroredXOffset(int index) {
        int x = index % this.columnCount2;
        int row = index / this.columnCount2;
        if (!isLastRow(row)) {
            return x - this.leftKeyCount;
        }
        int halfKeys = this.lastRowKeyCount / 2;
        int lastRowOffset = this.lastRowKeyCount - (halfKeys + 1);
        int startX = x - lastRowOffset;
        int startOffset = this.leftKeyCount + this.lastRowShift;
        int rightLimit = this.centerKeyCount - 1;
        if (rightLimit < halfKeys) {
            startX -= halfKeys - rightLimit;
        } else if (startOffset < lastRowOffset) {
            startX += lastRowOffset - startOffset;
        }
        return startX;
    }

    /**
     * Returns -1 only with several rows, a last row of more than one key whose parity differs from
     * the column count, some left keys and more than one center column.
     */
    public final int computeRowSkewLeft() {
        if (this.rowCount2 == 1) {
            return 0;
        }
        if (this.lastRowKeyCount == 1) {
            return 0;
        }
        if (this.columnCount2 % 2 == this.lastRowKeyCount % 2 || this.leftKeyCount == 0 || this.centerKeyCount == 1) {
            return 0;
        }
        return -1;
    }

    /**
     * Returns -1 only with several rows, an even last-row count below the column count, some left
     * keys and more than one center column.
     */
    public final int computeRowSkewRight() {
        if (this.rowCount2 == 1) {
            return 0;
        }
        if (this.lastRowKeyCount % 2 == 1) {
            return 0;
        }
        if (this.lastRowKeyCount == this.columnCount2 || this.leftKeyCount == 0 || this.centerKeyCount == 1) {
            return 0;
        }
        return -1;
    }

    /** Takes positions alternately on the right (positive) and left (negative) side until keyCount are placed. */
    public final int keyIndexForSpread(int keyCount, int skewLeft) {
        // Example: centerKeyCount 3, skewLeft 1, keyCount 3 places +1, then -1, then +2, so it
        // returns 2.
        int placed = 0;
        int keyFromRight = 0;
        int i = 0;
        int keyFromLeft = 1;
        do {
            if (keyFromLeft < this.centerKeyCount) {
                placed++;
                i = keyFromLeft++;
            }
            if (placed >= keyCount) {
                return i;
            }
            if (keyFromRight < skewLeft) {
                keyFromRight++;
                i = -keyFromRight;
                placed++;
            }
        } while (placed < keyCount);
        return i;
    }

    public final boolean isLastRow(int row) {
        return this.rowCount2 > 1 && row == this.rowCount2 - 1;
    }

    /**
     * A one-row grid gets only the first-row mark, since isLastRow is false for it.
     */
    public final void registerRowKeys(final KeyModel2 key, final int row) {
        Intrinsics.checkNotNull(key, "key");
        if (row == 0) {
            KeyUtils.markFirstRow(key, this);
        }
        if (isLastRow(row)) {
            KeyUtils.markLastRow(key, this);
        }
    }

    /**
     * Reads rowCount2, which initLayout sets before calling this.
     */
    public final int findColumnCount(final int keyCount, final int keysPerRow) {
        int columnCount = Math.min(keyCount, keysPerRow);
        while (RoundingUtil.getPaddingToMultiple(keyCount, columnCount) >= this.rowCount2) {
            columnCount--;
        }
        return columnCount;
    }

    public final int getKeyX(final int index, final int row) {
        // Example: leftKeyCount 1, step 10, padding 5 give a margin of 15; offset -1 gives 5, and
        // a last-row shift of -1 subtracts 5 more.
        int x = getLeftMarginX() + (getKeyXOffset(index) * keyWidth2);
        return isLastRow(row) ? x + (this.lastRowShift * (keyWidth2 / 2)) : x;
    }

    public final int getKeyY(final int row) {
        // Row 0 gets the largest y; with 3 rows it sits at 2 * getColumnCount() + getKeyWidth(),
        // which hold initLayout's keyWidth and availWidth.
        return ((this.rowCount2 - 1 - row) * getColumnCount()) + getKeyWidth();
    }

    public KeyboardLayout() {
        // Inherited values start as zeros and nulls with NO_CACHE; the layout fields stay zero
        // until initLayout.
        super(UniqueKeysCache.NO_CACHE, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, false, 0, 0,
                0, 0, null, null, null, -2, null);
    }

    /** Returns the column offset of the key at the given index, relative to the center column. */
    public final int computeKeyXOffset(final int index) {
        // Example: index 7 with 3 columns is column 1 of row 2.
        final int col = index % this.columnCount2;
        final int row = index / this.columnCount2;
        final int lastRowShift1 = isLastRow(row) ? this.lastRowShift : 0;
        // Column 0 is the start column; a last-row shift of -1 allows one fewer key on the left.
        return col == 0 ? 0 : keyIndexForSpread(col, this.leftKeyCount + lastRowShift1);

    }

    public final int getColumnCount2() {
        return columnCount2;
    }

    /** Where the default (first) key starts: the left keys and the left padding. */
    public final int getKeyX() {
        return getLeftMarginX();
    }

    /** The sizes initLayout computed: the width in verticalGap and keyGapY, the height in keyboardHeight and keyGapX. */
    public final int getOccupiedWidth() {
        return getKeyGapY();
    }

    public final int getBaseWidth() {
        return getVerticalGap();
    }

    public final int getOccupiedHeight() {
        return getKeyGapX();
    }

    public final int getBaseHeight() {
        return getKeyboardHeight();
    }

    public final void initLayout(final int keyCount, final int keysPerRow, final int availWidth, final int keyWidth, final int leftMargin, final int rightMargin, final boolean fixedColumns, final boolean isMirrored) {

        this.mirrored = isMirrored;

        // Integer division: rightMargin 250 and availWidth 60 allow 4 keys per row, and an
        // availWidth of 0 throws ArithmeticException.
        if (rightMargin / availWidth < Math.min(keyCount, keysPerRow)) {
            throw new IllegalArgumentException("Keyboard is too small to hold more keys: " + rightMargin + ' ' + availWidth + ' ' + keyCount + ' ' + keysPerRow);
        }
        setKeyWidth(availWidth);
        setColumnCount(keyWidth);
        // Rounds up: 7 keys at 3 per row give 3 rows.
        this.rowCount2 = ((keyCount + keysPerRow) - 1) / keysPerRow;
        int columns = fixedColumns ? Math.min(keyCount, keysPerRow) : findColumnCount(keyCount, keysPerRow);
        this.columnCount2 = columns;
        // 7 keys in 3 columns leave 1 in the last row; 6 keys give 0, replaced by a full row of 3.
        int extra = keyCount % columns;
        if (extra == 0) {
            extra = columns;
        }
        this.lastRowKeyCount = extra;
        // The split favours the right: 4 columns give at most 1 left and 3 right.
        int maxLeftKeys = (columns - 1) / 2;
        int maxRightKeys = columns - maxLeftKeys;
        // Whole keys that fit left of leftMargin, and between leftMargin and rightMargin.
        int dumbLeft = leftMargin / availWidth;
        int dumbRight = (rightMargin - leftMargin) / availWidth;
        int leftKeys;
        if (maxLeftKeys > dumbLeft) {
            leftKeys = dumbLeft;
        } else {
            int dumbKeys = dumbRight + 1;
            leftKeys = maxRightKeys > dumbKeys ? columns - dumbKeys : maxLeftKeys;
        }
        if (maxLeftKeys > dumbLeft) {
            maxRightKeys = columns - leftKeys;
        } else {
            int dumbKeys = dumbRight + 1;
            if (maxRightKeys > dumbKeys) {
                maxRightKeys = dumbKeys;
            }
        }

        // Example: 4 columns, leftMargin 60, availWidth 60, rightMargin 250 give dumbLeft 1 and
        // dumbRight 3, so 1 left and 3 right. This step moves to 0 and 4, and the next step moves
        // back to 1 and 3.
        if (dumbLeft == leftKeys && leftKeys > 0) {
            leftKeys--;
            maxRightKeys++;
        }
        if (dumbRight == maxRightKeys - 1 && maxRightKeys > 1) {
            leftKeys++;
            maxRightKeys--;
        }
        this.leftKeyCount = leftKeys;
        this.centerKeyCount = maxRightKeys;
        this.lastRowShift = isMirrored ? computeRowSkewRight() : computeRowSkewLeft();
        this.keyWidth2 = getRowCount();
        // Example: 3 columns with step 10 give width 30.
        setVerticalGap(this.columnCount2 * this.keyWidth2);
        setKeyGapY(getVerticalGap());
        setKeyboardHeight(((this.rowCount2 * getColumnCount()) - getRightPadding()) + getKeyWidth() + getKeyHeight());
        setKeyGapX(getKeyboardHeight());
    }

}
