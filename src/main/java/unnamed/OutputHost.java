package unnamed;

import java.util.List;

/**
 * Something that holds output text and can show suggestions for it: the text it holds, and the
 * list of suggestions to show, whether they are completions, and which one is selected.
 */
public interface OutputHost {
    CharSequence getText();

    /**
     * The list is shown as given; selected picks one of its entries.
     */
    void showSuggestions(List<? extends CharSequence> suggestions, boolean completions, int selected);
}
