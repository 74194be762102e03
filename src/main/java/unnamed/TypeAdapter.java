package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Reads one Java type from JSON and writes it back (the bundled Gson's type adapter). read declares
 * the checked exceptions the pieces' overrides declare.
 */
public abstract class TypeAdapter<T> {

    public abstract T read(JsonReader in) throws MalformedURLException, UnknownHostException;

    public abstract void write(JsonWriter out, T value) throws IOException;

    /** The value as a JSON tree: written as text, then read back into elements. */
    public final m55 toJsonTree(T value) throws IOException {
        // The value makes a round trip through text: write produces JSON text, which JsonIo then
        // parses into an m55 tree.
        StringWriter text = new StringWriter();
        JsonWriter writer = new JsonWriter(text);
        // A lone string, number or null is a whole document here.
        writer.setLenient(true);
        write(writer, value);
        // The writer is flushed before the buffer is read, so no written output is left behind in
        // it.
        writer.flush();
        return JsonIo.parse(new JsonReader(new StringReader(text.toString())));
    }
}
