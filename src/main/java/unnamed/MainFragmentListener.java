/*
 * Connects input events to a MainFragment: text changes, pinch zoom, keys and text from a custom
 * keyboard, and clipboard changes. Every callback reads the fragment field and does nothing when
 * it is null, so setFragment(null) detaches the listener without unregistering it. Inserting text
 * and pressing Delete first hide the keyboard through ViewUtils, then edit the fragment's input
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import kotlin.text.StringsKt;

import android.content.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;

import net.lorbetix.write.transliterator.ui.MainFragment;

public final class MainFragmentListener implements TextWatcher, ScaleGestureDetector.OnScaleGestureListener, KeyInputListener, ClipboardManager.OnPrimaryClipChangedListener {
   public MainFragment fragment;

   public MainFragmentListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void handleKeyCode(int keyCode) {
      // Only Enter and Delete are handled. Enter inserts a newline with cursor offset 1. Delete
      // removes the text before the cursor through pasteText. Any other code shows a snackbar on
      // the fragment's view, if the fragment has one.
      switch (keyCode) {
         case KeyEvent.KEYCODE_ENTER:
            insertText("\n", 1);
            break;
         case KeyEvent.KEYCODE_DEL:
            if (fragment != null) {
               pasteText(fragment);
            }
            break;
         default:
            Fragment foundFragment = this.fragment;
            if (foundFragment != null) {
               View view = foundFragment.getView();
               if (view != null) {
                  AndroidTextUtilsKt.showSnackbar(view, "Unexpected key code " + keyCode + ". Contact the developer of this app.");
               }
            }
            break;
      }
   }

   @Override
   public void afterTextChanged(Editable editable) {
      MainFragment fragment = this.fragment;
      if (fragment != null) {
         // Every edit to the watched text is passed on so the fragment can update its translation.
         fragment.updateTranslation(editable);
      }
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) { }

   /**
    * Inserts {@code charSequence} into the input field.
    * <p>
    * If {@code newCursorPosition} is less than or equal to 0, the cursor is afterwards moved back
    * by the length of {@code charSequence} minus {@code newCursorPosition}.
    *
    * @param charSequence      Sequence to insert
    * @param newCursorPosition Cursor offset relative to the end of the inserted text
    */
   @Override
   public void insertText(CharSequence charSequence, int newCursorPosition) {
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
      MainFragment fragment = this.fragment;
      if (fragment != null) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            ViewUtils.hideKeyboard(
                  activity,
                  fragment.getViewModel().getKeyboardState()
            );
         }
         TextInputEditText inputField = fragment.getInputField();
         if (inputField != null) {
            AndroidTextUtilsKt.replaceSelection(inputField, charSequence, newCursorPosition);
            // The move runs later on the view's thread through post and reads the selection at
            // that time. For example, if the cursor is at 10 after inserting "()" with offset 0,
            // it moves to 8, before the inserted text.
            if (newCursorPosition <= 0) {
               inputField.post(() -> {
                  inputField.setSelection(
                        inputField.getSelectionStart() - charSequence.length() + newCursorPosition
                  );
               });
            }
         }
      }
   }

   @Override
   public void deleteSuffix(CharSequence charSequence) {
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
      MainFragment fragment = this.fragment;
      Editable editable = null;
      if (fragment != null) {
         TextInputEditText inputField = fragment.getInputField();
         if (inputField != null) {
            editable = inputField.getText();
         }
      }
      if (editable != null) {
         // The suffix test ignores case (third argument true), so "ABC" is removed from text
         // ending in "abc". Nothing happens when the text does not end with the suffix.
         if (StringsKt.endsWith(editable, charSequence, true)) {
            // Deletes the last charSequence.length() characters, the span that the suffix test
            // matched.
            editable.delete(editable.length() - charSequence.length(), editable.length());
         }
      }
   }

   @Override
   public void onSelectionChanged(int i) {
   }

   /**
    * Hides the keyboard, then deletes the text before the cursor in the input field. The fragment
    * passed in must not be null.
    */
   public final void pasteText(MainFragment fragment) {
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
         ViewUtils.hideKeyboard(
               activity,
               fragment.getViewModel().getKeyboardState()
         );
      }
      TextInputEditText inputField = fragment.getInputField();
      if (inputField != null) {
         AndroidTextUtilsKt.deleteBeforeCursor(inputField);
      }
   }

   public final void setFragment(MainFragment mainFragment) {
      fragment = mainFragment;
   }

   @Override
   public void onPrimaryClipChanged() {
      MainFragment fragment = this.fragment;
      if (fragment != null) {
         BaseTtsAdActivity activity = null;
         FragmentActivity fragmentActivity = fragment.getActivity();
         // The warning needs the activity's default preferences, so it is shown only when the
         // fragment's host is a BaseTtsAdActivity and the fragment has selected text.
         if (fragmentActivity instanceof BaseTtsAdActivity) {
            activity = (BaseTtsAdActivity) fragmentActivity;
         }
         CharSequence selectedText = fragment.getSelectedText();
         if (activity != null && selectedText != null) {
            ClipboardShareHelper.showCharacterSupportWarning(selectedText, activity, activity.getDefaultPrefs());
         }
      }
   }

   @Override
   public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
      MainFragment fragment = this.fragment;
      if (fragment != null) {
         // A null detector counts as factor 1, and factors below 0.1 are raised to 0.1; for
         // example, 0.05 becomes 0.1. The zoom never receives a zero or negative scale.
         float newScale = Math.max(.1f, (scaleGestureDetector == null) ? 1.f : scaleGestureDetector.getScaleFactor());
         fragment.applyZoom(newScale);
      }
      // Returning true tells ScaleGestureDetector the event was handled, so later factors are
      // measured from this point.
      return true;
   }

   @Override
   public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
      // Returning true lets the detector go on recognizing the gesture, which is what makes
      // onScale get called.
      return true;
   }

   @Override
   public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

   }
}
