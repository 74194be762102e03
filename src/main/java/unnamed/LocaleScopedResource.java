/*
 * Loads a value from Android resources under a chosen locale. It switches the configuration locale
 * of the resources, calls the subclass's load, then switches the locale back. One static lock
 * serializes these calls across all subclasses, because the swap changes a Resources configuration
 * that any concurrent load would also read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public abstract class LocaleScopedResource<T> {
    public static final Object LOCK = new Object();

    public final T getForLocale(Resources resources, Locale locale) {
        Intrinsics.checkNotNullParameter(resources, "res");
        synchronized (LOCK) {
            Configuration configuration = resources.getConfiguration();
            // A null locale, or one equal to the current locale, skips the swap and loads
            // directly.
            if (locale != null && !Intrinsics.areEqual(locale, configuration.locale)) {
                // Load with the requested locale, then restore the previous one.
                Locale previousLocale = configuration.locale;
                try {
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, null);
                    return this.load(resources);
                }
                finally {
                    configuration.locale = previousLocale;
                    resources.updateConfiguration(configuration, null);
                }
            }
            T t = this.load(resources);
            return t;
        }
    }

    public abstract T load(Resources resources);
}
