/*
 * Builds an intent for the system input-method subtype settings screen, adding the id extra only
 * for a non-empty id and setting flags only when positive.
 */
package unnamed;

import android.content.Intent;

public final class ImeIntents {
    public static final Intent createSubtypeSettingsIntent(String imeId, int flags) {
        Intent intent = new Intent("android.settings.INPUT_METHOD_SUBTYPE_SETTINGS");
        if (!CapitalizationUtils.isNullOrEmpty(imeId)) intent.putExtra("input_method_id", imeId);
        if (flags > 0) intent.setFlags(flags);
        return intent;
    }
}
