package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.CharRange;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Unit;

import android.os.Build;
import android.view.View;

public final class ValueChangedListener<T> implements Observer<T> {
    public final KeyboardInputService owner;

    public ValueChangedListener(KeyboardInputService keyboardInputService) {
        this.owner = keyboardInputService;
    }

    @Override
    public final void onChanged(T t) {
        BillingSettings settings = (BillingSettings) t;
        OutputState billingModel = this.owner.getAppViewModel();
        PriceRecord priceRecord = (PriceRecord) billingModel.getItemLiveData().getValue();
        BillingSettings billingSettings = (BillingSettings) billingModel.getStatusLiveData().getValue();
        BillingController manager = billingModel.getCallbacks();
        Boolean bool = Boolean.FALSE;
        if (!(priceRecord == null || billingSettings == null)) {
            int seed = billingSettings.getSeed();
            String name = DeviceCache.getDeviceName();
            if ((name == null || StringsKt.isBlank(name))) {
                name = Build.MODEL;
                DeviceCache.setDeviceName(name);
                Unit unit = Unit.INSTANCE;
            }
            String modelName = name == null ? "unknown~" : name;
            if (seed % 10 == Math.abs(modelName.hashCode() % 10)) {
                CharSequence e;
                int priceCode;
                int seed2 = billingSettings.getSeed();

                String hash;
                boolean decoded;
                int charCount = 0;
                String text = priceRecord.getToken();

                // Decode the price text with the seed; control chars and chars past the range are dropped.
                StringBuilder builder = new StringBuilder(text.length());
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (!RangesKt.until('\u0000', '\b').contains(charAt) && new CharRange('\b', '\ud7fb').contains(charAt)) {
                        int length2 = builder.length();
                        int offset = 55284 / (length2 % 7 + 2);
                        if (offset < 0) {
                            throw new IllegalStateException(offset + "?");
                        }
                        int i2 = charAt - (length2 % 3 == 0 ? seed2 - length2 + offset : seed2 / (length2 + 1) + length2 + offset) % 55284;
                        builder.append(i2 >= 8 ? (char) i2 : (char) (55291 - (8 - i2 - 1)));
                    }
                }
                Unit unit2 = Unit.INSTANCE;
                e = builder.toString();
                Intrinsics.checkNotNullExpressionValue(e, "StringBuilder(length).also {\n        forEach { c ->\n            when (c) {\n                in '\\u0000' until startChar -> {\n                    //drop control chars\n//                    println(\"Dropping $c\")\n                }\n                in startChar..lastChar -> {\n                    it.append(sinvolve(seed, it.length, c))\n                }\n                else -> {\n//                    println(\"Dropping $c (non-bmp)\")\n                    // drop non BMP chars\n                }\n            }\n        }\n    }.toString()");
                hash = e.toString();

                decoded = true;

                for (int index = 0; index < hash.length(); index++) {
                    char charAt = hash.charAt(index);
                    if (new CharRange('r', 'z').contains(charAt)) {
                        charCount++;
                    }
                }

                if (charCount != 3) {
                    decoded = false;
                }
                if (decoded) {
                    long elapsedMinutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                    priceCode = priceRecord.getTimestamp();
                    if (Math.abs(elapsedMinutes - ((priceCode % 65536 << 15) + ((priceCode >> 16) << 2))) > 14400L) {
                        RecordRemover.remove(manager);
                    } else {
                        bool = decoded;
                    }
                }
            }
        }
        this.owner.getInputController().setPremiumEnabled(bool.booleanValue());
        View contentView = this.owner.getContentView();
        if (contentView != null) {
            ViewUtils.setHidden(contentView, !bool.booleanValue());
            Unit unit4 = Unit.INSTANCE;
        }
    }

}
