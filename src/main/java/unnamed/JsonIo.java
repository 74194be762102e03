/*
 * Converts between the streaming JsonReader or platform JsonWriter and a tree of JsonArray,
 * JsonObject, JsonNull and primitive nodes, recursing once per nested array or object in both
 * directions.
 */
package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.util.Map;

/** Reads a JSON value from a reader as a tree, and writes a tree to a writer. */
public final class JsonIo {
    private JsonIo() {
    }

    public static m55 parse(JsonReader in) {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                JsonArray array = new JsonArray();
                in.beginArray();
                while (in.hasNext()) {
                    array.elements.add(parse(in));
                }
                in.endArray();
                return array;
            case BEGIN_OBJECT:
                JsonObject object = new JsonObject();
                in.beginObject();
                while (in.hasNext()) {
                    // A repeated name keeps its first position in the map but takes the later
                    // value.
                    object.members.put(in.nextName(), parse(in));
                }
                in.endObject();
                return object;
            case STRING:
                return new r55(in.nextString());
            case NUMBER:
                // Kept as its text until it is read as a particular kind of number.
                return new r55(new i65(in.nextString()));
            case BOOLEAN:
                return new r55(in.nextBoolean());
            case NULL:
                in.nextNull();
                // Every null yields the single shared instance.
                return JsonNull.INSTANCE;
            default:
                // Reached by tokens that cannot start a value, such as END_ARRAY, END_OBJECT, NAME
                // or END_DOCUMENT.
                throw new ParseFailure("Expected a JSON value but was " + in.peek());
        }
    }

    public static void write(m55 element, JsonWriter out) throws IOException {
        // A null reference is written as JSON null, just like JsonNull.
        if (element == null || element.isJsonNull()) {
            out.nullValue();
        } else if (element.isJsonPrimitive()) {
            r55 primitive = element.getAsJsonPrimitive();
            if (primitive.w()) {
                out.value(primitive.r());
            } else if (primitive.t()) {
                out.value(primitive.n());
            } else {
                out.value(primitive.s());
            }
        } else if (element.isJsonArray()) {
            out.beginArray();
            for (m55 item : ((JsonArray) element).elements) {
                write(item, out);
            }
            out.endArray();
        } else {
            // Any element that is not null, primitive or array is cast to JsonObject, and its
            // members are written in map order, each name before its value.
            out.beginObject();
            for (Map.Entry<String, m55> member : ((JsonObject) element).members.entrySet()) {
                out.name(member.getKey());
                write(member.getValue(), out);
            }
            out.endObject();
        }
    }
}
