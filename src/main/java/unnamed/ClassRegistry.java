/*
 * Holds one static set of classes that register adds to and isRegistered checks; registering the
 * same class twice leaves one entry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Remembers the classes that registered themselves when loaded. */
public final class ClassRegistry {
    /**
     * A synchronized wrapper, so concurrent register and isRegistered calls are serialized.
     */
    private static final Set<Class<?>> registered = Collections.synchronizedSet(new HashSet<Class<?>>());

    private ClassRegistry() {
    }

    public static void register(Class<?> type) {
        registered.add(type);
    }

    public static boolean isRegistered(Class<?> type) {
        return registered.contains(type);
    }
}
