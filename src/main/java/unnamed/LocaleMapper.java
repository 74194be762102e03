/*
 * Substitutes selected locales through a static override map, which the static initializer fills
 * once. mapLocale returns the override for a locale, or the locale itself when there is none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

// Maps locales to substitutes; unmapped locales are returned unchanged
public final class LocaleMapper {
	public final Locale mapLocale(Locale l) {
		Intrinsics.checkNotNullParameter(l, "l");
		Locale value = localeOverrides.get(l);
		return value != null ? value : l;
	}
	
	public static final LocaleMapper INSTANCE = new LocaleMapper();
	public static final Map<Locale, Locale> localeOverrides = new HashMap<>();
	
	static {
		// Below this API level the map stays empty, so every locale comes back unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Locale locale = Locale.forLanguageTag("sr-Latn");
			Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(\"sr-Latn\")");
			localeOverrides.put(locale, new Locale("sr_ZZ"));
		}
	}
}
