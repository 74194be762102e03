/*
 * Groups static helpers for keyboard layouts. They clear the keyboard and unique-key caches
 * together, turn numeric input-type, mode and action codes into names, read key attributes from a
 * styled TypedArray with fixed defaults, and classify an editor's inputType into a keyboard type
 * code. The codes that keyboardTypeFromInputType returns are the indices that inputTypeName names,
 * so the two must change together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.TypedArray;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.SoftReference;
import java.util.Map;

public final class KeyboardAttributesKt {
    /**
     * A single EditorInfo is created at class load and handed to every caller of
     * getSharedEditorInfo, so a change one caller makes is seen by all.
     */
    public static final EditorInfo sharedEditorInfo = new EditorInfo();

    /**
     * Delegates to clearKeyboardCache, which clears the keyboard map first and then the unique-key
     * cache.
     */
    public static final void clearCaches(Map<Keyboard, SoftReference<Keyboard2>> keyboardCache, UniqueKeysCache uniqueKeysCache) {
        Intrinsics.checkParameterIsNotNull(keyboardCache, "keyboardCache");
        Intrinsics.checkParameterIsNotNull(uniqueKeysCache, "uniqueKeysCache");
        clearKeyboardCache(keyboardCache, uniqueKeysCache);
    }

    public static final void clearKeyboardCache(Map<Keyboard, SoftReference<Keyboard2>> keyboardCache, UniqueKeysCache uniqueKeysCache) {
        keyboardCache.clear();
        uniqueKeysCache.clear();
    }

    public static final EditorInfo getSharedEditorInfo() {
        return sharedEditorInfo;
    }

    /**
     * Maps a keyboard type code to its name. Code 3 gives an empty string and any code outside 0
     * to 8 gives null, so callers must handle both.
     */
    public static final String inputTypeName(int i) {
        switch (i) {
            case 0:
                return "text";
            case 1:
                return "url";
            case 2:
                return "email";
            case 3:
                return "";
            case 4:
                return "phone";
            case 5:
                return "number";
            case 6:
                return "date";
            case 7:
                return "time";
            case 8:
                return "datetime";
            default:
                return null;
        }
    }

    /**
     * True for codes 0 to 4, the five alphabet states that keyboardModeName names. Negative codes
     * also count as alphabet, since only the upper bound is checked.
     */
    public static final boolean isAlphabetMode(int i) {
        return i < 5;
    }

    /**
     * Code 123 returns an empty string before the switch is reached. Codes 0 to 9 and 1231 to 1234
     * have names, and every other code gives null.
     */
    public static final String keyboardModeName(int i) {
        if (i != 123) {
            switch (i) {
                case 0:
                    return "alphabet";
                case 1:
                    return "alphabetManualShifted";
                case 2:
                    return "alphabetAutomaticShifted";
                case 3:
                    return "alphabetShiftLocked";
                case 4:
                    return "alphabetShiftLockShifted";
                case 5:
                    return "symbols";
                case 6:
                    return "symbolsShifted";
                case 7:
                    return "phone";
                case 8:
                    return "phoneSymbols";
                case 9:
                    return "number";
                default:
                    switch (i) {
                        case 1231:
                            return "abcManualShifted";
                        case 1232:
                            return "abcAutomaticShifted";
                        case 1233:
                            return "abcShiftLocked";
                        case 1234:
                            return "abcShiftLockShifted";
                        default:
                            return null;
                    }
            }
        }
        return "";
    }

    /**
     * Each reader below returns its attribute, or a fixed default when the attribute is absent:
     * 255 for alpha, 0 for resource ids, colour, flags and modes, 0.0 for padding, false for
     * enabled.
     */
    public static final int readKeyAlpha(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getInt(ResourceIds3.keyAlpha, 255);
    }

    public static final int readKeyBackgroundId(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getResourceId(ResourceIds3.keyBackground, 0);
    }

    public static final int readKeyColor(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getColor(ResourceIds3.keyColor, 0);
    }

    public static final boolean readKeyEnabled(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getBoolean(ResourceIds3.keyEnabled, false);
    }

    public static final int readKeyFlags(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getInt(ResourceIds3.keyFlags, 0);
    }

    /**
     * Base and parent base are both 1, so a value such as 50% reads as 0.5 and a missing one reads
     * as 1.0.
     */
    public static final float readKeyFraction(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getFraction(ResourceIds3.keyFraction, 1, 1, 1.0f);
    }

    public static final int readKeyIconId(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getResourceId(ResourceIds3.keyIcon, 0);
    }

    public static final int readKeyLayoutId(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getResourceId(ResourceIds3.keyLayout, 0);
    }

    public static final float readKeyPaddingEnd(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getDimension(ResourceIds3.keyPaddingEnd, 0.0f);
    }

    public static final float readKeyPaddingStart(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getDimension(ResourceIds3.keyPaddingStart, 0.0f);
    }

    public static final int readKeyPreviewId(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getResourceId(ResourceIds3.keyPreview, 0);
    }

    public static final int readKeyRepeatMode(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getInt(ResourceIds3.keyRepeatMode, 0);
    }

    public static final int readKeyWidthMode(TypedArray typedArray) {
        Intrinsics.checkParameterIsNotNull(typedArray, "<this>");
        return typedArray.getInt(ResourceIds3.keyWidthMode, 0);
    }

    /**
     * Code 256 has its own label name; every other code is named by InputMethodUtilsKt.actionName.
     */
    public static final String actionLabelName(int i) {
        return i == 256 ? "actionCustomLabel" : InputMethodUtilsKt.actionName(i);
    }

    /**
     * Splits inputType with Android's standard masks: 0xFF0 for the variation and 0xF for the
     * class. The result indexes inputTypeName.
     */
    public static final int keyboardTypeFromInputType(EditorInfo editorInfo) {
        Intrinsics.checkParameterIsNotNull(editorInfo, "editorInfo");
        int inputType = editorInfo.inputType;
        int variation = inputType & 4080;
        int inputClass = inputType & 15;
        // Class 1 is text and falls through to the search, URL and variation-64 checks at the end.
        // Classes 2, 3 and 4 are number, phone and datetime, and any other class gives 0.
        if (inputClass != 1) {
            if (inputClass == 2) {
                return 5;
            }
            if (inputClass == 3) {
                return 4;
            }
            if (inputClass != 4) {
                return 0;
            }
            // For datetime, variation 16 gives 6 (date), 32 gives 7 (time) and anything else gives
            // 8. For example, inputType 0x14 has class 4 and variation 0x10, so it returns 6.
            if (variation != 16) {
                if (variation != 32) {
                    return 8;
                }
                return 7;
            }
            return 6;
        }
        // The search test comes before the variation checks, so any variation it accepts returns
        // 2, even 16 or 64. Otherwise 16 gives 1 (url), 64 gives 3, and anything else gives 0
        // (text).
        if (ImeUtils.isSearchAction(variation)) {
            return 2;
        }
        if (variation == 16) {
            return 1;
        }
        if (variation != 64) {
            return 0;
        }
        return 3;
    }
}
