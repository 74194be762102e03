/*
 * One shared instance, which nothing else can construct, stands for JSON null, and any JsonNull
 * equals any other.
 */
package unnamed;

/** The JSON value null. */
public final class JsonNull extends m55 {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonNull;
    }

    @Override
    public int hashCode() {
        return JsonNull.class.hashCode();
    }
}
