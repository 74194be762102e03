/*
 * Holds the horizontal position and width of the key on a parent keyboard that this keyboard opens
 * from. Every other geometry value and key list goes unchanged to the Keyboard2 constructor, and
 * each subclass says where the keyboard is centred.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;

/**
 * A keyboard shown from a key (more keys), placed around a point on its parent keyboard.
 */
public abstract class KeyboardBase extends Keyboard2 {
    /**
     * The x of the opening key on the parent keyboard, stored as given and never changed after
     * construction.
     */
    public final int keyX;
    /**
     * The width of that key, stored alongside keyX for placing this keyboard.
     */
    public final int keyWidth;

    public KeyboardBase(int keyX, int keyWidth, SparseArray<KeyModel2> keyCache, ProximityInfo proximityInfo,
                        Keyboard id, int themeId, int occupiedHeight, int occupiedWidth, int baseHeight,
                        int baseWidth, int topPadding, int verticalGap, KeyboardState keyboardState,
                        int mostCommonKeyHeight, int mostCommonKeyWidth, int moreKeysTemplate,
                        int maxMoreKeysColumns, List<? extends KeyModel2> sortedKeys,
                        List<? extends KeyModel2> shiftKeys, List<? extends KeyModel2> altCodeKeysWhileTyping,
                        IconsSet iconsSet) {
        // Each argument except keyX and keyWidth goes to Keyboard2 unchanged and in the same
        // order.
        super(keyCache, proximityInfo, id, themeId, occupiedHeight, occupiedWidth, baseHeight, baseWidth,
                topPadding, verticalGap, keyboardState, mostCommonKeyHeight, mostCommonKeyWidth, moreKeysTemplate,
                maxMoreKeysColumns, sortedKeys, shiftKeys, altCodeKeysWhileTyping, iconsSet);
        this.keyX = keyX;
        this.keyWidth = keyWidth;
    }

    /** Where the keyboard is centred on its parent. */
    public abstract int getCenterX();
}
