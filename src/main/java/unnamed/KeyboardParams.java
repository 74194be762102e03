/*
 * Collects the measurements and key lists used while a keyboard layout is built. addKey is the
 * entry point for each key: it swaps the key for the cached shared instance, stores it in the
 * sorted set, and for non-spacer keys calls KeyboardParamsUtils.registerKey and fills the shift
 * and alt-code lists. sortKeys then prunes the set through KeySetUtils unless the params are
 * locked. Collections and histograms are held by reference, so whoever created them sees every
 * change.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.SortedSet;
import java.util.TreeSet;

public class KeyboardParams implements ComposedListener {
    /**
     * Keys accepted by KeyUtils.isAltCodeKeyWhileTyping, in the order addKey saw them;
     * getAltCodeKeys and getAltCodeKeysWhileTyping return this same list.
     */
    public final ArrayList<KeyModel2> altCodeKeys;
    public int bottomGap;
    public int bottomPadding;
    public int columnCount;
    public int currentHeight;
    public int currentPadding;
    public int currentWidth;
    /**
     * Both histograms are final, so the same SparseIntArray objects live as long as this object
     * and only their contents change.
     */
    public final SparseIntArray heightHistogram;
    public final IconsSet iconsSet;
    /**
     * May be null, which is what the mask constructor gives when bit 2048 is set; getState and
     * getKeyboardState both read this field.
     */
    public KeyboardState state;
    public boolean isLocked;
    public int keyGapX;
    public int keyGapY;
    public int keyHeight;
    public int keyWidth;
    /**
     * May be null by default; getId returns this same field.
     */
    public Keyboard keyboard;
    public int keyboardHeight;
    public int keyboardWidth;
    public int leftPadding;
    public int minKeyHeight;
    public int minKeyWidth;
    public int mode;
    /**
     * Supplies the shared instance for each added key and is handed to removeRedundant too, so
     * both steps work with the same canonical keys.
     */
    public final UniqueKeysCache mUniqueKeysCache;
    public int rightPadding;
    public int rowCount;
    /**
     * Keys whose code is -1, gathered by addKey; spacers never land here.
     */
    public final ArrayList<KeyModel2> shiftKeys;
    /**
     * Every stored key, spacers of non-zero width included; with the default TreeSet ordered by
     * PointOrderComparator, a key that the comparator ranks equal to one already present is not
     * added a second time.
     */
    public final SortedSet<KeyModel2> sortedKeys;
    public Texts texts;
    public int topGap;
    public int topPadding;
    public int verticalGap;
    public final SparseIntArray widthHistogram;

    /**
     * Takes every field in order; only the seven references checked below must be non-null, while
     * localKeyboard, keyboardState and texts may be null. The collections are stored as given, not
     * copied.
     */
    public KeyboardParams(UniqueKeysCache uniqueKeysCache, Keyboard localKeyboard, int localKeyboardWidth, int localKeyboardHeight, int localVerticalGap, int localKeyGapX, int localKeyGapY, int localKeyWidth, int localKeyHeight, int localMinKeyWidth, int localMinKeyHeight, KeyboardState keyboardState, int localColumnCount, int localRowCount, int localLeftPadding, int localRightPadding, int localTopGap, int localBottomGap, int localTopPadding, int localBottomPadding, SortedSet<KeyModel2> sortedKeys, ArrayList<KeyModel2> shiftKeys, ArrayList<KeyModel2> altCodeKeys, IconsSet iconsSet, boolean locked, int mode, int currentHeight, int currentWidth, int currentPadding, SparseIntArray heightHistogram, SparseIntArray widthHistogram, Texts texts) {
        Intrinsics.checkNotNullParameter(uniqueKeysCache, "mUniqueKeysCache");
        Intrinsics.checkNotNullParameter(sortedKeys, "mSortedKeys");
        Intrinsics.checkNotNullParameter(shiftKeys, "mShiftKeys");
        Intrinsics.checkNotNullParameter(altCodeKeys, "mAltCodeKeysWhileTyping");
        Intrinsics.checkNotNullParameter(iconsSet, "mIconsSet");
        Intrinsics.checkNotNullParameter(heightHistogram, "mHeightHistogram");
        Intrinsics.checkNotNullParameter(widthHistogram, "mWidthHistogram");
        this.mUniqueKeysCache = uniqueKeysCache;
        this.keyboard = localKeyboard;
        this.keyboardWidth = localKeyboardWidth;
        this.keyboardHeight = localKeyboardHeight;
        this.verticalGap = localVerticalGap;
        this.keyGapX = localKeyGapX;
        this.keyGapY = localKeyGapY;
        this.keyWidth = localKeyWidth;
        this.keyHeight = localKeyHeight;
        this.minKeyWidth = localMinKeyWidth;
        this.minKeyHeight = localMinKeyHeight;
        this.state = keyboardState;
        this.columnCount = localColumnCount;
        this.rowCount = localRowCount;
        this.leftPadding = localLeftPadding;
        this.rightPadding = localRightPadding;
        this.topGap = localTopGap;
        this.bottomGap = localBottomGap;
        this.topPadding = localTopPadding;
        this.bottomPadding = localBottomPadding;
        this.sortedKeys = sortedKeys;
        this.shiftKeys = shiftKeys;
        this.altCodeKeys = altCodeKeys;
        this.iconsSet = iconsSet;
        this.isLocked = locked;
        this.mode = mode;
        this.currentHeight = currentHeight;
        this.currentWidth = currentWidth;
        this.currentPadding = currentPadding;
        this.heightHistogram = heightHistogram;
        this.widthHistogram = widthHistogram;
        this.texts = texts;
    }

    public final int getKeyboardHeight() {
        return this.keyboardHeight;
    }

    public final void setKeyboardHeight(int localKeyboardHeight) {
        this.keyboardHeight = localKeyboardHeight;
    }

    public final int getVerticalGap() {
        return this.verticalGap;
    }

    public final void setVerticalGap(int localVerticalGap) {
        this.verticalGap = localVerticalGap;
    }

    public int getBottomPadding() {
        return this.bottomPadding;
    }

    public int getBottomGap() {
        return this.bottomGap;
    }

    public ArrayList<KeyModel2> getAltCodeKeys() {
        return this.altCodeKeys;
    }

    public int getCurrentHeight() {
        return this.currentHeight;
    }

    @Override
    public int getCurrentPadding() {
        return this.currentPadding;
    }

    @Override
    public int getCurrentWidth() {
        return this.currentWidth;
    }

    public IconsSet getIconsSet() {
        return this.iconsSet;
    }

    public Keyboard getKeyboard() {
        return this.keyboard;
    }

    public int getKeyGapX() {
        return this.keyGapX;
    }

    public int getKeyGapY() {
        return this.keyGapY;
    }

    public int getKeyHeight() {
        return this.keyHeight;
    }

    public int getKeyWidth() {
        return this.keyWidth;
    }

    public int getKeyboardWidth() {
        return this.keyboardWidth;
    }

    @Override
    public int getLeftPadding() {
        return this.leftPadding;
    }

    public int getMinKeyHeight() {
        return this.minKeyHeight;
    }

    public int getMinKeyWidth() {
        return this.minKeyWidth;
    }

    public int getMode() {
        return this.mode;
    }

    @Override
    public int getRightPadding() {
        return this.rightPadding;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public final Texts getTexts() {
        return this.texts;
    }

    /** The proximity grid's columns and rows (the design's config_keyboard_grid_width/height). */
    public static final int GRID_WIDTH = 32;
    public static final int GRID_HEIGHT = 16;

    /** Theme, more-keys template (an xml id) and most more-keys columns, as a layout gives them. */
    public int themeId;
    public int moreKeysTemplate;
    public int maxMoreKeysColumns;

    /**
     * Returns the class constants, so every instance reports the same 32 by 16 grid whatever the
     * keyboard size.
     */
    public int getGridWidth() {
        return GRID_WIDTH;
    }

    public int getGridHeight() {
        return GRID_HEIGHT;
    }

    /**
     * A second read of the keyboard field, the value getKeyboard also returns.
     */
    public Keyboard getId() {
        return this.keyboard;
    }

    public int getThemeId() {
        return this.themeId;
    }

    public int getMoreKeysTemplate() {
        return this.moreKeysTemplate;
    }

    public int getMaxMoreKeysColumns() {
        return this.maxMoreKeysColumns;
    }

    /**
     * Same field as getState.
     */
    public KeyboardState getKeyboardState() {
        return this.state;
    }

    /** The most common key height and width, as counted by KeyboardParamsUtils.registerKey. */
    public int getMostCommonKeyHeight() {
        return this.currentHeight;
    }

    public int getMostCommonKeyWidth() {
        return this.currentWidth;
    }

    /**
     * Same list object as getAltCodeKeys.
     */
    public ArrayList<KeyModel2> getAltCodeKeysWhileTyping() {
        return this.altCodeKeys;
    }

    /** The keyboard's top inset and widest key, as its attributes give them. */
    public int topInset;
    public int maxKeyWidth;

    /**
     * topInset and maxKeyWidth are written only through these setters or the public fields; the
     * constructor leaves both at 0.
     */
    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public void setMaxKeyWidth(int maxKeyWidth) {
        this.maxKeyWidth = maxKeyWidth;
    }

    public int getTopGap() {
        return this.topGap;
    }

    public int getTopPadding() {
        return this.topPadding;
    }

    public SortedSet<KeyModel2> getSortedKeys() {
        return this.sortedKeys;
    }

    public ArrayList<KeyModel2> getShiftKeys() {
        return this.shiftKeys;
    }

    public KeyboardState getState() {
        return this.state;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public SparseIntArray getHeightHistogram() {
        return this.heightHistogram;
    }

    @Override
    public SparseIntArray getWidthHistogram() {
        return this.widthHistogram;
    }

    public void setBottomGap(int bottomGap) {
        this.bottomGap = bottomGap;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    @Override
    public void setCurrentPadding(int currentPadding) {
        this.currentPadding = currentPadding;
    }

    @Override
    public void setCurrentWidth(int currentWidth) {
        this.currentWidth = currentWidth;
    }

    public void setKeyGapX(int keyGapX) {
        this.keyGapX = keyGapX;
    }

    public void setKeyGapY(int keyGapY) {
        this.keyGapY = keyGapY;
    }

    public void setKeyHeight(int keyHeight) {
        this.keyHeight = keyHeight;
    }

    public void setKeyWidth(int keyWidth) {
        this.keyWidth = keyWidth;
    }

    public void setKeyboard(Keyboard localKeyboard) {
        this.keyboard = localKeyboard;
    }

    public void setKeyboardWidth(int keyboardWidth) {
        this.keyboardWidth = keyboardWidth;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setLocked(boolean locked) {
        this.isLocked = locked;
    }

    public void setMinKeyHeight(int minKeyHeight) {
        this.minKeyHeight = minKeyHeight;
    }

    public void setMinKeyWidth(int minKeyWidth) {
        this.minKeyWidth = minKeyWidth;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setTopGap(int topGap) {
        this.topGap = topGap;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setState(KeyboardState keyboardState) {
        this.state = keyboardState;
    }

    /**
     * Replaces any earlier Texts with one built from the provider and table; until then texts
     * holds whatever the constructor got, null when the mask constructor's sign bit is set.
     */
    public final void initTexts(TextsProvider textsProvider, String[] textsTable) {
        Intrinsics.checkNotNullParameter(textsProvider, "textsProvider");
        Intrinsics.checkNotNullParameter(textsTable, "textsTable");
        this.texts = new Texts(textsProvider, textsTable);
    }

    /**
     * Order matters: the cached instance is looked up first, so the set and lists hold that shared
     * object rather than newKey itself.
     */
    public final void addKey(KeyModel2 newKey) {
        Intrinsics.checkNotNullParameter(newKey, "newKey");
        KeyModel2 key = this.mUniqueKeysCache.getUniqueKey(newKey);
        // Spacers only reserve room: they stay in the set for position but skip registerKey and
        // both key lists.
        boolean isSpacer = KeyUtils.isSpacer(key);
        // A spacer of width 0 takes no room and is dropped entirely; a non-spacer of width 0 is
        // still stored, since only spacers are tested for width.
        if (!(isSpacer && key.getWidth() == 0)) {
            getSortedKeys().add(key);
            if (!isSpacer) {
                KeyboardParamsUtils.registerKey(this, key);
                // Code -1 marks a shift key; this test is independent of the alt-code check below,
                // so one key can enter both lists.
                if (key.getCode() == -1) {
                    getShiftKeys().add(key);
                }
                if (KeyUtils.isAltCodeKeyWhileTyping(key)) {
                    getAltCodeKeys().add(key);
                }
            }
        }
    }

    /**
     * Ordering already comes from the sorted set; this step only prunes it through
     * KeySetUtils.removeRedundant, and does nothing when locked, so a locked layout keeps every
     * key added.
     */
    public final void sortKeys() {
        if (!isLocked()) {
            KeySetUtils.removeRedundant(getSortedKeys(), this.mUniqueKeysCache);
        }
    }

    /**
     * Fills in defaults chosen by defaultsMask: bit i stands for parameter i counting from 0, so
     * bit 1 (value 2) is localKeyboard and the sign bit, Integer.MIN_VALUE, is texts. Bit 0 is
     * never tested, so uniqueKeysCache always passes through. Ints default to 0, references to
     * null, collections to new empty ones, and the set to a TreeSet ordered by
     * PointOrderComparator. Example: mask 6 sets bits 1 and 2, giving a null keyboard and keyboard
     * width 0 while every other argument passes through; marker is not read.
     */
    public /* synthetic */ KeyboardParams(UniqueKeysCache uniqueKeysCache, Keyboard localKeyboard, int localKeyboardWidth, int localKeyboardHeight, int localVerticalGap, int localKeyGapX, int localKeyGapY, int localKeyWidth, int localKeyHeight, int localMinKeyWidth, int localMinKeyHeight, KeyboardState keyboardState, int localColumnCount, int localRowCount, int localLeftPadding, int localRightPadding, int localTopGap, int localBottomGap, int localTopPadding, int localBottomPadding, SortedSet sortedKeys, ArrayList shiftKeys, ArrayList altCodeKeys, IconsSet iconsSet, boolean locked, int mode, int currentHeight, int currentWidth, int currentPadding, SparseIntArray heightHistogram, SparseIntArray widthHistogram, Texts texts, int defaultsMask, DefaultConstructorMarker marker) {
        this(uniqueKeysCache, (defaultsMask & 2) != 0 ? null : localKeyboard, (defaultsMask & 4) != 0 ? 0 : localKeyboardWidth, (defaultsMask & 8) != 0 ? 0 : localKeyboardHeight, (defaultsMask & 16) != 0 ? 0 : localVerticalGap, (defaultsMask & 32) != 0 ? 0 : localKeyGapX, (defaultsMask & 64) != 0 ? 0 : localKeyGapY, (defaultsMask & 128) != 0 ? 0 : localKeyWidth, (defaultsMask & 256) != 0 ? 0 : localKeyHeight, (defaultsMask & 512) != 0 ? 0 : localMinKeyWidth, (defaultsMask & 1024) != 0 ? 0 : localMinKeyHeight, (defaultsMask & 2048) != 0 ? null : keyboardState, (defaultsMask & 4096) != 0 ? 0 : localColumnCount, (defaultsMask & 8192) != 0 ? 0 : localRowCount, (defaultsMask & 16384) != 0 ? 0 : localLeftPadding, (defaultsMask & 32768) != 0 ? 0 : localRightPadding, (defaultsMask & 65536) != 0 ? 0 : localTopGap, (defaultsMask & 131072) != 0 ? 0 : localBottomGap, (defaultsMask & 262144) != 0 ? 0 : localTopPadding, (defaultsMask & 524288) != 0 ? 0 : localBottomPadding, (defaultsMask & 1048576) != 0 ? new TreeSet(PointOrderComparator.INSTANCE) : sortedKeys, (defaultsMask & 2097152) != 0 ? new ArrayList() : shiftKeys, (defaultsMask & 4194304) != 0 ? new ArrayList() : altCodeKeys, (defaultsMask & 8388608) != 0 ? new IconsSet() : iconsSet, (defaultsMask & 16777216) != 0 ? false : locked, (defaultsMask & 33554432) != 0 ? 0 : mode, (defaultsMask & 67108864) != 0 ? 0 : currentHeight, (defaultsMask & 134217728) != 0 ? 0 : currentWidth, (defaultsMask & 268435456) != 0 ? 0 : currentPadding, (defaultsMask & 536870912) != 0 ? new SparseIntArray() : heightHistogram, (defaultsMask & 1073741824) != 0 ? new SparseIntArray() : widthHistogram, (defaultsMask & Integer.MIN_VALUE) != 0 ? null : texts);
    }
}
