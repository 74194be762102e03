/*
 * Fixes at construction the resources, locale and package name that a ResourceContext exposes. The
 * locale comes from the keyboard and the other two come from the context; later changes to either
 * source are not seen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleResources implements ResourceContext {
   public final Resources resources;
   public final Locale locale;
   public final String packageName;

   public LocaleResources(
         Context context,
         Keyboard keyboard
   ) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(keyboard, "");
      this.resources = context.getResources();
      this.locale = keyboard.getLocale();
      // The package name is resolved from the resource ID of the application label, so it names
      // the package that owns that label resource. An invalid ID, such as an unset label of 0,
      // makes getResourcePackageName throw Resources.NotFoundException.
      this.packageName = context.getResources().getResourcePackageName(
            context.getApplicationInfo().labelRes
      );
   }

   @Override
   public Resources getResources() {
      return resources;
   }

   @Override
   public Locale getLocale() {
      return locale;
   }

   @Override
   public String getPackageName() {
      return packageName;
   }
}
