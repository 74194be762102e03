package unnamed;

import java.util.Locale;

/** Reads a locale written as an input-method subtype writes it: "fr", "fr_FR" or "fr_FR_variant". */
public final class LocaleParser {
    public static final LocaleParser INSTANCE = new LocaleParser();

    private LocaleParser() {
    }

    public Locale fromString(String locale) {
        // Limit 3 keeps any further underscores in the variant: "fr_FR_a_b" gives variant "a_b".
        String[] parts = locale.split("_", 3);
        // A trailing underscore keeps an empty part: "fr_" gives language fr with an empty
        // country.
        switch (parts.length) {
            case 1:
                return new Locale(parts[0]);
            case 2:
                return new Locale(parts[0], parts[1]);
            default:
                return new Locale(parts[0], parts[1], parts[2]);
        }
    }
}
