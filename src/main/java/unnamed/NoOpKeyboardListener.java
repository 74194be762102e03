/*
 * Inert PlaybackCallback singleton: each method does nothing, returns a fixed constant, or only
 * rejects null arguments through Intrinsics. The getters return the null defaults below and
 * canHandle is false, so callers never get a keyboard, view or created object from it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class NoOpKeyboardListener implements PlaybackCallback {
    /**
     * Value reported by isEnabled, fixed at false.
     */
    public static final boolean enabled = false;
    public static final BaseKeyboardView defaultStyle = null;
    public static final Keyboard2 defaultKeyboard = null;
    /**
     * Shared instance; the class holds no per-instance state, so one object serves every caller.
     */
    public static final NoOpKeyboardListener INSTANCE = new NoOpKeyboardListener();

    @Override
    public boolean canHandle(int typeCode) {
        return false;
    }

    @Override
    public boolean dispatchEvent(int code, int repeatCount, int eventTime, int whenTaps, KeyboardSettings phraseTrigger) {
        return true;
    }

    @Override
    public void flush() {}

    /**
     * Only the null check runs; the trail is not stored.
     */
    @Override
    public void bindItem(GestureTrail batchPointers) {Intrinsics.checkNotNull(batchPointers, "batchPointers");}

    @Override
    public void setItem(GestureTrail batchPointers) {Intrinsics.checkNotNull(batchPointers, "batchPointers");}

    @Override
    public void setMode(int mode) {}

    @Override
    public void setIndex(int index) {}

    @Override
    public Keyboard2 getState() {
        return defaultKeyboard;
    }

    @Override
    public BaseKeyboardView getCursor() {
        return defaultStyle;
    }

    @Override
    public void updateSelection(int cs, int end, boolean repeatable) {}

    @Override
    public void setVisible(int state, boolean repeat) {}

    @Override
    public void reset() {}

    @Override
    public void setText(String rawText) {Intrinsics.checkNotNull(rawText, "rawText");}

    @Override
    public void insertText(String source, KeyboardSettings when) {}

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setListener(InputEvent event) {Intrinsics.checkNotNull(event, "event");}

    /**
     * Checks the five object parameters (visible is a primitive) and returns null, so callers must
     * cope with no keyboard being created.
     */
    @Override
    public BaseKeyboard create(Context ctx, KeyModel2 key, Keyboard2 keyboard, boolean visible, KeyPreviewDrawParams keyPreviewDrawParams, TextStyle keyDrawParams) {
        Intrinsics.checkNotNull(ctx, "ctx");
        Intrinsics.checkNotNull(key, "key");
        Intrinsics.checkNotNull(keyboard, "keyboard");
        Intrinsics.checkNotNull(keyPreviewDrawParams, "keyPreviewDrawParams");
        Intrinsics.checkNotNull(keyDrawParams, "keyDrawParams");
        return null;
    }

    @Override
    public void onStart() {}

    @Override
    public void updateRange(int cs, int composingIndex, boolean i) {}

    @Override
    public void onStop() {}

    @Override
    public void onClear() {}

    @Override
    public void onWindowChanged() {}
}
