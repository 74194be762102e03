package unnamed;

import java.util.Locale;

/** Spoken languages of the app; the primary one is the default input language, English. */
public enum ScriptLanguage {
    /**
     * The only constant, so every language lookup gives English.
     */
    PRIMARY(Locale.ENGLISH);

    public final Locale locale;

    ScriptLanguage(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
