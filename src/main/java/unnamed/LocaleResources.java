package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleResources implements ResourceSource {
   public final Resources resources;
   public final Locale locale;
   public final String packageName;

   public LocaleResources(
         Context context,
         Keyboard keyboard
   ) {
      Preconditions.checkNotNullParameter(context, "context");
      Preconditions.checkNotNullParameter(keyboard, "");
      this.resources = context.getResources();
      this.locale = keyboard.getLocale();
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
