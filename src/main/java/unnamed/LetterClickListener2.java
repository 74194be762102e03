/*
 * Handles a click on a letter by first checking stored purchase data held in the billing
 * provider's output state. If the check passes, it opens the letter through the callback; if not,
 * it asks the provider to start a purchase. Callback and provider are mutable fields, so one
 * listener can be reused through rebind and detached through release, after which clicks do
 * nothing. The check decodes stored text with the key's seed, then requires a device-name match,
 * exactly three marker characters and a timestamp close to the current time.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.CharRange;

import android.os.Build;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LetterClickListener2 implements View.OnClickListener {
    /**
     * Can be null, if there is no listener
     */
    @Nullable
    public OpenLetterListener callback;
    /**
     * Null after release; onClick then ignores clicks entirely.
     */
    public BillingProvider session;

    /**
     * Passed unchanged to openLetter together with query and repeat.
     */
    public Pair<String, ? extends Transliterable> letter;
    public final boolean repeat;
    @Nullable
    public String query;

    public LetterClickListener2(@Nullable OpenLetterListener callback, @Nullable BillingProvider actions, @NotNull Pair<String, ? extends Transliterable> theLetter, @Nullable String query, boolean repeat) {
        super();
        Intrinsics.checkNotNullParameter(theLetter, "theLetter");
        this.callback = callback;
        this.session = actions;
        this.letter = theLetter;
        this.query = query;
        this.repeat = repeat;
    }

    /**
     * Bit 16 of i set means repeat defaults to false; the other arguments pass through as given.
     */
    public /* synthetic */ LetterClickListener2(OpenLetterListener t, BillingProvider rW, Pair keyWithLetter, String str, boolean z, int i, DefaultConstructorMarker w) {
        this(t, rW, keyWithLetter, str, (i & 16) != 0 ? false : z);
    }

    /**
     * Points the listener at new collaborators and a new letter while keeping repeat from
     * construction, and returns itself so the caller can chain the result.
     */
    @NotNull
    public final LetterClickListener2 rebind(@Nullable OpenLetterListener t, @Nullable BillingProvider rW, @NotNull Pair<String, ? extends Transliterable> keyWithLetter, @Nullable String str) {
        Intrinsics.checkNotNullParameter(keyWithLetter, "theLetter");
        this.callback = t;
        this.session = rW;
        this.letter = keyWithLetter;
        this.query = str;
        return this;
    }

    /**
     * Clears both references; onClick returns early until rebind supplies a provider again.
     */
    public final void release() {
        this.callback = null;
        this.session = null;
    }

    @Override
    public void onClick(@Nullable View v) {
        BillingProvider session = this.session;
        if (session != null) {
            final OutputState clickResult = session.getOutputState();
            final ImageData detection = (ImageData) clickResult.getItemLiveData().getValue();
            final KeyInfo add = (KeyInfo) clickResult.getStatusLiveData().getValue();
            final BillingRepository request = clickResult.getCallbacks();
            // The letter only opens when the stored purchase data matches this device and is recent enough
            boolean keyboardTap = false;
            if (detection != null && add != null) {
                // First gate: the seed's last digit must equal the last digit of the device name's
                // hash. A negative seed gives a negative seed % 10, so it can never match the
                // non-negative right side.
                int seed = add.getSeed();
                // The device name is cached; a null or blank cache is filled from Build.MODEL, and
                // a null model falls back to a fixed placeholder.
                String model = DeviceCache.getDeviceName();
                if (model == null || StringsKt.isBlank(model)) {
                    model = Build.MODEL;
                    DeviceCache.setDeviceName(model);
                }
                String deviceName = model == null ? "unknown~" : model;
                if (seed % 10 == Math.abs(deviceName.hashCode() % 10)) {
                    int decodeSeed = add.getSeed();
                    String encoded = detection.getText();
                    // Decode the stored text, dropping control and out-of-range characters
                    StringBuilder builder = new StringBuilder(encoded.length());
                    for (int position = 0; position < encoded.length(); position++) {
                        char charAt = encoded.charAt(position);
                        if (!RangesKt.until('\0', '\b').contains(charAt) && new CharRange('\b', '\ud7fb').contains(charAt)) {
                            int length = builder.length();
                            // The shift depends on how many characters have been output so far:
                            // step is 55284 divided by 2 to 8. For example, position 0 gives 27642
                            // and position 5 gives 55284 / 7 = 7897.
                            int step = 55284 / (length % 7 + 2);
                            if (step < 0) {
                                throw new IllegalStateException(step + "?");
                            }
                            // Positions divisible by 3 subtract seed - position + step; the others
                            // subtract seed / (position + 1) + position + step, each taken modulo
                            // 55284.
                            int shifted = charAt
                                    - (length % 3 == 0 ? decodeSeed - length + step : decodeSeed / (length + 1) + length + step) % 55284;
                            // Results below 8 wrap to the top of the range: shifted 7 maps to
                            // 55291, and shifted 0 maps to 55284.
                            int below = 8 - shifted;
                            char c;
                            if (below <= 0) {
                                c = (char) shifted;
                            } else {
                                below--;
                                c = (char) (55291 - below);
                            }
                            builder.append(c);
                        }
                    }
                    String decoded = builder.toString();
                    int count = 0;
                    for (int position = 0; position < decoded.length(); position++) {
                        char charAt = decoded.charAt(position);
                        if (new CharRange('r', 'z').contains(charAt)) {
                            count++;
                        }
                    }
                    // The decoded text passes only when exactly three of its characters fall
                    // between 'r' and 'z'.
                    if (count == 3) {
                        // Minutes since a fixed offset are compared with a minute count rebuilt
                        // from the packed stamp: its low 16 bits shifted left by 15, plus its high
                        // bits shifted left by 2. A gap over 14400 minutes removes the stored
                        // record and fails the check.
                        long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int stamp = detection.getTimestamp();
                        if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                            RecordRemover.remove(request);
                        } else {
                            keyboardTap = true;
                        }
                    }
                }
            }
            // Any failed step, including missing data or a device mismatch, requests a purchase
            // instead of opening the letter.
            if (!keyboardTap) {
                session.requestPurchase();
            } else {
                OpenLetterListener callback = this.callback;
                if (callback != null) {
                    callback.openLetter(this.letter, query, repeat);
                }
            }
        }
    }
}
