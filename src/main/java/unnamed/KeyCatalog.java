package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The keys of the Tifinagh alphabets that are neither a letter nor a ligature: the modifier shown
 * between the letters and the ligatures of an alphabet chart (the labialization mark, tamatart).
 */
public final class KeyCatalog {
    public static final KeyCatalog instance = new KeyCatalog();

    private KeyCatalog() {
    }

    public final List<LabeledItem> alphabetKeys() {
        // Only tamatart; singletonList is immutable, so callers cannot add keys to it.
        return Collections.singletonList(TifinaghAlphabet.instance.getTamatart());
    }
}
