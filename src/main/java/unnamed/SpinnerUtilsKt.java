/*
 * Spinner helpers that defer setSelection by posting it to the spinner's message queue, so it runs
 * later on the UI thread. Each returns View.post's result, which is true when the task was queued.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Spinner;

public final class SpinnerUtilsKt {
   /**
    * Passes false as setSelection's animate flag.
    */
   public static final boolean selectItemSilently(final Spinner spinner, final int position) {
      Intrinsics.checkNotNullParameter(spinner, "<this>");
      return spinner.post(new Runnable() {
         @Override
         public final void run() {
            spinner.setSelection(position, false);
         }
      });
   }

   public static final boolean selectItem(final Spinner spinner, final int position, final boolean animate) {
      Intrinsics.checkNotNullParameter(spinner, "<this>");
      return spinner.post(new Runnable() {
         @Override
         public final void run() {
            spinner.setSelection(position, animate);
         }
      });
   }
}
