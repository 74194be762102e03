package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object: its members by name, in the order they came. */
public final class JsonObject extends m55 {
    public final Map<String, m55> members = new LinkedHashMap<>();

    @Override
    public boolean equals(Object o) {
        // Map.equals ignores order, so objects whose members match but came in a different order
        // are equal.
        return o instanceof JsonObject && members.equals(((JsonObject) o).members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
