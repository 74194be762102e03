package unnamed;

import java.lang.reflect.Field;

/**
 * Reads and writes object fields by their offset, through sun.misc.Unsafe, as ListFieldSchema
 * reaches the list fields of a message.
 */
public final class UnsafeFields {
    /**
     * The field is loaded at class initialization. If it fails, the IllegalStateException surfaces
     * as an ExceptionInInitializerError on first use.
     */
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    private UnsafeFields() {
    }

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so it must be made accessible before it can be
            // read.
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }

    /**
     * offset must come from the objectFieldOffset of a field of target's class, and no checks are
     * made.
     */
    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
