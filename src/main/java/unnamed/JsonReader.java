package unnamed;

import android.util.JsonToken;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON one token at a time (the bundled Gson's streaming reader), through the platform's
 * android.util.JsonReader. Malformed text or a failed read throws ParseFailure. A property name can
 * be read as a string value (promoteNameToValue), as map keys are.
 */
public final class JsonReader {
    private final android.util.JsonReader in;
    /** A property name promoted to a string value and not read yet. */
    private String promotedName;

    public JsonReader(Reader reader) {
        in = new android.util.JsonReader(reader);
        // As in Gson, a document may be a lone string, number, boolean or null.
        in.setLenient(true);
    }

    public JsonToken peek() {
        // A pending promoted name reads as STRING before the platform reader is asked.
        if (promotedName != null) {
            return JsonToken.STRING;
        }
        try {
            return in.peek();
        } catch (IOException e) {
            // The platform's MalformedJsonException is an IOException, so malformed text also ends
            // up as the unchecked ParseFailure.
            throw new ParseFailure(e);
        }
    }

    public boolean hasNext() {
        if (promotedName != null) {
            // A pending promoted name counts as a value still to be read.
            return true;
        }
        try {
            return in.hasNext();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    public void beginArray() {
        // Structural reads throw IllegalStateException while a promoted name is unread, because
        // the platform reader already stands past that name.
        expectNoPromotedName("BEGIN_ARRAY");
        try {
            in.beginArray();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    public void endArray() {
        expectNoPromotedName("END_ARRAY");
        try {
            in.endArray();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    public void beginObject() {
        expectNoPromotedName("BEGIN_OBJECT");
        try {
            in.beginObject();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    public void endObject() {
        expectNoPromotedName("END_OBJECT");
        try {
            in.endObject();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    public String nextName() {
        expectNoPromotedName("NAME");
        try {
            return in.nextName();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    /** A string, or the text of a number, or a promoted property name. */
    public String nextString() {
        // A promoted name is returned once and then cleared; the next call reads from the stream.
        if (promotedName != null) {
            String name = promotedName;
            promotedName = null;
            return name;
        }
        try {
            return in.nextString();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    public boolean nextBoolean() {
        expectNoPromotedName("BOOLEAN");
        try {
            return in.nextBoolean();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    public void nextNull() {
        expectNoPromotedName("NULL");
        try {
            in.nextNull();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    /** Skips the next value, with all it contains. */
    public void skipValue() {
        // Skipping a promoted name drops only the name. Its value still follows in the stream.
        if (promotedName != null) {
            promotedName = null;
            return;
        }
        try {
            in.skipValue();
        } catch (IOException e) {
            throw new ParseFailure(e);
        }
    }

    /** Makes the next property name readable as a string value. */
    public void promoteNameToValue() {
        // Does nothing unless the next token is a NAME. For {"1": true} the key then reads as the
        // string "1", and true is read next as usual.
        if (peek() == JsonToken.NAME) {
            promotedName = nextName();
        }
    }

    private void expectNoPromotedName(String expected) {
        if (promotedName != null) {
            // The pending name is reported as a STRING token, the token peek gives for it.
            throw new IllegalStateException("Expected " + expected + " but was STRING");
        }
    }

    /** Same as peek. */
    public JsonToken x0() {
        return peek();
    }

    /** Same as nextNull. */
    public void n0() {
        nextNull();
    }

    /** Same as beginObject. */
    public void b() {
        beginObject();
    }

    /** Same as hasNext. */
    public boolean A() {
        return hasNext();
    }

    /** Same as nextName. */
    public String f0() {
        return nextName();
    }

    /** Same as skipValue. */
    public void H0() {
        skipValue();
    }

    /** Same as endObject. */
    public void n() {
        endObject();
    }
}
