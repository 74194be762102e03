/*
 * Listener contract that adds one load call taking a glossary and a list of search titles.
 */
package unnamed;

import java.util.List;

public interface ItemLoader extends LetterSetListener {
    public void load(Glossary currentTransliterables, List<LetterTitleForSearch> progressListener);
}
