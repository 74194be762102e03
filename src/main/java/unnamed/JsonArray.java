/*
 * Holds a JSON array's elements in a list; two arrays are equal only with equal elements in the
 * same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A JSON array: its elements in order. */
public final class JsonArray extends m55 {
    public final List<m55> elements = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && elements.equals(((JsonArray) o).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
