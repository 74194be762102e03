/*
 * Turns a keyboard element id into a built keyboard and reuses earlier builds. getKeyboard remaps
 * the id by keyboard mode and looks up the layout params, with a fallback id when none are stored.
 * It then forms a Keyboard key from the loader's fixed display and editor settings and hands both
 * to loadKeyboard. That method consults the soft cache in the shared KeyboardCache.INSTANCE, and
 * on a miss builds through KeyboardBuilder and records the result. Every result pairs a list of
 * exceptions with the keyboard.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.SparseArray;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Loads keyboard layouts and keeps the built keyboards in {@link KeyboardCache}.
 */
public final class KeyboardLoader {

    public final TextsProvider textsProvider;
    public final Context context;
    public final int keyboardMode;
    /**
     * Layout params keyed by element id; getElementParams falls back to the entry for 123 or for 0
     * when an id has no entry.
     */
    public final SparseArray<ElementParams> elementParamsMap;
    public final EventCallback subtype;
    public final int displayWidth;
    public final int displayHeight;
    public final EditorInfo editorInfo;
    public final boolean hasVoiceKey;
    public final boolean hasEmojiKey;
    public final boolean isHardwareKeyboard;
    public int currentElementId;

    public KeyboardLoader(TextsProvider textsProvider, Context context, int keyboardMode, SparseArray<ElementParams> elementParamsMap, EventCallback subtype, int displayWidth, int displayHeight, EditorInfo editorInfo, boolean hasVoiceKey, boolean hasEmojiKey, boolean isHardwareKeyboard, int currentElementId) {
        Intrinsics.checkParameterIsNotNull(textsProvider, "textsProvider");
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        Intrinsics.checkParameterIsNotNull(elementParamsMap, "mKeyboardLayoutSetElementIdToParamsMap");
        Intrinsics.checkParameterIsNotNull(subtype, "mSubtype");
        Intrinsics.checkParameterIsNotNull(editorInfo, "mEditorInfo");

        this.textsProvider = textsProvider;
        this.context = context;
        this.keyboardMode = keyboardMode;
        this.elementParamsMap = elementParamsMap;
        this.subtype = subtype;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.editorInfo = editorInfo;
        this.hasVoiceKey = hasVoiceKey;
        this.hasEmojiKey = hasEmojiKey;
        this.isHardwareKeyboard = isHardwareKeyboard;
        this.currentElementId = currentElementId;
    }

    /**
     * Uses 11 as the element id when bit 2048 of flags is set and the passed currentElementId
     * otherwise. For example, flags 2048 gives 11, while flags 0 keeps the argument.
     */
    public KeyboardLoader(TextsProvider textsProvider, Context context, int keyboardMode, SparseArray elementParamsMap, EventCallback subtype, int displayWidth, int displayHeight, EditorInfo editorInfo, boolean hasVoiceKey, boolean hasEmojiKey, boolean isHardwareKeyboard, int currentElementId, int flags, DefaultConstructorMarker marker) {
        this(
                textsProvider,
                context,
                keyboardMode,
                elementParamsMap,
                subtype,
                displayWidth,
                displayHeight,
                editorInfo,
                hasVoiceKey,
                hasEmojiKey,
                isHardwareKeyboard,
                (flags & 2048) != 0 ? 11 : currentElementId
        );
    }

    /**
     * Always stores a soft reference under the Keyboard key. For modes 0 and 2 only, it also
     * pushes the keyboard onto the front of the fixed-length pool, dropping the last entry: a pool
     * [a, b, c] becomes [new, a, b].
     */
    public final void cacheKeyboard(Keyboard2 keyboard2, Keyboard keyboard) {
        KeyboardCache keyboardCache = KeyboardCache.INSTANCE;
        keyboardCache.getSoftCache().put(keyboard, new SoftReference(keyboard2));
        int mode = keyboard.getMode();
        if (mode == 0 || mode == 2) {
            // shift the pool by one and put the new keyboard first
            int i = keyboardCache.getPool().length - 1;
            // Copies downward from the last slot so that each slot is read before it is
            // overwritten. With a pool of length 1 the loop is skipped and only slot 0 is
            // replaced.
            if (1 <= i) {
                int i1 = i;
                while (true) {
                    int i2 = i1 - 1;
                    KeyboardCache keyboardCache1 = KeyboardCache.INSTANCE;
                    keyboardCache1.getPool()[i1] = keyboardCache1.getPool()[i1 - 1];
                    if (1 > i2) {
                        break;
                    }
                    i1 = i2;
                }
            }
            KeyboardCache.INSTANCE.getPool()[0] = keyboard2;
        }
    }

    /**
     * Creates a fresh KeyboardParams and KeyboardBuilder on each call. The keyboard's cache option
     * and the params' enabled flag are applied before load, and the builder's collected errors are
     * paired with the created keyboard.
     */
    public final Pair<List<Exception>, Keyboard2> buildKeyboard(Keyboard keyboard, ElementParams elementParams, UniqueKeysCache uniqueKeysCache) {
        Intrinsics.checkParameterIsNotNull(keyboard, "");
        Intrinsics.checkParameterIsNotNull(elementParams, "elementParams");
        Intrinsics.checkParameterIsNotNull(uniqueKeysCache, "uniqueKeysCache");
        Context context = this.context;
        TextsProvider textsProvider = this.textsProvider;
        KeyboardParams params = new KeyboardParams(uniqueKeysCache, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, null, null,
                null, null, false, 0, 0, 0, 0, null, null, null, -2, null);
        KeyboardBuilder builder = new KeyboardBuilder(context, textsProvider, params);

        Pair<List<Exception>, Keyboard2> result;

        uniqueKeysCache.setCacheOption(keyboard.getCacheOption());
        builder.setEnabled(elementParams.isEnabled());
        KeyboardBuilderHelper.load(builder, elementParams.getLayoutId(), keyboard);
        result = TuplesKt.to(builder.getErrors(), builder.createKeyboard());
        return result;
    }

    /**
     * Builds the Keyboard value that serves as the soft-cache key from this loader's subtype,
     * display size, mode, editor info and key flags plus the given id. A null action label stays
     * null; any other label is converted to a String.
     */
    public final Keyboard createKeyboardId(int elementId) {
        EditorInfo editorInfo;

        Keyboard keyboard;
        CharSequence actionLabel;

        keyboard = new Keyboard(subtype, displayWidth, displayHeight, keyboardMode, elementId, editorInfo = this.editorInfo, this.hasVoiceKey, (actionLabel = editorInfo.actionLabel) == null ? null : actionLabel.toString(), hasEmojiKey, isHardwareKeyboard);
        return keyboard;
    }

    /**
     * Falls back when the map has no entry. Ids 1231 to 1234 use the entry for 123, and any other
     * id uses the entry for 0; for example, a missing 1232 resolves to 123 and a missing 7 to 0.
     * If the fallback entry is also absent, the not-null check throws.
     */
    public final ElementParams getElementParams(int keyboardLayoutSetElementId) {
        ElementParams params = this.elementParamsMap.get(keyboardLayoutSetElementId);
        ElementParams elementParams = params;
        if (params == null) {
            SparseArray elementParamsMap = this.elementParamsMap;
            int i;
            switch (keyboardLayoutSetElementId) {
                case 1231:
                case 1232:
                case 1233:
                case 1234:
                    i = 123;
                    break;
                default:
                    i = 0;
            }

            Object obj = elementParamsMap.get(i);
            Intrinsics.checkExpressionValueIsNotNull(obj, "mKeyboardLayoutSetElementIdToParamsMap[when (keyboardLayoutSetElementId) {\n                1231,\n                1232,\n                1233,\n                1234 -> ELEMENT_ABC\n                else -> ELEMENT_ALPHABET\n            }]");
            elementParams = (ElementParams) obj;
        }
        return elementParams;
    }

    /**
     * The adjusted id is used for both the params lookup and the cache key, so every id mapped to
     * the same value shares one cached keyboard.
     */
    public final Pair<List<Exception>, Keyboard2> getKeyboard(int elementId, UniqueKeysCache uniqueKeysCache) {
        Intrinsics.checkParameterIsNotNull(uniqueKeysCache, "uniqueKeysCache");
        int adjustElementId = adjustElementId(elementId);

        ElementParams params = getElementParams(adjustElementId);
        Keyboard createKeyboardId = createKeyboardId(adjustElementId);
        return loadKeyboard(params, createKeyboardId, uniqueKeysCache);
    }

    /**
     * A soft reference can be cleared by the garbage collector, so a null referent is treated like
     * a miss. The keyboard is then rebuilt and cached again.
     */
    public final Pair<List<Exception>, Keyboard2> loadKeyboard(ElementParams elementParams, Keyboard keyboard, UniqueKeysCache uniqueKeysCache) {

        SoftReference<Keyboard2> reference = KeyboardCache.INSTANCE.getSoftCache().get(keyboard);
        Keyboard2 keyboard2;
        if (reference == null) {
            keyboard2 = null;
        } else {
            keyboard2 = reference.get();
        }

        Pair<List<Exception>, Keyboard2> result;

        if (keyboard2 == null) {
            result = buildKeyboard(keyboard, elementParams, uniqueKeysCache);
            cacheKeyboard(result.getSecond(), keyboard);
        } else {
            result = wrapCachedKeyboard(keyboard2);
        }
        return result;
    }


    public final int getCurrentElementId() {
        return currentElementId;
    }

    /**
     * Mode 4 maps id 5 to 8 and every other id to 7. Modes 5 through 8 map every id to 9, and all
     * other modes keep the id. For example, mode 6 with id 3 gives 9.
     */
    public final int adjustElementId(int keyboardLayoutSetElementId) {
        switch (keyboardMode) {
            case 4:
                if (keyboardLayoutSetElementId == 5) {
                    return 8;
                }
                else {
                    return 7;
                }
            case 5:
            case 6:
            case 7:
                return 9;
            case 8:
                return 9;
            default:
                return keyboardLayoutSetElementId;
        }
    }

    /**
     * A cached keyboard is reported with an empty error list, so errors from its first build are
     * not repeated.
     */
    public final Pair<List<Exception>, Keyboard2> wrapCachedKeyboard(Keyboard2 keyboard2) {
        return TuplesKt.to(CollectionsKt.emptyList(), keyboard2);
    }

}
