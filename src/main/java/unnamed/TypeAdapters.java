/*
 * Holds shared TypeAdapter constants. BOOLEAN reads a JSON boolean, null or string into a Boolean
 * and writes it back, with null passing through both ways.
 */
package unnamed;

import android.util.JsonToken;
import android.util.JsonWriter;
import java.io.IOException;

/** Adapters for basic types. */
public final class TypeAdapters {
    private TypeAdapters() {
    }

    /** true/false; a string is read as Boolean.parseBoolean reads it, so map keys "true" work. */
    public static final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        @Override
        public Boolean read(JsonReader in) {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                // The null token must be consumed so the reader moves past it.
                in.nextNull();
                return null;
            }
            if (token == JsonToken.STRING) {
                // Any string other than "true", ignoring case, reads as false: "yes" gives false.
                return Boolean.parseBoolean(in.nextString());
            }
            return in.nextBoolean();
        }

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }
    };
}
