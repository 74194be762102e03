package unnamed;

import java.lang.reflect.AccessibleObject;

/** Opens fields to reflection whatever their access modifiers. */
public final class ReflectionAccessor {
    /**
     * One shared instance; the class holds no state.
     */
    private static final ReflectionAccessor INSTANCE = new ReflectionAccessor();

    private ReflectionAccessor() {
    }

    /** The accessor. */
    public static ReflectionAccessor a() {
        return INSTANCE;
    }

    /** Lets reflection read and set the member. */
    public void b(AccessibleObject member) {
        // Exceptions thrown by setAccessible are not caught and reach the caller.
        member.setAccessible(true);
    }
}
