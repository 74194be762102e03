package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the locales a text-to-speech voice may use for an output: first the locale of the
 * alphabet (script) itself, then that of the language, then plain English.
 */
public final class LocaleResolver {

    private LocaleResolver() {
    }

    /**
     * Never empty: English is always the last entry. Names without a locale of their own are
     * skipped, and a locale is listed once even when both names give it.
     */
    public static Locale[] localesFor(String language, String alphabet) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        // LinkedHashSet keeps the order script, language, English and drops repeats: "Spanish" for
        // both names gives one Spanish locale, then English.
        LinkedHashSet<Locale> locales = new LinkedHashSet<>();
        Locale scriptLocale = localeFor(alphabet);
        if (scriptLocale != null) {
            locales.add(scriptLocale);
        }
        Locale languageLocale = localeFor(language);
        if (languageLocale != null) {
            locales.add(languageLocale);
        }
        // English goes in after both names as the fallback.
        locales.add(Locale.ENGLISH);
        // An empty array lets toArray allocate one of the set's size.
        return locales.toArray(new Locale[0]);
    }

    /**
     * The locale of a language or alphabet name as the settings write it, or null for a name
     * with none.
     */
    public static Locale localeFor(String name) {
        LocaleRegistry registry = LocaleRegistry.INSTANCE;
        // A switch on a null String throws NullPointerException, so name must not be null.
        switch (name) {
            case "English":
                return registry.getUsEnglish();
            case "EnglishUK":
                return registry.getUkEnglish();
            case "French":
                return registry.getFrench();
            case "German":
                return registry.getGerman();
            case "Italian":
                return Locale.ITALIAN;
            case "Russian":
                return registry.getRus();
            // Plain Portuguese means Brazilian, and plain Spanish means Spain's Spanish.
            case "Portuguese":
            case "PortugueseBrazilian":
                return registry.getBrazil();
            case "PortugueseEuropean":
                return registry.getPortugal();
            case "Spanish":
            case "SpanishSpain":
                return registry.getSpanishSpain();
            case "SpanishLatinAmerica":
                return registry.getSpanish();
            case "Arab":
                return registry.getArabic();
            case "Coptic":
                return registry.getCoptic();
            // Every Tifinagh variant and the listed related scripts share the Berber locale.
            case "Tifinagh":
            case "TifinaghBasic":
            case "TifinaghExtended":
            case "TifinaghTuareg":
            case "Dougga":
            case "SaharanPetroglyphs":
                return registry.getBerber();
            case "Phoenician":
            case "Punic":
                return registry.getPhn();
            case "Wakandan":
                return registry.getUncodedLanguages();
            // Unknown names give null, which localesFor skips.
            default:
                return null;
        }
    }
}
