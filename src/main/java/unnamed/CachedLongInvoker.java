/*
 * Runs a reflected static no-argument method, caches its Long result in a static field shared by
 * all instances, and writes the cached value into the task's options on every execute.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongInvoker extends ReflectiveMethodTask {
    public static volatile Long cachedValue = null;
    public static final Object lock = new Object();


    /**
     * The last constructor argument is ignored, and the superclass always receives 44.
     */
    public CachedLongInvoker(ParentTask parent, String key, String l, TaskOptions options, int index, int ignored) {
        super(parent, key, l, options, index, 44);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        Long value = cachedValue;

        // The value is computed once and shared by all instances.
        if (value == null) {
            synchronized (lock) {
                // Re-reading the volatile field under the lock means a thread that waited does not
                // invoke the method again once another thread stored a non-null result.
                value = cachedValue;
                if (value == null) {
                    value = (Long) method.invoke(null);
                    cachedValue = value;
                }
            }
        }

        synchronized (this.options) {
            this.options.setValue(value);
        }
    }
}
