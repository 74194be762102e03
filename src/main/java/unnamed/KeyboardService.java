/*
 * Forms the input method service base that wires text buffers, input logic and the keyboard view
 * together. onCreate builds the view builder and presenter, then observes the view model's
 * before-cursor, after-cursor and composing buffers. Each change cancels the job tied to that
 * buffer and, if the buffer reports pressed, launches a fresh text job. Input start resets the
 * buffers and starts the input logic, input finish stops it, and selection updates mark shift
 * pending and pass the new range on. Subclasses supply the layout, input logic and view model.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import android.view.inputmethod.InputConnectionWrapper;
import androidx.lifecycle.Observer;
import kotlinx.coroutines.Job;

import android.util.Log;
import android.view.inputmethod.EditorInfo;

public abstract class KeyboardService extends BaseImeService implements KeyboardStateListener, GestureListener {
    /**
     * Never changes; getDefaultIndex returns it and onCreate passes it to the ViewBuilder.
     */
    public final int lastKeyIndex = -1;
    /**
     * The three timestamps start at -250 and are only read and written through the getters and
     * setters below.
     */
    public long lastShiftTime = -250;
    public long lastTapTime = -250;
    public long lastSwipeTime = -250;
    /**
     * The default of 150 is replaced in onCreate by the repeatDelay integer resource, and is
     * passed to updateShift when the mode changes to 2.
     */
    public long repeatDelay = 150;
    /**
     * Each job field holds the last text job launched for one buffer, so the next change to that
     * buffer can cancel it. repeatJob serves the composing buffer, shortTapJob the before-cursor
     * buffer and longPressJob the after-cursor buffer.
     */
    public Job repeatJob;
    public Job shortTapJob;
    public Job longPressJob;
    public Job pendingJob;

    /**
     * These static accessors let the anonymous observers in onCreate read and replace the job
     * fields.
     */
    public static final Job getLongPressJob(KeyboardService keyboardService) {
        return keyboardService.longPressJob;
    }

    public static final Job getRepeatJob(KeyboardService keyboardService) {
        return keyboardService.repeatJob;
    }

    public static final Job getShortTapJob(KeyboardService keyboardService) {
        return keyboardService.shortTapJob;
    }

    public static final void setLongPressJob(KeyboardService keyboardService, Job job) {
        keyboardService.longPressJob = job;
    }

    public static final void setRepeatJob(KeyboardService keyboardService, Job job) {
        keyboardService.repeatJob = job;
    }

    public static final void setShortTapJob(KeyboardService keyboardService, Job job) {
        keyboardService.shortTapJob = job;
    }

    public abstract ViewCallback getKeyboardLayout();

    /** Set when the editor's selection moved: the shift state is worked out again once fresh text before the cursor is stored. */
    public boolean shiftPending;

    public void setSelectionChanged(boolean pending) {
        this.shiftPending = pending;
    }

    public boolean hasPendingInput() {
        return this.shiftPending;
    }

    /**
     * Only clears the pending shift flag. The before-cursor observer calls it when a buffer
     * arrives that is not pressed.
     */
    public void commitPendingInput() {
        clearShiftPending();
    }

    public void clearShiftPending() {
        this.shiftPending = false;
    }

    public abstract InputLogic getInputLogic();

    public long getShiftTime() {
        return this.lastShiftTime;
    }

    public long getTapTime() {
        return this.lastTapTime;
    }

    public long getSwipeTime() {
        return this.lastSwipeTime;
    }

    public void setShiftTime(long j) {
        this.lastShiftTime = j;
    }

    public void setTapTime(long j) {
        this.lastTapTime = j;
    }

    public void setSwipeTime(long j) {
        this.lastSwipeTime = j;
    }

    public int getDefaultIndex() {
        return this.lastKeyIndex;
    }

    public final Job getPendingJob() {
        return this.pendingJob;
    }

    /**
     * Runs the base refresh, then stops the input logic and resets the view model buffers;
     * onFinishInputView calls it.
     */
    @Override
    public void refreshKeyboardLayout() {
        super.refreshKeyboardLayout();
        getInputLogic().onStop();
        getViewModel().resetBuffers();
    }

    public abstract SelectionCache getViewModel();

    /**
     * Opens the input options dialog unless a dialog is already showing, so repeated calls do not
     * stack dialogs.
     */
    @Override
    public void cancel() {
        if (!isDialogShowing()) {
            showInputOptionsDialog();
        }
    }

    @Override
    public void finish() {
        refreshInputToken();
    }

    /**
     * Returns true only when it opened the system input method picker. With no presenter, a dialog
     * showing, or switching refused, it returns false and does nothing.
     */
    @Override
    public boolean isActive() {
        ImeController controller = getPresenter();
        if (controller == null || isDialogShowing() || !controller.canSwitchInputMethod(true)) {
            return false;
        }
        controller.getInputMethodManager().showInputMethodPicker();
        return true;
    }

    /**
     * Skipped while the keyboard view has no inner view, so settings are applied only once one
     * exists.
     */
    public void applyPendingSettings() {
        if (getKeyboardView().getKeyboardView() != null) {
            applySettings(getSettings().getCurrentSettings());
        }
    }

    /**
     * Mode 1 calls updateShift without a delay and mode 2 with repeatDelay; other modes are
     * ignored.
     */
    @Override
    public void onModeChanged(int i) {
        if (i == 1) {
            TextCacheHelpersKt.updateShift((KeyboardInputService) this);
        } else if (i == 2) {
            TextCacheHelpersKt.updateShift((KeyboardInputService) this, this.repeatDelay);
        }
    }

    @Override
    public int getCapsState() {
        return InputModeUtilsKt.modeFromSettings(getInputLogic(), getSettings().getCurrentSettings());
    }

    @Override
    public int getSecondaryState() {
        InputLogic inputLogic = getInputLogic();
        return inputLogic.getLayoutResultComposer().getRecapitalizeMode(inputLogic.getConnection());
    }

    /**
     * When z is set the update is ignored. Otherwise the new selection start and end, the third
     * and fourth arguments, go to handleSelection.
     */
    public void onSelectionUpdated(int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        if (!z) {
            handleSelection(i3, i4);
        }
    }

    /**
     * Sets the pending flag before handing the range to the input logic.
     */
    public void handleSelection(int i, int i2) {
        setSelectionChanged(true);
        getInputLogic().updateRange(i, i2, false);
    }

    @Override
    public void onCreate() {
        getViewModel().setMParent(this);
        this.repeatDelay = getResources().getInteger(IntegerRes.repeatDelay);
        AppStartupHelper.INSTANCE.initialize(this);
        ResourceOverrideUtils observer = new ResourceOverrideUtils();
        getSettings().initialize(this, observer);
        ViewBuilder viewBuilder = new ViewBuilder(this, getDefaultIndex(), null, 4, null);
        ImeController controller = new SharedHandleWrapper(viewBuilder);
        // The presenter is set before super.onCreate runs. It is attached only after the observers
        // are registered, just before the view is bound.
        setPresenter(controller);
        super.onCreate();
        getViewModel().getBeforeCursor().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                TextBuffer textBuffer = (TextBuffer) o;
                Job job = KeyboardService.getShortTapJob(KeyboardService.this);
                if (job != null) {
                    // The previous job is cancelled on every change, so these observers keep at
                    // most one job running per buffer.
                    job.cancel((CancellationException) null);
                }
                // A pressed buffer launches a new before-cursor job; an unpressed one instead ends
                // a pending shift recalculation.
                if (textBuffer.isPressed()) {
                    KeyboardService keyboardService = KeyboardService.this;
                    KeyboardService.setShortTapJob(keyboardService, TextCacheHelpersKt.launchTextBeforeCursorAsyncJob((KeyboardInputService) keyboardService));
                } else if (KeyboardService.this.hasPendingInput()) {
                    KeyboardService.this.commitPendingInput();
                }
            }
        });
        getViewModel().getAfterCursor().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                TextBuffer textBuffer = (TextBuffer) o;
                Job job = KeyboardService.getLongPressJob(KeyboardService.this);
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                if (textBuffer.isPressed()) {
                    KeyboardService keyboardService = KeyboardService.this;
                    KeyboardService.setLongPressJob(keyboardService, TextCacheHelpersKt.launchTextAfterCursorAsyncJob((KeyboardInputService) keyboardService));
                }
            }
        });
        getViewModel().getComposing().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                TextBuffer textBuffer = (TextBuffer) o;
                Job job = KeyboardService.getRepeatJob(KeyboardService.this);
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                if (textBuffer.isPressed()) {
                    KeyboardService keyboardService = KeyboardService.this;
                    KeyboardService.setRepeatJob(keyboardService, TextCacheHelpersKt.launchSelectedTextJob((KeyboardInputService) keyboardService));
                }
            }
        });
        controller.attach(this);
        getKeyboardView().bindKeyboard(viewBuilder, getInputLogic(), getKeyboardLayout(), controller);
    }

    @Override
    public void onFinishInputView(boolean z) {
        super.onFinishInputView(z);
        refreshKeyboardLayout();
    }

    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean z) {
        super.onStartInputView(editorInfo, z);
        getViewModel().resetBuffers();
        if (editorInfo != null) {
            InputViewHelper.applyEditorInfo(this, editorInfo, z);
        } else {
            Log.e("", "Null EditorInfo in onStartInputView()");
        }
        getViewModel().setMParent(this);
        // When input is hidden the input logic is not started. A null editorInfo is only logged
        // and is still passed to startInputLogic.
        if (!shouldHideInput()) {
            InputViewHelper.startInputLogic(this, getInputLogic(), editorInfo);
        }
    }

    @Override
    public void onUpdateSelection(int i, int i2, int i3, int i4, int i5, int i6) {
        super.onUpdateSelection(i, i2, i3, i4, i5, i6);
        // The selection is handled only when the input view is shown and dispatchEvent returns
        // true. In every other case the last argument is true and onSelectionUpdated ignores the
        // update.
        onSelectionUpdated(i, i2, i3, i4, i5, i6, !(isInputViewShown() && getInputLogic().dispatchEvent(i, i2, i3, i4, getSettings().getCurrentSettings())));
    }
}
