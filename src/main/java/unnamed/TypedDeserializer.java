package unnamed;

import java.lang.reflect.Type;

/** Turns a JSON tree into a value of type T. */
public interface TypedDeserializer<T> {
    /**
     * type is the type asked for, including any generic arguments.
     */
    T deserialize(m55 json, Type type, DeserializerHook context);
}
