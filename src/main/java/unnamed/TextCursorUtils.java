/*
 * Helpers over a SelectionCache's selection bounds and text, plus a test for word characters.
 * advanceCursor and shrinkSelection move both selection ends together. isSameRange compares the
 * cached selection with an old and a new range, using isBetween, isRangeChanged and areEqual. The
 * blank checks read the LiveData value; a null value makes both hasBlankText and isTextNonBlank
 * return false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;

public final class TextCursorUtils {
	
	public static final boolean isWordChar(int i) {
		return Character.isLetterOrDigit(i) || i == 34 || i == 37 || i == 39 || i == 41 || i == 43 || i == 62 || i == 93 || i == 125 || Character.getType(i) == 28;
	}
	
	public static final boolean hasBlankText(SelectionCache inputConnectionInterface) {
		Intrinsics.checkNotNullParameter(inputConnectionInterface, "<this>");
		TextSegment value = inputConnectionInterface.getText().getValue();
		return value == null ? false : StringsKt.isBlank(value);
	}
	
	static {
		long thread = SystemClock.currentThreadTimeMillis();
		long elapsed = System.currentTimeMillis();
		long system = System.currentTimeMillis();
	}
	
	/**
	 * Collapses the selection to a caret at start plus i and returns that position. For example,
	 * start 5 and i 3 put both ends at 8. A negative i moves the caret back, and nothing clamps
	 * the result.
	 */
	public static final int advanceCursor(SelectionCache inputConnectionWrapper, int i) {
		Intrinsics.checkNotNullParameter(inputConnectionWrapper, "<this>");
		int position = inputConnectionWrapper.getSelectionStart() + i;
		inputConnectionWrapper.setSelectionStart(position);
		inputConnectionWrapper.setSelectionEnd(position);
		return position;
	}
	
	/**
	 * (i, i3) is the old range and (i2, i4) the new one. The method is true when the cache already
	 * holds the new range. Otherwise it is true only when the new range is a caret lying between
	 * the old and cached bounds, and the cache is not still at the old range. Example: old (2,2),
	 * new (5,5), cache (7,7) gives true.
	 */
	public static final boolean isSameRange(SelectionCache inputConnectionInterface, int i, int i2, int i3, int i4) {
		Intrinsics.checkNotNullParameter(inputConnectionInterface, "<this>");
		if (inputConnectionInterface.getSelectionStart() == i2 && inputConnectionInterface.getSelectionEnd() == i4) {
			return true;
		}
		boolean sameOld = inputConnectionInterface.getSelectionStart() == i && inputConnectionInterface.getSelectionEnd() == i3;
		return (sameOld && isRangeChanged(i, i2, i3, i4)) || !areEqual(i2, i4) || !isBetween(i2, i, inputConnectionInterface.getSelectionStart()) || !isBetween(i4, i3, inputConnectionInterface.getSelectionEnd()) ? false : true;
	}
	
	/**
	 * Inclusive range test that works for bounds in either order, using the sign of a product. For
	 * example, (5,2,7) gives 3*2=6, which is true, while (8,2,7) gives 6*-1, which is false.
	 */
	public static final boolean isBetween(int i, int i2, int i3) {
		return (i - i2) * (i3 - i) >= 0;
	}
	
	public static final boolean isTextNonBlank(LiveData<TextSegment> liveData) {
		Intrinsics.checkNotNullParameter(liveData, "text");
		TextSegment value = liveData.getValue();
		return value == null ? false : !StringsKt.isBlank(value);
	}
	
	public static final boolean isCurrentTextNonBlank(SelectionCache inputConnectionInterface) {
		Intrinsics.checkNotNullParameter(inputConnectionInterface, "<this>");
		return isTextNonBlank(inputConnectionInterface.getText());
	}
	
	public static final boolean isRangeChanged(int i, int i2, int i3, int i4) {
		return (i == i2 && i3 == i4) ? false : true;
	}
	
	public static final boolean areEqual(int i, int i2) {
		return i == i2;
	}
	
	/**
	 * Shifts the selection left by i when start exceeds i. Otherwise it moves start to 0 and keeps
	 * the length, setting end first because that step still needs the old start. For example,
	 * start 3, end 6 and i 5 become start 0, end 3.
	 */
	public static final void shrinkSelection(SelectionCache inputConnectionWrapper, int i) {
		Intrinsics.checkNotNullParameter(inputConnectionWrapper, "<this>");
		if (inputConnectionWrapper.getSelectionStart() > i) {
			inputConnectionWrapper.setSelectionStart(inputConnectionWrapper.getSelectionStart() - i);
			inputConnectionWrapper.setSelectionEnd(inputConnectionWrapper.getSelectionEnd() - i);
		} else {
			inputConnectionWrapper.setSelectionEnd(inputConnectionWrapper.getSelectionEnd() - inputConnectionWrapper.getSelectionStart());
			inputConnectionWrapper.setSelectionStart(0);
		}
	}
}
