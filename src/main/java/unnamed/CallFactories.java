/*
 * Wraps a Call.Factory so that its costly construction runs on the first request rather than at
 * setup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Request;

/** Call.Factory helpers. */
public final class CallFactories {
    private CallFactories() {
    }

    /** A Call.Factory that creates the real one with initializer on its first call, once. */
    public static Call.Factory lazy(final Function0<? extends Call.Factory> initializer) {
        return new Call.Factory() {
            // Volatile so that a thread reading it without the lock sees a fully built factory.
            private volatile Call.Factory delegate;

            @Override
            public Call newCall(Request request) {
                Call.Factory factory = this.delegate;
                if (factory == null) {
                    synchronized (this) {
                        // Checked again under the lock, because another thread may have built the
                        // factory while this one waited. If initializer throws, delegate stays
                        // null and the next call tries again.
                        factory = this.delegate;
                        if (factory == null) {
                            factory = initializer.invoke();
                            this.delegate = factory;
                        }
                    }
                }
                return factory.newCall(request);
            }
        };
    }
}
