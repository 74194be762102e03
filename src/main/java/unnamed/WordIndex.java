/*
 * Exposes a list of words and an int start and end for each index.
 */
package unnamed;

import java.util.List;

public interface WordIndex {
    int getEnd(int index);

    int getStart(int index);

    List<String> getWords();
}
