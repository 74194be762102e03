package unnamed;

import android.content.res.Resources;

/**
 * The texts of a keyboard's locale, looked up by name through the texts provider.
 */
public final class Texts {
    public final TextsProvider textsProvider;
    public final String[] textsTable;

    public Texts(TextsProvider textsProvider, String[] textsTable) {
        this.textsProvider = textsProvider;
        this.textsTable = textsTable;
    }

    public String getText(Resources res, String name) {
        // Passes this keyboard's table, so the provider checks it before falling back to the
        // resources.
        return textsProvider.getText(res, name, textsTable);
    }
}
