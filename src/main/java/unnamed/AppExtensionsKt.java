/*
 * Small helpers over a TtsViewModel and a Context: reading the consent status as an int level,
 * reaching the application context, and opening shared preferences through PreferenceStore.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppExtensionsKt {
    public static final int getLevel(TtsViewModel $this$level) {
        // checkNotNullParameter throws a NullPointerException when the receiver is null, before
        // the consent value is read.
        Intrinsics.checkNotNullParameter($this$level, "<this>");
        ConsentStatus2 consentStatus2 = (ConsentStatus2) $this$level.getConsent().getValue();
        // A null consent value maps to -2. A set status yields its own code.
        return consentStatus2 == null ? -2 : consentStatus2.getCode();
    }

    public static final Context applicationContextOf(TtsViewModel $this$applicationContext) {
        Intrinsics.checkNotNullParameter($this$applicationContext, "<this>");
        // Returns the application context reached through getApplication(), not that object itself.
        return $this$applicationContext.getApplication().getApplicationContext();
    }

    public static final SharedPreferences preferencesOf(Context $this$preferences) {
        Intrinsics.checkNotNullParameter($this$preferences, "<this>");
        return PreferenceStore.getDefaultSharedPreferences($this$preferences);
    }
}
