package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharRange;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.TextView;

import net.lorbetix.write.MainActivity;
import net.lorbetix.write.tifinagh.R;

public final class KeyboardViewHelper {

    public static final void applyInputSubtype(Context context, InputLogic inputLogic, KeyboardSettings settingsValues, ImeController imeController, InputMethodSubtype subtype) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(inputLogic, "keyboardListener");
        Intrinsics.checkNotNullParameter(settingsValues, "settings");
        Intrinsics.checkNotNullParameter(subtype, "subtype");

        if (imeController != null) {
            imeController.switchSubtype(context, subtype);
        }
        inputLogic.stopAndInsertText(null, settingsValues);
    }

    public static final View.OnClickListener createPremiumClickListener(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Context context2 = context;
                Intent intent = new Intent(context2, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("initiatePurchase", true);
                context2.startActivity(intent);
            }
        };
    }

    public static final void updatePremiumMask(KeyboardServiceHost host, View view) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        final TextView textView = (TextView) view.findViewById(R.id.mask);
        Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.mask)");
        host.setMaskView(textView);
        textView.setText(R.string.to_use_the_keyboard_go_premium);
        textView.setOnClickListener(host.getClickListener());
        OutputState state = host.getAppViewModel();
        ImageData purchaseInfo = state.getItemLiveData().getValue();
        KeyInfo keyInfo = state.getStatusLiveData().getValue();
        final BillingRepository repository = state.getCallbacks();
        boolean premiumEnabled = false;
        if (purchaseInfo != null && keyInfo != null) {
            int deviceSeed = keyInfo.getSeed();
            String deviceName = DeviceCache.getDeviceName();
            if (deviceName == null || StringsKt.isBlank(deviceName)) {
                deviceName = Build.MODEL;
                DeviceCache.setDeviceName(deviceName);
            }
            String deviceKey = deviceName == null ? "unknown~" : deviceName;
            boolean shouldCheckOnDevice = (deviceSeed % 10) == Math.abs(deviceKey.hashCode() % 10);
            if (shouldCheckOnDevice) {
                String text = purchaseInfo.getToken();
                int seed = keyInfo.getSeed();
                StringBuilder sb = new StringBuilder(text.length());
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (!RangesKt.until((char) 0, (char) 8).contains(c)) {
                        if (new CharRange((char) 8, (char) 55291).contains(c)) {
                            int length = sb.length();
                            int k = 55284 / ((length % 7) + 2);
                            if (k < 0) {
                                throw new IllegalStateException(k + "?");
                            }
                            int shifted = c - (length % 3 == 0 ? seed - length + k : seed / (length + 1) + length + k) % 55284;
                            int below = 8 - shifted;
                            char decoded;
                            if (below <= 0) {
                                decoded = (char) shifted;
                            } else {
                                // wrap values below the start character around to the top of the range
                                below--;
                                decoded = (char) (55291 - below);
                            }
                            sb.append(decoded);
                        }
                    }
                }
                String str = sb.toString();
                Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(length).also {\n        forEach { c ->\n            when (c) {\n                in '\\u0000' until startChar -> {\n                    //drop control chars\n//                    println(\"Dropping $c\")\n                }\n                in startChar..lastChar -> {\n                    it.append(sinvolve(seed, it.length, c))\n                }\n                else -> {\n//                    println(\"Dropping $c (non-bmp)\")\n                    // drop non BMP chars\n                }\n            }\n        }\n    }.toString()");
                int count = 0;
                for (int i2 = 0; i2 < str.length(); i2++) {
                    if (new CharRange('r', 'z').contains(str.charAt(i2))) {
                        count++;
                    }
                }
                if (count == 3) {
                    long currentTimeMillis = ((System.currentTimeMillis() - 1590750000000L) / 1000) / 60;
                    int c2 = purchaseInfo.getTimestamp();
                    long j = ((c2 % 65536) << 15) + ((c2 >> 16) << 2);
                    if (Math.abs(currentTimeMillis - j) > 14400) {
                        RecordRemover.remove(repository);
                    } else {
                        premiumEnabled = true;
                    }
                }
            }
        }
        host.getInputController().setPremiumEnabled(premiumEnabled);
        View contentView = host.getContentView();
        if (contentView != null) {
            ViewUtils.setVisible(contentView, !premiumEnabled);
        }
    }

}
