/*
 * Keyboard variant that stores the horizontal centre of a key, computed once from the key x and
 * key width and returned by getCenterX. The layout-based constructor unpacks the layout into the
 * full constructor. Along the way it creates an empty key cache and a ProximityInfo built from the
 * grid size, the occupied area, the most common key width and the sorted keys. It also requires
 * the layout to carry an id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseArray;

import java.util.List;

public final class CenteredKeyboard extends BaseKeyboard {

    public final int centerX;

    public CenteredKeyboard(List<? extends KeyModel2> sortedKeys, KeyboardLayout params) {
        // The same sortedKeys list goes both to ProximityInfo and to the keyboard, and the
        // occupied width and height feed both the proximity grid and the keyboard size.
        this(params.getKeyX(), params.getKeyWidth(),
                new SparseArray<KeyModel2>(),
                new ProximityInfo(params.getGridWidth(), params.getGridHeight(),
                        params.getOccupiedWidth(), params.getOccupiedHeight(),
                        params.getMostCommonKeyWidth(), sortedKeys),
                requireId(params), params.getThemeId(),
                params.getOccupiedHeight(), params.getOccupiedWidth(), params.getBaseHeight(),
                params.getBaseWidth(), params.getTopPadding(), params.getVerticalGap(),
                params.getKeyboardState(), params.getMostCommonKeyHeight(), params.getMostCommonKeyWidth(),
                params.getMoreKeysTemplate(), params.getMaxMoreKeysColumns(), sortedKeys,
                params.getShiftKeys(), params.getAltCodeKeysWhileTyping(), params.getIconsSet());
    }

    public CenteredKeyboard(int keyX, int keyWidth, SparseArray<KeyModel2> mKeyCache, ProximityInfo mProximityInfo,
                            Keyboard mId, int themeId, int occupiedHeight, int occupiedWidth, int baseHeight,
                            int baseWidth, int topPadding, int verticalGap, KeyboardState keyboardState,
                            int mostCommonKeyHeight, int mostCommonKeyWidth, int moreKeysTemplate,
                            int maxMoreKeysColumns, List<? extends KeyModel2> sortedKeys,
                            List<? extends KeyModel2> mShiftKeys, List<? extends KeyModel2> mAltCodeKeysWhileTyping,
                            IconsSet mIconsSet) {
        super(keyX, keyWidth, mKeyCache, mProximityInfo, mId, themeId, occupiedHeight, occupiedWidth, baseHeight,
                baseWidth, topPadding, verticalGap, keyboardState, mostCommonKeyHeight, mostCommonKeyWidth,
                moreKeysTemplate, maxMoreKeysColumns, sortedKeys, mShiftKeys, mAltCodeKeysWhileTyping, mIconsSet);
        // Integer division drops the half pixel: keyX 10 with keyWidth 25 gives 12 + 10 = 22.
        this.centerX = keyWidth / 2 + keyX;
    }

    /**
     * Fails through checkNotNull when the layout has no id, so a keyboard is never built without
     * one.
     */
    private static Keyboard requireId(KeyboardParams params) {
        Keyboard id = params.getId();
        Intrinsics.checkNotNull(id);
        return id;
    }

    /**
     * Returns the value fixed at construction instead of recomputing it from the key fields.
     */
    @Override
    public int getCenterX() {
        return this.centerX;
    }
}
