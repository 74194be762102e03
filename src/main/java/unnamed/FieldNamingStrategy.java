package unnamed;

import java.lang.reflect.Field;

/** Chooses the JSON property name of a field. */
public interface FieldNamingStrategy {
    /** The JSON name of the field. */
    String g(Field field);
}
