package unnamed;

import java.lang.reflect.Field;

/** The field an ExclusionStrategy is asked about. */
public final class FieldAttributes {
    public final Field field;

    public FieldAttributes(Field field) {
        // Wraps the reflected field as given, with no other state.
        this.field = field;
    }
}
