/*
 * Base input method service that keeps keyboard definitions, and the keyboards built from them, in
 * two SparseArrays keyed by keyboard index. Loading clears both maps and registers the letters
 * provider at index -3, an optional one at -4, then the given sub keyboards. It builds a keyboard
 * for each new or changed definition and leaves every shiftable keyboard inactive. A key event
 * runs the onKey hook, then switches to the keyboard stored under the event's index, if any,
 * through the abstract applyKeyboard followed by an unshift.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.util.SparseArray;

public abstract class KeyboardBaseService extends InputMethodService implements KeyboardListener {

    public static final Companion Companion = new Companion(null);
    /**
     * Built keyboards by index; putOrRemove keeps null values out of it.
     */
    public final SparseArray<ResourceSource> keyboardsById = new SparseArray<>();
    /**
     * Last definition registered per index, compared by equals to skip rebuilding a keyboard whose
     * definition did not change.
     */
    public final SparseArray<DetailDefaults> definitionsById = new SparseArray<>();
    public ResourceSource currentKeyboard;
    public CharSequence composingText;

    /**
     * Kotlin default-argument bridge: bit 2 in mask makes shift fall back to false, and a non-null
     * superCall always throws.
     */
    public static void setAsKeyboard$default(KeyboardBaseService service, ResourceSource keyboard, boolean shift, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setAsKeyboard");
        }
        service.setAsKeyboard(keyboard, (mask & 2) != 0 ? false : shift);
    }

    /**
     * Same bridge for shift, where bit 1 in mask makes shifted default to true.
     */
    public static void shift$default(KeyboardBaseService service, ResourceSource keyboard, boolean shifted, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shift");
        }
        service.shift(keyboard, (mask & 1) != 0 ? true : shifted);
    }

    public abstract void applyKeyboard(ResourceSource resourceSource);

    /**
     * An index with no stored keyboard is ignored; otherwise the keyboard is applied and left
     * unshifted with caps lock cleared, because mask 2 picks the false default.
     */
    public void activateKeyboard(int i) {
        ResourceSource keyboardAt = keyboardAt(i);
        if (keyboardAt != null) {
            setAsKeyboard$default(this, keyboardAt, false, 2, null);
        }
    }

    public ResourceSource keyboardAt(int i) {
        return keyboardsById.get(i);
    }

    /**
     * Does nothing beyond the null check.
     */
    public void onKey(KeyInput metaKey) {
        Intrinsics.checkNotNullParameter(metaKey, "key");
    }

    @Override
    public void onKeyEvent(int i, KeyInput metaKey) {
        Intrinsics.checkNotNullParameter(metaKey, "key");
        // onKey runs first, then the keyboard stored under index i, if any, is activated.
        onKey(metaKey);
        activateKeyboard(i);
    }

    /**
     * Clears the composing text and yields no text for the key.
     */
    public CharSequence getKeyText(KeyInput key) {
        Intrinsics.checkNotNullParameter(key, "key");
        setComposingText(null);
        return null;
    }

    public final ResourceSource getCurrentKeyboard() {
        return this.currentKeyboard;
    }

    public final void setCurrentKeyboard(ResourceSource currentKeyboard) {
        this.currentKeyboard = currentKeyboard;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker abstractStringSource) {
            this();
        }

        /**
         * A null keyboard removes the index instead of storing null.
         */
        public final void putOrRemove(SparseArray<ResourceSource> layoutDefinitions, ResourceSource keyboardLayout, int i) {
            Intrinsics.checkNotNullParameter(layoutDefinitions, "<this>");
            if (keyboardLayout != null) {
                layoutDefinitions.put(i, keyboardLayout);
            } else {
                layoutDefinitions.remove(i);
            }
        }

        /**
         * Providers register in array order; a later provider with an index already seen replaces
         * the earlier definition only when the two are not equal.
         */
        public final void registerAll(KeyboardProvider<? extends DetailDefaults>[] definition, SparseArray<DetailDefaults> defaults, SparseArray<ResourceSource> map, Context context) {
            Intrinsics.checkNotNullParameter(definition, "subKeyboards");
            Intrinsics.checkNotNullParameter(defaults, "definitions");
            Intrinsics.checkNotNullParameter(map, "i");
            Intrinsics.checkNotNullParameter(context, "ctx");
            for (KeyboardProvider layoutDefinition : definition) {
                registerDefinition(layoutDefinition, defaults, context, map);
            }
        }

        public final void registerDefinition(
                KeyboardProvider<? extends DetailDefaults> keyboardLayout,
                SparseArray<DetailDefaults> defaults,
                Context context,
                SparseArray<ResourceSource> definition
        ) {
            DetailDefaults layoutDefinition =  keyboardLayout.getValue();
            int keyboardIndex = keyboardLayout.getIndex();
            DetailDefaults existingDefinition = defaults.get(keyboardIndex);
            // A missing or unequal entry is replaced and its keyboard rebuilt; an equal definition
            // keeps the keyboard already in the map.
            if (existingDefinition == null || !Intrinsics.areEqual(existingDefinition, layoutDefinition)) {
                defaults.put(keyboardIndex, layoutDefinition);
                createView(defaults, context, definition, keyboardIndex);
            }
        }

        /**
         * Returns null without touching layouts when no definition is stored at the index;
         * otherwise it stores the created keyboard, or removes the index when creation gives null.
         */
        public final ResourceSource createView(
                SparseArray<DetailDefaults> definitions,
                Context context,
                SparseArray<ResourceSource> layouts,
                int keyboardIndex
        ) {
            DetailDefaults definition = definitions.get(keyboardIndex);
            DetailGridItemBase keyboard;
            if (definition == null) {
                keyboard = null;
            } else {
                keyboard = KeyboardUtilsKt.createKeyboard(context, keyboardIndex, definition);
                putOrRemove(layouts, keyboard, keyboardIndex);
            }
            return keyboard;
        }

        /**
         * Static form that forwards to registerDefinition on the given companion.
         */
        public static final void registerSubKeyboard(
                Companion companion,
                KeyboardProvider keyboardProvider,
                SparseArray definitions,
                Context context,
                SparseArray keyboards
        ) {
            companion.registerDefinition(
                    keyboardProvider, definitions, context, keyboards
            );
        }
    }

    /**
     * applyKeyboard runs before the shift state is set; shift rejects a null keyboard.
     */
    public final void setAsKeyboard(ResourceSource keyboard, boolean shift) {
        applyKeyboard(keyboard);
        shift(keyboard, shift);

    }

    @Override
    public void setComposingText(CharSequence charSequence) {
        this.composingText = charSequence;
    }

    public final void loadKeyboards(KeyboardProvider<? extends DetailDefaults>[] subKeyboards, Context context, KeyboardProvider<? extends DetailDefaults> keyboard, KeyboardProvider<? extends DetailDefaults> keyboard2) {
        Intrinsics.checkNotNullParameter(subKeyboards, "<this>");
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(keyboard, "letters");
        // Both maps are emptied first, so equality checks in registerDefinition only compare
        // against definitions from this load.
        this.definitionsById.clear();
        this.keyboardsById.clear();
        loadSubKeyboards(keyboard, context);
        if (keyboard2 != null) {
            loadSubKeyboards(keyboard2, context);
        }
        Companion.registerAll(
                subKeyboards, this.definitionsById, this.keyboardsById, context
        );
        // Deactivates every shiftable keyboard built during this load.
        int size = this.keyboardsById.size();
        for (int index = 0; index < size; index++) {
            ResourceSource keyboard3 = this.keyboardsById.valueAt(index);
            ShiftableKeyboard shiftableKeyboard = keyboard3 instanceof ShiftableKeyboard ? (ShiftableKeyboard) keyboard3 : null;
            if (shiftableKeyboard != null) {
                shiftableKeyboard.setActive(false);
            }
        }
    }
    public final void loadSubKeyboards(KeyboardProvider<? extends DetailDefaults> subKeyboard, Context context) {
        Companion.registerSubKeyboard(
                Companion, subKeyboard, definitionsById, context, keyboardsById
        );
    }

    public final void loadAllKeyboards(Context context, DetailDefaults letterDefinition, DetailDefaults defaultDefinition, KeyboardProvider<? extends DetailDefaults>[] keyboards) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(letterDefinition, "letters");
        Intrinsics.checkNotNullParameter(keyboards, "keyboards");
        // Letters always go to index -3; defaultDefinition is registered at -4 only when it is
        // non-null.
        loadKeyboards(keyboards, context, new KeyboardProvider<>(-3, letterDefinition), defaultDefinition == null ? null : new KeyboardProvider<>(-4, defaultDefinition));
    }

    /**
     * Non-shiftable keyboards are left alone; unshifting also clears caps lock, while shifting
     * keeps caps lock as it was.
     */
    public final void shift(ResourceSource keyboardLayout, boolean shifted) {
        Intrinsics.checkNotNullParameter(keyboardLayout, "<this>");
        ShiftableKeyboard shiftableKeyboard = keyboardLayout instanceof ShiftableKeyboard ? (ShiftableKeyboard) keyboardLayout : null;
        if (shiftableKeyboard != null) {
            shiftableKeyboard.setShifted(shifted);
            if (!shifted) {
                shiftableKeyboard.setCapsLocked(false);
            }
        }
    }

    /**
     * Clears shift and caps lock together, unlike shift with true.
     */
    public final void resetShift(ResourceSource keyboardLayout) {
        Intrinsics.checkNotNullParameter(keyboardLayout, "<this>");
        ShiftableKeyboard shiftableKeyboard = keyboardLayout instanceof ShiftableKeyboard ? (ShiftableKeyboard) keyboardLayout : null;
        if (shiftableKeyboard != null) {
            shiftableKeyboard.setShifted(false);
            shiftableKeyboard.setCapsLocked(false);
        }
    }

}
