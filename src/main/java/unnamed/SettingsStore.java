/*
 * Mutable store of a label, a code and a priority, with getters for sets of tags and synonyms.
 */
package unnamed;

import java.util.Set;

public interface SettingsStore {

    String getLabel();

    Set<String> getTags();

    void setLabel(String label);

    String getCode();

    void setCode(String text);

    public Set<String> getSynonyms();

    void setPriority(int number);

}
