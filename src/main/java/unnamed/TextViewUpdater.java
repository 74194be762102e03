/*
 * Renders the fragment's output view to an image for sharing, gated by an unlock check.
 * refreshOutput decodes a stored key with a seed-dependent shift and counts the output as unlocked
 * in three cases together. First, the seed's last digit must match the device name's hash digit.
 * Second, the decoded key must hold exactly three characters from r to z. Third, the stored
 * timestamp must lie within 14400 of the current minute count. Otherwise it spends one attempt or
 * asks the activity for a purchase dialog.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.CharRange;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;
import net.lorbetix.write.transliterator.ui.MainFragment;

public final class TextViewUpdater {

    public static final boolean postTextUpdate(MainFragment fragment, TextView tv) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(tv, "tv");
        // Queues the rendering on the view's message queue; the boolean result is whether post
        // queued it.
        return tv.post(() -> {
            Context context = tv.getContext();
            ClipboardShareHelper.shareTextAsImage(tv, fragment.getViewModel().getTextColor(),
                    fragment.getViewModel().getBackgroundColor(), context);
        });
    }

    /**
     * Updates the output view, rendering text views and other views differently.
     */
    public static final void updateOutput(MainFragment fragment, View outputView) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(outputView, "outputView");
        // Text output is shared with both the text colour and the background colour, while other
        // views get only the background colour.
        if (outputView instanceof TextView) {
            postTextUpdate(fragment, (TextView) outputView);
        } else {
            postViewUpdate(fragment, outputView);
        }
    }

    public static final boolean postViewUpdate(MainFragment fragment, View tv) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(tv, "tv");
        return tv.post(() -> {
            Context context = tv.getContext();
            ClipboardShareHelper.shareViewAsImage(tv, fragment.getViewModel().getBackgroundColor(), context);
        });
    }

    public static final void refreshOutput(MainFragment fragment, View outputView) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        // A null view ends the call after a long toast; the context check skips the toast when the
        // fragment has no context.
        if (outputView == null) {
            Context context = fragment.getContext();
            if (context != null) {
                AndroidTextUtilsKt.showToastResource(context, R.string.make_sure_the_output_is_visible, android.widget.Toast.LENGTH_LONG);
            }
            return;
        }
        boolean unlocked = false;

        OutputState state = fragment.getViewModel();
        if (state != null) {
            ImageData keyConfig = (ImageData) state.getItemLiveData().getValue();
            KeyInfo lock = (KeyInfo) state.getStatusLiveData().getValue();
            BillingRepository paymentManager = state.getCallbacks();
            // Both the stored key and the lock status must be present; otherwise unlocked stays
            // false and the attempt counter decides.
            if (keyConfig != null && lock != null) {
                int seedCheck = lock.getSeed();
                String model = DeviceCache.getDeviceName();
                // The device name is cached after the first lookup, and a blank cached name is
                // replaced with Build.MODEL.
                if (model == null || StringsKt.isBlank(model)) {
                    model = Build.MODEL;
                    DeviceCache.setDeviceName(model);
                }
                String deviceName = model == null ? "unknown~" : model;
                // Only the last digit of the seed is compared: seed 1237 with a name hash of
                // -123457 passes, since abs(-7) is 7.
                if (seedCheck % 10 == Math.abs(deviceName.hashCode() % 10)) {
                    int seed = lock.getSeed();
                    String encoded = keyConfig.getText();
                    // decode the key, dropping control characters and characters outside the range
                    StringBuilder builder = new StringBuilder(encoded.length());
                    for (int index = 0; index < encoded.length(); index++) {
                        char ch = encoded.charAt(index);
                        if (!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                            int length = builder.length();
                            // step shrinks with the output position: position 0 gives 55284 / 2 =
                            // 27642, and position 5 gives 55284 / 7 = 7897.
                            int step = 55284 / (length % 7 + 2);
                            if (step < 0) {
                                throw new IllegalStateException(step + "?");
                            }
                            // Positions divisible by 3 subtract seed - position + step, and the
                            // others subtract seed/(position+1) + position + step, each taken
                            // modulo 55284. With seed 100 at position 0, the shift is 27742.
                            int decoded = ch
                                    - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                            // Results below 8 wrap to the top of the range: decoded 7 gives 55291,
                            // decoded 0 gives 55284, and decoded -10 gives 55274.
                            int below = 8 - decoded;
                            char out;
                            if (below <= 0) {
                                out = (char) decoded;
                            } else {
                                below--;
                                out = (char) (55291 - below);
                            }
                            builder.append(out);
                        }
                    }
                    String decodedKey = builder.toString();
                    int markers = 0;
                    for (int index = 0; index < decodedKey.length(); index++) {
                        if (new CharRange('r', 'z').contains(decodedKey.charAt(index))) {
                            markers++;
                        }
                    }
                    // Exactly three such characters are needed; two or four leave the output
                    // locked.
                    if (markers == 3) {
                        long nowMinutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int date = keyConfig.getTimestamp();
                        unlocked = true;
                        // The timestamp's low 16 bits shifted left 15 are added to its high bits
                        // shifted left 2, so 65537 gives 32768 + 4 = 32772. A gap above 14400
                        // removes the purchase record and revokes the unlock.
                        if (Math.abs(nowMinutes - ((date % 65536 << 15) + (date >> 16 << 2))) > 14400L) {
                            RecordRemover.remove(paymentManager);
                            unlocked = false;
                        }
                    }
                }
            }
        }

        FragmentActivity activity = fragment.getActivity();
        // An unlock skips the counter; otherwise one available attempt is spent before rendering.
        if (unlocked || fragment.getViewModel().isAttemptAvailable(92011311)) {
            if (!unlocked) {
                fragment.getViewModel().decrementCounter();
            }

            updateOutput(fragment, outputView);
        } else {
            // With no attempt left, only a BaseTtsAdActivity host shows the purchase dialog, and
            // other hosts do nothing.
            if (activity instanceof BaseTtsAdActivity) {
                ((BaseTtsAdActivity) activity).showNeedsPurchaseDialog(92011311, -1);
            }
        }
    }
}
