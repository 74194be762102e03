/*
 * Tracks an input method's composing text in a LiveData of TextEditState and pushes edits to the
 * current InputConnection. A MediatorLiveData fed by StateObserver exposes just the state's text
 * through getComposingText. commitWord and moveCursor wrap their connection calls between the
 * superclass's beginBatchEdit and endBatchEdit. writeText either commits text directly, replaces a
 * selected range, or rewrites the composing text in place. Several paths reset the state to an
 * empty span with start and end -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.LiveData;

public final class ComposingInputController extends SelectionCache implements EditRecorder {
    public final MutableLiveData<TextEditState> composingState;

    public ComposingInputController(InputMethodService mParent) {
        super(mParent);
        Intrinsics.checkNotNullParameter(mParent, "mParent");
        // Mask 8: the last argument takes its default value
        this.composingState = new MutableLiveData<>(new TextEditState(-1, -1, "", null));
        // StateObserver copies each state's string into this mediator, so observers of
        // getComposingText see text changes rather than whole states.
        MediatorLiveData<CharSequence> composingText = new MediatorLiveData<>();
        composingText.addSource(this.getState(), new StateObserver(composingText));
        this.composingText2 = composingText;
        new EditSession();
    }

    public void commitWord(CharSequence word) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.beginBatchEdit();
        InputConnection ic = this.getMParent().getCurrentInputConnection();
        TextEditState state = this.getState().getValue();
        // The composing string is captured before commitText so it can be stored back into the
        // state afterward.
        Object text = state != null ? state.getStr() : null;
        if (text != null) {
            text = text.toString();
        }

        String previousText = (String)text;
        if (ic != null) {
            ic.commitText(word, 1);
        }

        // After the commit, the state becomes the empty span carrying the pre-commit string in its
        // last field.
        this.setComposingSequence(previousText);
        this.endBatchEdit();
    }

    @Override
    public void writeText(InputConnection ic, CharSequence textToCommit, int cursorPos, int selectionStart) {
        Intrinsics.checkNotNullParameter(ic, "ic");
        Intrinsics.checkNotNullParameter(textToCommit, "textToCommit");
        TextEditState it = (TextEditState)this.getState().getValue();
        CharSequence validText;
        if (it != null) {
            validText = it.getValidText();
        } else {
            validText = null;
        }

        // With no valid composing text, any open composition is finished and the text is committed
        // as is.
        if (validText != null) {
            String textStr = textToCommit.toString();
            // A cursor and a selection start that are both non-negative and different count as a
            // range, which the text replaces. The cached selection collapses after the insert:
            // cursorPos 4 with "ab" sets start and end to 6.
            if (this.isSelectionRange(cursorPos, selectionStart)) {
                int start = cursorPos + textStr.length();
                this.setSelectionStart(start);
                this.setSelectionEnd(start);
                ic.commitText((CharSequence)textStr, 1);
                this.getState().setValue(new TextEditState(-1, -1, "", null));
            } else {
                // oldEnd is read before commitText so the code can tell whether the insert
                // happened at the old end of the span.
                int oldEnd = it.getEnd();
                TextEditState newTextEditState = it.commitText(selectionStart, textStr);
                ic.setComposingText(newTextEditState.getStr(), 1);
                int end = newTextEditState.getEnd();
                int target = end;
                // An insert inside the span puts the cursor right after the inserted text: oldEnd
                // 5, selectionStart 2 and "xy" give target 4. A negative selectionStart, or one
                // equal to oldEnd, sends the cursor to the new end. Either way min keeps the
                // cursor within the span.
                if (selectionStart >= 0) {
                    if (selectionStart != oldEnd) {
                        target = selectionStart + textStr.length();
                    }
                }

                int cursorPosition = Math.min(target, end);
                ic.setSelection(cursorPosition, cursorPosition);
                this.getState().setValue(newTextEditState);
            }
        } else {
            ic.finishComposingText();
            ic.commitText(textToCommit, 1);
        }

        // Every path that returns normally clears the composing cache.
        TextCacheHelpersKt.clearText(this.getComposing());
    }

    @Override
    public void moveCursor(int moveTo) {
        beginBatchEdit();
        // deleteBefore runs inside the batch. The composing region is then reapplied over the
        // state's start and end with no extra offset.
        deleteBefore(moveTo);
        InputConnection ic = getMParent().getCurrentInputConnection();
        if (ic != null) {
            applyComposingRegionWithDefaults$default(this, ic, 0, 1, null);
        }
        this.endBatchEdit();
    }

    /** What the premium mask found: the service's input logic takes letters only from a paying user. */
    public final void setPremiumEnabled(boolean premiumEnabled) {
        // Acts only when the parent service is a KeyboardService; otherwise the call does nothing.
        if (this.getMParent() instanceof KeyboardService) {
            ((KeyboardService) this.getMParent()).getInputLogic().setInputEnabled(premiumEnabled);
        }
    }

    @Override
    public void resetBuffers() {
        super.resetBuffers();
        // Superclass buffers are reset first, then the composing state goes back to the empty
        // span.
        this.getState().setValue(new TextEditState(-1, -1, "", null));
    }

    public final LiveData<CharSequence> getComposingText() {
        return this.composingText2;
    }

    @Override
    public MutableLiveData<TextEditState> getState() {
        return this.composingState;
    }

    public final boolean isSelectionRange(int cursorPos, int selectionStart) {
        // Examples: (3, 3) is false, (3, 5) is true and (-1, 5) is false.
        return cursorPos >= 0 && selectionStart >= 0 && cursorPos != selectionStart;
    }

    public final void applyComposingRegion(InputConnection ic, int extraPosition) {
        TextEditState state = this.getState().getValue();
        if (state != null) {
            // The region runs from start to end plus extraPosition. A null state leaves the
            // connection untouched.
            ic.setComposingRegion(state.getStart(), state.getEnd() + extraPosition);
        }
    }

    // Bit 1 of mask set: extraPosition defaults to 0
    public static void applyComposingRegionWithDefaults$default(ComposingInputController controller, InputConnection ic, int extraPosition, int mask, Object marker) {
        if ((mask & 1) != 0) {
            extraPosition = 0;
        }

        controller.applyComposingRegion(ic, extraPosition);
    }

    public final void setComposingSequence(CharSequence contents) {
        // contents goes only into the last field; start and end stay -1 and the string stays
        // empty.
        this.getState().setValue(new TextEditState(-1, -1, "", contents));
    }

    @Override
    public void setComposingRegion(int start, int end) {
        // This call and clearSelection both do nothing when no InputConnection is bound.
        InputConnection ic = getMParent().getCurrentInputConnection();
        if (ic != null)
            ic.setComposingRegion(start, end);
    }

    @Override
    public void clearSelection() {
        InputConnection ic = getMParent().getCurrentInputConnection();
        if (ic != null)
            ic.finishComposingText();
    }

    public final LiveData<CharSequence> composingText2;
}
