package unnamed;

import kotlin.Pair;

/**
 * A mapper whose words are looked up in a dictionary: it names the server and the file that
 * dictionary comes from.
 */
public interface LanguageMapper {
    /**
     * Gives the pair of strings that names the dictionary's source for translating from one
     * language to another.
     */
    Pair<String, String> resolveSource(String from, String to);

    void setEnabled(boolean enabled);
}
