package unnamed;

import java.text.Normalizer;

public final class TextNormalizer3 {

    /**
     * A hash of the text in its composed (NFC) form, so a letter written precomposed or with
     * combining marks hashes the same. It need not equal the text's own hashCode().
     */
    public static final int hashOf(CharSequence text) {
        // Text already in NFC hashes like the same characters held in a String, since normalizing
        // leaves it unchanged.
        return Normalizer.normalize(text, Normalizer.Form.NFC).hashCode();
    }
}
