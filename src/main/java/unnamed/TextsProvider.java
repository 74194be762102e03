package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Gives the texts keyboards show (key labels and more keys), by name and per locale.
 */
public interface TextsProvider {
    /** The text with this name, looked up in the table first, then in the resources. */
    String getText(Resources res, String name, String[] textsTable);

    /** The table of texts for the locale. */
    String[] getTexts(Locale locale);
}
