/*
 * Turns keyboard events and text into edits on a SelectionCache connection, and keeps the keyboard
 * switcher and caps holder in step. Key events enter through setListener, which builds an
 * EventContext in createTransaction. That method opens a batch edit and walks the linked event
 * chain in processEventChain, routing each event to the functional, batch, enter or regular
 * handler; it then clears text and closes the batch. Text enters through setText, which commits it
 * in handleInputString. Both paths then run applyTransaction, which can change the caps mode, and
 * finally pass the event and the current caps and secondary states to the keyboard switcher.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;

public class InputLogic extends TextComposer implements PlaybackCallback, TextEditor {
    /**
     * Last committed text, set by handleInputString and cleared to null after each
     * createTransaction and in insertText.
     */
    public CharSequence text;
    public long timestamp;
    /**
     * Count kept for callers through the setter and getter; insertText resets it to 0.
     */
    public int pendingCount;
    public boolean selectionActive;
    /**
     * Written by setMode2 and read back by getCursorPosition. Each new EventContext snapshots it,
     * and handleInputString applies settings when it is 4 and resets it to 0 after committing.
     */
    public int cursorPosition;
    /**
     * Uptime in milliseconds of the previous createTransaction; the gap to the next one is passed
     * to GestureUtils.resetIfDelayed.
     */
    public long lastEventTime;
    public final KeyboardStateListener capsStateHolder;
    public final SettingsHolder2 settings;
    public final SelectionCache connection;
    public final ProcessorFactory moreKeysCreator;
    public final KeyboardViewHost keyboardSwitcher;
    public final GestureListener settingsKeysHandler;
    /**
     * When false, processEventChain skips plain events but still runs functional and batch events.
     */
    public boolean inputEnabled;

    public InputLogic(Context context, KeyboardStateListener keyboardStateListener, SettingsHolder2 settingsHolder2, SelectionCache selectionCache, ProcessorFactory processorFactory, KeyboardViewHost keyboardViewHost, GestureListener gestureListener, boolean inputEnabled) {
        super();
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(keyboardStateListener, "capsStateHolder");
        Intrinsics.checkNotNullParameter(settingsHolder2, "settings");
        Intrinsics.checkNotNullParameter(selectionCache, "mConnection");
        Intrinsics.checkNotNullParameter(processorFactory, "moreKeysCreator");
        Intrinsics.checkNotNullParameter(keyboardViewHost, "keyboardSwitcher");
        Intrinsics.checkNotNullParameter(gestureListener, "settingsKeysHandler");
        this.capsStateHolder = keyboardStateListener;
        this.settings = settingsHolder2;
        this.connection = selectionCache;
        this.moreKeysCreator = processorFactory;
        this.keyboardSwitcher = keyboardViewHost;
        this.settingsKeysHandler = gestureListener;
        this.inputEnabled = inputEnabled;
    }

    // Default-argument bridge: bit 0x80 of mask selects the default for inputEnabled.
    public InputLogic(Context context, KeyboardStateListener keyboardStateListener, SettingsHolder2 settingsHolder2, SelectionCache selectionCache, ProcessorFactory processorFactory, KeyboardViewHost keyboardViewHost, GestureListener gestureListener, boolean inputEnabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, keyboardStateListener, settingsHolder2, selectionCache, processorFactory, keyboardViewHost, gestureListener, (mask & 128) != 0 ? false : inputEnabled);
    }

    @Override
    public int getCursorPosition() {
        return this.cursorPosition;
    }

    @Override
    public void setVisible(int state, boolean pressed) {
        // Forwards the release with the caps and secondary states read at call time.
        this.keyboardSwitcher.onKeyReleased(state, pressed, getCapsMode(), getSecondaryMode());
    }

    public void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
    }

    @Override
    public void setIndex(int index) {
        // With a valid cursor, index moves the selection start: limit is the start plus index,
        // e.g. start 5, end 8 and index -2 request 3 to 8, while a limit past the end leaves the
        // selection unchanged. Without a valid cursor, key code 67 is sent once per unit of a
        // negative index, and a zero or positive index sends nothing.
        if (CursorUtils.isCursorValid(getConnection())) {
            int start = getConnection().getSelectionEnd();
            int limit = getConnection().getSelectionStart() + index;
            if (limit > start) {
                return;
            }
            getConnection().requestSelection(limit, start);
            return;
        }
        int i = index;
        while (i < 0) {
            KeyEventSender.sendKeyCode(this, 67);
            i++;
        }
    }

    public final void setCapsMode(int mode) {
        this.capsStateHolder.onModeChanged(mode);
    }

    public final void handleEnterAction(EditorInfo editorInfo, InputEvent event, EventContext inputTransaction) {
        // Action 1 is treated as ordinary input, 256 sends the action id stored in EditorInfo, and
        // any other value is sent as the action itself.
        int action = ImeUtils.getImeAction(editorInfo);
        switch (action) {
            case 1:
                handleRegularEvent(event, inputTransaction);
                return;
            case 256:
                KeyEventSender.sendAction(this, editorInfo.actionId);
                return;
            default:
                KeyEventSender.sendAction(this, action);
                return;
        }
    }

    public boolean isInputEnabled() {
        return this.inputEnabled;
    }

    @Override
    public void setPendingCount(int count) {
        this.pendingCount = count;
    }

    @Override
    public void setItem(GestureTrail batchPointers) {
        Intrinsics.checkNotNullParameter(batchPointers, "batchPointers");
    }

    @Override
    public void insertText(String rawText, KeyboardSettings settingsValues) {
        // rawText and settingsValues are not read; the method only resets the text, the pending
        // count, the setMode2 value, the composer and the cursor.
        setText((CharSequence) null);
        setPendingCount(0);
        setMode2(0);
        getLayoutResultComposer();
        resetComposer();
        TextInputKt.resetCursor(this);
    }

    @Override
    public void updateRange(int index, int count, boolean flag) {
        // Index and count go to the key sender with a false flag whatever the flag argument is;
        // the composer is then updated and refreshed, in that order.
        KeyEventSender.sendUpdateDefault(this, index, count, false, 4, null);
        getLayoutResultComposer();
        updateComposer();
        getLayoutResultComposer();
        refreshComposer();
    }

    @Override
    public void onStart() {
        this.keyboardSwitcher.setKeyPosition(getCapsMode(), getSecondaryMode());
    }

    @Override
    public void onClear() {
        // A selection is cleared by building an event with code -5 and sending it through
        // setListener, the same path as a typed key; createTransaction skips the delay check for
        // that code.
        if (getConnection().hasSelection()) {
            InputEvent action = KeyEventFactory.create(-1, -5, -1, -1, false);
            setListener(action);
        }
    }

    @Override
    public int getPendingCount() {
        return this.pendingCount;
    }

    @Override
    public void onStop() {
        return;
    }

    @Override
    public void bindItem(GestureTrail batchPointers) {
        Intrinsics.checkNotNullParameter(batchPointers, "batchPointers");
    }

    @Override
    public void onWindowChanged() {
        return;
    }

    @Override
    public void reset() {
        // Reloads the current settings; onLoadSettings here only checks its arguments for null.
        onLoadSettings(this.settings.getSettings().getCurrentSettings(), this.keyboardSwitcher);
    }

    @Override
    public boolean isEnabled() {
        return InputStateKt.isInputActive(this.keyboardSwitcher.getGestureHandler());
    }

    public void onLoadSettings(KeyboardSettings settingsValues, KeyboardViewHost keyboardSwitcher) {
        Intrinsics.checkNotNullParameter(settingsValues, "settingsValues");
        Intrinsics.checkNotNullParameter(keyboardSwitcher, "keyboardSwitcher");
    }

    @Override
    public TextComposer getLayoutResultComposer() {
        // The composer is this object, so composer calls act on this instance.
        return this;
    }

    @Override
    public CharSequence getText() {
        return this.text;
    }

    @Override
    public void setText(CharSequence text) {
        this.text = text;
    }

    @Override
    public BaseKeyboard create(Context ctx, KeyModel2 key, Keyboard2 keyboard, boolean hasIcon, KeyPreviewDrawParams keyPreviewDrawParams, TextStyle keyDrawParams) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(keyboard, "keyboard");
        Intrinsics.checkNotNullParameter(keyPreviewDrawParams, "keyPreviewDrawParams");
        Intrinsics.checkNotNullParameter(keyDrawParams, "keyDrawParams");
        return this.moreKeysCreator.create(ctx, key, keyboard, hasIcon, keyPreviewDrawParams, keyDrawParams);
    }

    @Override
    public boolean hasSelection() {
        return this.selectionActive;
    }

    @Override
    public boolean canHandle(int actionType) {
        // Only action type 1 can be handled, and only while the settings-key handler reports
        // active.
        return actionType != 1 ? false : this.settingsKeysHandler.isActive();
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void updateSelection(int state, int pressed, boolean released) {
        // The switcher gets the released flag, while the pressed count goes to updateMoreKeys.
        this.keyboardSwitcher.onKeyRepeat(state, released, getCapsMode(), getSecondaryMode());
        updateMoreKeys(state, pressed);
    }

    @Override
    public void flush() {
    }

    @Override
    public void setMode(int mask) {
        // The whole move runs inside one batch edit. Without a selection (either end negative or
        // both equal), key code 21 is sent once per step of a negative mask and 22 once per step
        // of a positive one, e.g. mask -3 sends 21 three times. With a selection, only the end
        // moves by mask: start 2, end 6 and mask 1 request 2 to 7.
        getConnection().beginBatchEdit();
        int cursor = getConnection().getSelectionStart();
        int anchor = getConnection().getSelectionEnd();
        if (anchor < 0 || cursor < 0 || anchor == cursor) {
            int i = mask;
            while (i < 0) {
                KeyEventSender.sendKeyCode(this, 21);
                i++;
            }
            int i2 = mask;
            while (i2 > 0) {
                KeyEventSender.sendKeyCode(this, 22);
                i2--;
            }
        } else {
            int newCursor = anchor + mask;
            if (anchor == cursor) {
                cursor = newCursor;
            }
            getConnection().requestSelection(cursor, newCursor);
        }
        getConnection().endBatchEdit();
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean dispatchEvent(int state, int pressed, int previous, int current, KeyboardSettings settingsValues) {
        return !TextCursorUtils.isSameRange(getConnection(), state, previous, pressed, current);
    }

    @Override
    public SelectionCache getConnection() {
        return this.connection;
    }

    public final int getSecondaryMode() {
        return this.capsStateHolder.getSecondaryState();
    }

    @Override
    public void setMode2(int mask) {
        this.cursorPosition = mask;
    }

    public final int getCapsMode() {
        return this.capsStateHolder.getCapsState();
    }

    /**
     * Walks the chain through getNextEvent until null. Functional events always go to the key
     * sender and batch events always reach handleBatchEvent. Other events reach handleEvent only
     * while input is enabled; otherwise they are skipped and the walk continues.
     */
    public void processEventChain(InputEvent processedEvent, EventContext inputTransaction, int handlerIdx) {
        Intrinsics.checkNotNullParameter(processedEvent, "processedEvent");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        InputEvent event = processedEvent;
        while (event != null) {
            if (event.isFunctional()) {
                KeyEventSender.sendEventDefault(this, event, inputTransaction, null, 4, null);
            } else {
                if (event.isBatchEvent()) {
                    handleBatchEvent(event, inputTransaction, handlerIdx);
                } else if (isInputEnabled()) {
                    handleEvent(event, inputTransaction);
                }
            }
            event = event.getNextEvent();
        }
    }

    public void handleEvent(InputEvent event, EventContext inputTransaction) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        // Code point 10 goes to the editor's enter action; with no EditorInfo the event is
        // dropped.
        if (event.getCodePoint() == 10) {
            EditorInfo editorInfo = KeyEventSender.getEditorInfo(this);
            if (editorInfo != null) {
                handleEnterAction(editorInfo, event, inputTransaction);
                return;
            }
            return;
        }
        handleRegularEvent(event, inputTransaction);
    }

    public EventContext createTransaction(KeyboardSettings settingsValues, InputEvent event, int inputType, int handlerIdx) {
        Intrinsics.checkNotNullParameter(settingsValues, "settingsValues");
        Intrinsics.checkNotNullParameter(event, "event");
        // The input type is adjusted before the context is built, and the context also snapshots
        // the uptime and the current cursor position.
        int processedType = InputModeUtilsKt.adjustMode(this, settingsValues, inputType);
        EventContext eventContext = new EventContext(settingsValues, event, SystemClock.uptimeMillis(), getCursorPosition(), processedType, false, false, false);
        int code = event.getCode();
        long currentTime = eventContext.getTime();
        boolean isBatchLike = code == -5;
        // Code -5, the code onClear builds, skips the idle-gap reset; every other code passes the
        // time since the previous transaction.
        if (!isBatchLike) {
            GestureUtils.resetIfDelayed(this, currentTime - this.lastEventTime);
        }
        // Only code point 32 keeps the cursor state; every other event resets it first.
        if (event.getCodePoint() != 32) {
            TextInputKt.resetCursor(this);
        }
        // Stored after the gap was computed, so the next call measures from this event.
        this.lastEventTime = currentTime;
        // The batch edit brackets the whole chain so the connection receives its edits together;
        // text is cleared before the batch closes.
        getConnection().beginBatchEdit();
        processEventChain(event, eventContext, handlerIdx);
        setText((CharSequence) null);
        getConnection().endBatchEdit();
        return eventContext;
    }

    public void handleRegularEvent(InputEvent event, EventContext inputTransaction) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        InputEventHandler.handleEventWithDefaults(this, event, inputTransaction, false, 4, null);
    }

    public void handleBatchEvent(InputEvent currentEvent, EventContext inputTransaction, int handlerIdx) {
        Intrinsics.checkNotNullParameter(currentEvent, "currentEvent");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        InputEventHandler.handleKeyCode(this, currentEvent, inputTransaction, handlerIdx, this.settingsKeysHandler);
    }

    public final void applyTransaction(EventContext inputTransaction) {
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        int type = inputTransaction.getMaxValue();
        // Only 1 and 2 change the caps mode; any other value, such as 0, leaves it as it was.
        if (type != 1 && type != 2) {
            return;
        }
        setCapsMode(type);
    }

    @Override
    public Keyboard2 getState() {
        return this.keyboardSwitcher.getKeyboard();
    }

    public final EventContext handleInputString(KeyboardSettings settingsValues, InputEvent event, int inputType) {
        Intrinsics.checkNotNullParameter(settingsValues, "settingsValues");
        Intrinsics.checkNotNullParameter(event, "event");
        String text = String.valueOf(event.getPayload());
        EventContext eventContext = new EventContext(settingsValues, event, SystemClock.uptimeMillis(), getCursorPosition(), InputModeUtilsKt.adjustMode(this, settingsValues, inputType), false, false, false);
        getConnection().beginBatchEdit();
        // Settings are applied before the commit only when the stored cursor position is 4. After
        // the batch closes, the position goes back to 0, the committed text is kept, and the
        // context is marked as having changed the contents, with updateMaxValue(1).
        String processedText = KeyEventSender.processText(this, text);
        int cursorPosition = getCursorPosition();
        if (4 == cursorPosition) {
            KeyEventSender.applySettings(this, settingsValues);
        }
        getConnection().commitText(processedText);
        getConnection().endBatchEdit();
        setMode2(0);
        setText((CharSequence) processedText);
        eventContext.setDidAffectContents();
        eventContext.updateMaxValue(1);
        return eventContext;
    }

    @Override
    public BaseKeyboardView getCursor() {
        return this.keyboardSwitcher.getKeyboardView();
    }

    @Override
    public void setListener(InputEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Code -7 is rejected before any transaction or batch edit begins.
        if (event.getCode() == -7) {
            throw new IllegalArgumentException("Shortcut key not supported");
        }
        EventContext inputTransaction = createTransaction(this.settings.getSettings().getCurrentSettings(), event, this.keyboardSwitcher.getKeyboardMode(), this.keyboardSwitcher.getCurrentKeyboardIndex());
        // applyTransaction runs before the layout update, so the switcher receives the caps state
        // it may have just set.
        applyTransaction(inputTransaction);
        this.keyboardSwitcher.updateKeyboardLayout(event, getCapsMode(), getSecondaryMode());
    }

    @Override
    public void setText(String rawText) {
        Intrinsics.checkNotNullParameter(rawText, "rawText");
        // Raw text is wrapped as an event with code -4 and committed directly rather than walked
        // through processEventChain.
        InputEvent event = KeyEventFactory.createTextEvent(rawText, -4);
        applyTransaction(handleInputString(this.settings.getSettings().getCurrentSettings(), event, this.keyboardSwitcher.getKeyboardMode()));
        int capsMode = getCapsMode();
        this.keyboardSwitcher.updateKeyboardLayout(event, capsMode, getSecondaryMode());
    }

    public final void stopAndInsertText(String rawText, KeyboardSettings settingsValues) {
        // onStop does nothing here, so this reduces to insertText.
        onStop();
        insertText(rawText, settingsValues);
    }

    public final void updateMoreKeys(int state, int pressed) {
        BaseKeyboardView keyboardView = this.keyboardSwitcher.getKeyboardView();
        // Goes on only with a keyboard view that is not busy and a positive pressed count; for
        // state -5 the connection must also be editable.
        if (keyboardView != null && !keyboardView.isBusy() && pressed > 0) {
            if (state == -5 && !KeyEventSender.isTextEditable(getConnection())) {
                return;
            }
            if (pressed % 2 == 0) {
            }
        }
    }
}
