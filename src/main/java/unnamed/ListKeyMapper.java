package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class ListKeyMapper<K, T> implements KeyMapper<List<? extends K>, List<? extends K>, T>
{
    /** Each run of keys that stands for one value, e.g. several signs written as one combined sign. */
    private final Map<List<K>, T> table;
    private final int longestRun;

    public ListKeyMapper(Map<List<K>, T> table) {
        this.table = table;
        int longest = 0;
        for (List<K> run : table.keySet()) {
            longest = Math.max(longest, run.size());
        }
        this.longestRun = longest;
    }

    /**
     * Splits keys into runs, in order: a run the table knows is paired with its value (the longest
     * run wins at each position); keys between such runs are paired with null.
     */
    public List<Pair<List<K>, T>> mapKeys(List<? extends K> keys) {
        List<Pair<List<K>, T>> result = new ArrayList<>();
        ArrayList<K> unmatched = new ArrayList<>();
        int i = 0;
        while (i < keys.size()) {
            int length = Math.min(longestRun, keys.size() - i);
            T value = null;
            for (; length > 0; length--) {
                value = table.get(keys.subList(i, i + length));
                if (value != null) {
                    break;
                }
            }
            if (value == null) {
                unmatched.add(keys.get(i));
                i++;
            } else {
                if (!unmatched.isEmpty()) {
                    result.add(new Pair<>(unmatched, null));
                    unmatched = new ArrayList<>();
                }
                result.add(new Pair<>(new ArrayList<K>(keys.subList(i, i + length)), value));
                i += length;
            }
        }
        if (!unmatched.isEmpty()) {
            result.add(new Pair<>(unmatched, null));
        }
        return result;
    }
}
