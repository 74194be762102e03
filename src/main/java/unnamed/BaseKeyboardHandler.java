/*
 * Connects keyboard-view callbacks to key handling and keyboard switching. It keeps a registry of
 * keyboards and layouts by integer id, which loadKeyboards fills, along with the current and
 * alternate keyboards, the composing text and a related-words map. A key event first goes through
 * dispatchKey, which hands the key, the related words and the view's current keyboard to
 * AlphabetList.instance. handleKeyboardSwitch then looks up a keyboard for the key code, and
 * switchKeyboard puts it on the view and sets its shift state. Shift state is only changed on
 * keyboards that are ShiftableKeyboard instances; any other keyboard is left as it is.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import java.util.Map;
import java.util.Set;

import net.lorbetix.write.keyboard.MyKeyboardView;

public abstract class BaseKeyboardHandler extends BaseViewHolder2 implements KeyboardListener, KeyEventListener {
    /**
     * Written only through setComposingText, which getKeyText passes to getClickLabel as a
     * callback.
     */
    public CharSequence composingText;
    public ResourceSource currentKeyboard;
    public ResourceSource alternateKeyboard;
    /**
     * Passed to AlphabetList on every dispatch and label lookup; it stays null until
     * setRelatedWords is called.
     */
    public Map<String, ? extends Set<String>> relatedWords;
    /**
     * Filled by loadKeyboards. The id -1 is the default keyboard and -2 the symbol keyboard, and
     * any key code equal to a registered id switches to that keyboard.
     */
    public SparseArray<ResourceSource> keyboardsById;
    public SparseArray<DetailDefaults> layoutsById;

    // Default-argument helper: bit 0 of mask makes the shift state default to true.
    public static void applyShiftStateWithDefault(BaseKeyboardHandler handler, ResourceSource keyboard, boolean shift, int mask, Object marker) {
        // A non-null marker is rejected with an exception before any default is applied.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shift");
        }
        if ((mask & 1) != 0) {
            shift = true;
        }
        handler.applyShiftState(keyboard, shift);
    }

    public static final ResourceSource getFallbackKeyboard(BaseKeyboardHandler handler) {
        return handler.alternateKeyboard;
    }

    // Default-argument helper: bit 1 of mask makes the shift state default to false.
    public static void switchKeyboardWithDefault(BaseKeyboardHandler handler, ResourceSource keyboard, boolean shift, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setAsKeyboard");
        }
        if ((mask & 2) != 0) {
            shift = false;
        }
        handler.switchKeyboard(keyboard, shift);
    }

    public final void clearShift(ResourceSource shift) {
        // A null keyboard fails the instanceof test, so null and non-shiftable keyboards are
        // silently skipped.
        ShiftableKeyboard shiftable = shift instanceof ShiftableKeyboard ? (ShiftableKeyboard) shift : null;
        if (shiftable != null) {
            shiftable.setShifted(false);
        }
    }

    @Override
    public void setComposingText(CharSequence text) {
        this.composingText = text;
    }

    // The calls a keyboard view makes on its KeyboardListener, answered under KeyEventListener's
    // names.
    @Override
    public void onKeyPress(int primaryCode, int[] keyCodes) {
        // A null keyCodes array becomes an empty one, so onKey never receives null.
        onKey(primaryCode, keyCodes != null ? keyCodes : new int[0]);
    }

    @Override
    public void onKeyWithText(KeyInput key, CharSequence text) {
        onKeyText(key, text);
    }

    @Override
    public void onText(CharSequence text) {
        onTextCommit(text);
    }

    @Override
    public void onSwipeUp() {
        swipeUp();
    }

    /** Backspace goes through the key code -5, like the delete key. */
    @Override
    public void onBackspace() {
        handleKey(-5, new int[0], false);
    }

    @Override
    public void onCloseKeyboard() {
    }

    @Override
    public void onCompletionRequest() {
    }

    @Override
    public void onKeyEvent(int primaryCode, KeyInput key) {
        // Dispatch comes before the switch because dispatchKey reads the view's keyboard at call
        // time. If the order were reversed, the key would be handled against the keyboard it had
        // just switched to.
        dispatchKey(key);
        handleKeyboardSwitch(primaryCode);
    }

    public ResourceSource getKeyboardById(int id) {
        // SparseArray.get returns null for an id that was never registered, so getDefaultKeyboard
        // and getSymbolKeyboard can return null before loadKeyboards runs.
        return keyboardsById.get(id);
    }

    public final ResourceSource getDefaultKeyboard() {
        return getKeyboardById(-1);
    }

    public final ResourceSource getSymbolKeyboard() {
        return getKeyboardById(-2);
    }

    public final ResourceSource getAlternateKeyboard() {
        return this.alternateKeyboard;
    }

    public final ResourceSource getCurrentKeyboard() {
        return this.currentKeyboard;
    }

    public void dispatchKey(KeyInput key) {
        AlphabetList.instance.prepareKeyboard(this, key, this.relatedWords, getKeyboardView().getKeyboard());
    }

    public void handleKeyboardSwitch(int primaryCode) {
        ResourceSource keyboard;
        // -3 switches back to the alternate keyboard; other codes are looked up by id.
        if (primaryCode == -3) {
            keyboard = getFallbackKeyboard(this);
        } else {
            keyboard = getKeyboardById(primaryCode);
        }
        ResourceSource targetKeyboard = keyboard;
        // A code with no registered keyboard leaves this null, and nothing is switched.
        if (targetKeyboard != null) {
            // Mask 2 forces the shift argument to false, so a keyboard reached by a key code
            // always starts unshifted.
            switchKeyboardWithDefault(this, targetKeyboard, false, 2, null);
        }
    }

    public final CharSequence getKeyText(KeyInput key) {
        // The label lookup may push composing text back through setComposingText while it builds
        // the label.
        return AlphabetList.instance.getClickLabel(this::setComposingText, key, this.relatedWords, getKeyboardView().getKeyboard());
    }

    public final void switchKeyboard(ResourceSource keyboard, boolean shift) {
        // The keyboard is put on the view before its shift flag is set. The flag is set on the
        // keyboard object itself, not on the view.
        applyKeyboard(keyboard);
        applyShiftState(keyboard, shift);
    }

    public boolean isShifted() {
        return getKeyboardView().isShifted();
    }

    public void setShifted(boolean shifted) {
        getKeyboardView().setShifted(shifted);
    }

    public final void applyKeyboard(ResourceSource nextKeyboard) {
        getKeyboardView().setKeyboard(nextKeyboard);
        // Invalidating keys and updating the layout are posted to a later pass of the view's
        // message queue, so they run after setKeyboard has taken effect.
        getKeyboardView().post(new Runnable() {
            @Override
            public final void run() {
                BaseKeyboardHandler.this.getKeyboardView().invalidateKeys();
                BaseKeyboardHandler.this.getKeyboardView().updateLayout();
            }
        });
    }

    // The call with the shift state left out, which defaults it to true (see applyShiftStateWithDefault).
    public final void applyShiftState(ResourceSource shift) {
        applyShiftState(shift, true);
    }

    public final void applyShiftState(ResourceSource shift, boolean state) {
        ShiftableKeyboard shiftable = shift instanceof ShiftableKeyboard ? (ShiftableKeyboard) shift : null;
        if (shiftable != null) {
            shiftable.setShifted(state);
        }
    }

    public final void loadKeyboards(Context ctx, KeyboardProvider<? extends DetailDefaults>[] keyboards) {
        // Fills both layoutsById and keyboardsById. It must run before any lookup by id, or every
        // lookup returns null.
        KeyboardBaseService.Companion.registerAll(keyboards, this.layoutsById, this.keyboardsById, ctx);
    }

    public final void setAlternateKeyboard(ResourceSource keyboard) {
        this.alternateKeyboard = keyboard;
    }

    public final void setCurrentKeyboard(ResourceSource keyboard) {
        this.currentKeyboard = keyboard;
    }

    public final void setRelatedWords(Map<String, ? extends Set<String>> relatedWords) {
        this.relatedWords = relatedWords;
    }

    protected BaseKeyboardHandler() {
        // The holder is built with a null argument to its superclass.
        super(null);
    }
}
