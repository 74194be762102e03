package unnamed;

import java.lang.reflect.Type;

/** Turns a value of type T into a JSON tree. */
public interface TypedSerializer<T> {
    /**
     * type is the declared type of the value, with generic arguments where known.
     */
    m55 serialize(T value, Type type, SerializerHook context);
}
