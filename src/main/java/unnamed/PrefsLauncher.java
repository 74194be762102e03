package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import net.lorbetix.write.settings.PrefsActivity;

/**
 * Builds and starts an intent for the preferences activity. The intent gets a "category" extra
 * only when category is non-null, and its flags are replaced only when flags is not -1. The
 * default bridge maps omitted arguments to null and -1, so the one-argument form launches with
 * neither.
 */
public final class PrefsLauncher {
   public static final Intent createPrefsIntent(Context context, String category, int flags) {
      Intent intent = new Intent(context, PrefsActivity.class);
      if (category != null) {
         intent.putExtra("category", category);
      }

      if (flags != -1) {
         intent.setFlags(flags);
      }

      return intent;
   }

   public static final boolean startPrefsActivity(Context context, String category, int flags) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      context.startActivity(createPrefsIntent(context, category, flags));
      // Always returns true; a failed launch surfaces as an exception from startActivity.
      return true;
   }

   public static boolean startPrefsActivity(Context context) {
      return startPrefsActivity$default(context, null, 0, 3, null);
   }

   public static boolean startPrefsActivity$default(Context context, String category, int flags, int mask, Object marker) {
      return startPrefsActivity(context, (mask & 1) != 0 ? null : category, (mask & 2) != 0 ? -1 : flags);
   }
}
