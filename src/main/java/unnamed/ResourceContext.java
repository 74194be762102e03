package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Where texts for a keyboard are looked up: resources, the keyboard's locale and the package
 * that holds the named resources.
 */
public interface ResourceContext {
    Resources getResources();

    /**
     * The locale the keyboard's string resources are picked in.
     */
    Locale getLocale();

    String getPackageName();
}
