package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodSubtype;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * What the keyboard knows about its subtypes: the keyboard layout set of each locale, the locale
 * of a subtype, and which layout comes first.
 */
public final class ViewBuilder {
    public final Context context;
    /**
     * This is the index of the layout that comes first.
     */
    public final int defaultIndex;
    public final Map<String, String> layouts;

    public ViewBuilder(Context context, int defaultIndex, Map<String, String> layouts) {
        this.context = context;
        this.defaultIndex = defaultIndex;
        this.layouts = layouts;
    }

    /** A builder over the app's own layouts. */
    public ViewBuilder(Context context, int defaultIndex) {
        this(context, defaultIndex, defaultLayouts(context.getResources()));
    }

    /** Default-argument constructor: bit 4 of mask means "no layouts given", so the app's layouts are used. */
    public ViewBuilder(Context context, int defaultIndex, Map<String, String> layouts, int mask, DefaultConstructorMarker marker) {
        // When mask has 4 set, the layouts argument is ignored even if it is not null. For
        // example, mask 4 with any map still gives defaultLayouts.
        this(context, defaultIndex, (mask & 4) != 0 ? defaultLayouts(context.getResources()) : layouts);
    }

    /** The keyboard layout set of each subtype locale of res/xml/method.xml. */
    public static Map<String, String> defaultLayouts(Resources res) {
        // LinkedHashMap keeps insertion order, so iteration follows the order of the puts below.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("zgh", "tifinaghqwerty");
        map.put("tmh", "tifinaghtuareg");
        map.put("cop", "coptic");
        map.put("phn", "phoenician");
        map.put("en_US", "qwerty");
        map.put("fr_FR", "azerty");
        map.put("de_DE", "qwertz");
        map.put("en", "abc");
        map.put("el", "greek");
        return map;
    }

    public Context getContext() {
        return context;
    }

    public int getDefaultIndex() {
        return defaultIndex;
    }

    public Map<String, String> getLayouts() {
        return layouts;
    }

    /** The locale the subtype names ("fr_FR"), or null when it names none. */
    public Locale localeOf(InputMethodSubtype subtype) {
        String locale = subtype.getLocale();
        // An empty locale string counts as naming no locale, the same as null.
        if (locale == null || locale.isEmpty()) {
            return null;
        }
        return LocaleParser.INSTANCE.fromString(locale);
    }
}
