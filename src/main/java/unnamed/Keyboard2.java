/*
 * Holds a finished keyboard: its id, measures, state and three key lists, with the proximity grid
 * that KeyLookup asks for nearby keys. The constructor copies each list into an unmodifiable one,
 * so later changes to the builder's lists do not reach it. getKey is the only method that changes
 * state: it fills keyCache lazily from sortedKeys, one code at a time.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A keyboard built from a layout: its id, size, gaps, visual state, keys (sorted, shift keys and
 * keys shown while typing) and icons.
 */
public class Keyboard2 {
    /**
     * Filled only by getKey, which maps a code to its first key in sortedKeys.
     */
    public final SparseArray<KeyModel2> keyCache;
    public final ProximityInfo proximityInfo;
    public final Keyboard id;
    public final int themeId;
    public final int occupiedHeight;
    public final int occupiedWidth;
    public final int baseHeight;
    public final int baseWidth;
    public final int topPadding;
    public final int verticalGap;
    public final KeyboardState keyboardState;
    public final int mostCommonKeyHeight;
    public final int mostCommonKeyWidth;
    public final int moreKeysTemplate;
    public final int maxMoreKeysColumns;
    public final List<KeyModel2> sortedKeys;
    public final List<KeyModel2> shiftKeys;
    public final List<KeyModel2> altCodeKeysWhileTyping;
    public final IconsSet iconsSet;

    public Keyboard2(SparseArray<KeyModel2> keyCache, ProximityInfo proximityInfo, Keyboard id, int themeId,
                     int occupiedHeight, int occupiedWidth, int baseHeight, int baseWidth, int topPadding,
                     int verticalGap, KeyboardState keyboardState, int mostCommonKeyHeight, int mostCommonKeyWidth,
                     int moreKeysTemplate, int maxMoreKeysColumns, List<? extends KeyModel2> sortedKeys,
                     List<? extends KeyModel2> shiftKeys, List<? extends KeyModel2> altCodeKeysWhileTyping,
                     IconsSet iconsSet) {
        this.keyCache = keyCache;
        this.proximityInfo = proximityInfo;
        this.id = id;
        this.themeId = themeId;
        this.occupiedHeight = occupiedHeight;
        this.occupiedWidth = occupiedWidth;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        this.topPadding = topPadding;
        this.verticalGap = verticalGap;
        this.keyboardState = keyboardState;
        this.mostCommonKeyHeight = mostCommonKeyHeight;
        this.mostCommonKeyWidth = mostCommonKeyWidth;
        this.moreKeysTemplate = moreKeysTemplate;
        this.maxMoreKeysColumns = maxMoreKeysColumns;
        // The copy before wrapping matters, because unmodifiableList alone would still show
        // changes the caller makes to its own list.
        this.sortedKeys = Collections.unmodifiableList(new ArrayList<KeyModel2>(sortedKeys));
        this.shiftKeys = Collections.unmodifiableList(new ArrayList<KeyModel2>(shiftKeys));
        this.altCodeKeysWhileTyping = Collections.unmodifiableList(new ArrayList<KeyModel2>(altCodeKeysWhileTyping));
        this.iconsSet = iconsSet;
    }

    /** A keyboard from the params a KeyboardBuilder filled. */
    public Keyboard2(List<? extends KeyModel2> sortedKeys, KeyboardParams params) {
        // Maps the builder's params onto the fields. The occupied size is the keyboard size, the
        // base size is the current size, and the most common key size is the key size. themeId,
        // moreKeysTemplate and maxMoreKeysColumns are 0, and keyCache starts empty. The proximity
        // grid gets the same sorted keys as the list.
        this(new SparseArray<KeyModel2>(),
                new ProximityInfo(params.getColumnCount(), params.getRowCount(), params.getKeyboardWidth(),
                        params.getKeyboardHeight(), params.getKeyWidth(), sortedKeys),
                params.getKeyboard(), 0, params.getKeyboardHeight(), params.getKeyboardWidth(),
                params.getCurrentHeight(), params.getCurrentWidth(), params.getTopPadding(), params.getVerticalGap(),
                params.getState(), params.getKeyHeight(), params.getKeyWidth(), 0, 0, sortedKeys,
                params.getShiftKeys(), params.getAltCodeKeys(), params.getIconsSet());
    }

    public Keyboard getId() {
        return id;
    }

    public Keyboard keyboardId() {
        return id;
    }

    public int getMoreKeysTemplate() {
        return moreKeysTemplate;
    }

    public int getMostCommonKeyHeight() {
        return mostCommonKeyHeight;
    }

    /** The width the keys take. */
    public int getWidth() {
        // Returns occupiedWidth, not baseWidth.
        return occupiedWidth;
    }

    public int getVerticalGap() {
        return verticalGap;
    }

    /** The key with this code, or null; looked up once and cached. */
    public KeyModel2 getKey(int code) {
        // A cached hit skips the scan; null means either not looked up yet or absent, since misses
        // are never stored and an absent code rescans on every call.
        KeyModel2 cached = keyCache.get(code);
        if (cached != null) {
            return cached;
        }
        // The first key in sorted order with the code wins and is cached; later keys with the same
        // code are never returned.
        for (KeyModel2 key : sortedKeys) {
            if (key.getCode() == code) {
                keyCache.put(code, key);
                return key;
            }
        }
        return null;
    }
}
