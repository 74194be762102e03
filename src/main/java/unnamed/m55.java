package unnamed;

/**
 * A JSON value of the bundled Gson (its JsonElement); r55 is the primitive kind, JsonNull, JsonArray
 * and JsonObject the others.
 */
public abstract class m55 {

    public boolean isJsonPrimitive() {
        return this instanceof r55;
    }

    public boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    /** Same as isJsonNull. */
    public boolean isNull() {
        return isJsonNull();
    }

    public boolean isJsonArray() {
        return this instanceof JsonArray;
    }

    public boolean isJsonObject() {
        return this instanceof JsonObject;
    }

    /**
     * Throws instead of answering null for any other kind, so check isJsonPrimitive first.
     */
    public r55 getAsJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (r55) this;
        }
        // Names the actual class, for example "Not a JSON primitive: JsonNull".
        throw new IllegalStateException("Not a JSON primitive: " + getClass().getSimpleName());
    }
}
