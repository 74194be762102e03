package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the type adapter for a type (the bundled Gson's Gson class): asks its factories in order,
 * takes the first that answers and keeps the answer.
 */
public final class AdapterRegistry {
    private final List<AdapterFactory> factories;
    /**
     * Finished adapters, shared by all threads and kept for the registry's lifetime.
     */
    private final Map<TypeToken<?>, TypeAdapter<?>> adapters = new ConcurrentHashMap<>();
    /** Adapters still being made on this thread; a type that refers to itself gets the pending one. */
    private final ThreadLocal<Map<TypeToken<?>, PendingAdapter<?>>> pending = new ThreadLocal<>();

    public AdapterRegistry(List<AdapterFactory> factories) {
        this.factories = new ArrayList<>(factories);
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        TypeAdapter<?> known = adapters.get(type);
        if (known != null) {
            return (TypeAdapter<T>) known;
        }
        Map<TypeToken<?>, PendingAdapter<?>> inProgress = pending.get();
        // Only the outermost call on a thread creates the pending map and removes it at the end,
        // so nested calls share one map.
        boolean outermost = inProgress == null;
        if (outermost) {
            inProgress = new HashMap<>();
            pending.set(inProgress);
        }
        PendingAdapter<T> waiting = (PendingAdapter<T>) inProgress.get(type);
        // A type already being made further up this stack gets its placeholder, which ends the
        // recursion for self-referring types.
        if (waiting != null) {
            return waiting;
        }
        try {
            PendingAdapter<T> placeholder = new PendingAdapter<>();
            // Registered before any factory is asked, so a factory that asks for this same type
            // gets the placeholder.
            inProgress.put(type, placeholder);
            for (AdapterFactory factory : factories) {
                TypeAdapter<T> adapter = factory.create(this, type);
                if (adapter != null) {
                    // Filling the placeholder makes the adapters that took it during the make work
                    // from now on.
                    placeholder.delegate = adapter;
                    adapters.put(type, adapter);
                    return adapter;
                }
            }
            // Nothing is cached for a type no factory handles; the finally block still clears its
            // pending entry.
            throw new IllegalArgumentException("No adapter can handle " + type);
        } finally {
            // The entry is removed on success and on failure, so a later call starts over.
            inProgress.remove(type);
            if (outermost) {
                pending.remove();
            }
        }
    }

    /**
     * The adapter the factories after skipPast give for the type, so a factory can wrap what would be
     * used without it. When skipPast is not one of the factories, all are asked.
     */
    public <T> TypeAdapter<T> getDelegateAdapter(AdapterFactory skipPast, TypeToken<T> type) {
        // When skipPast is not in the list, skipping starts false and every factory is asked.
        boolean skipping = factories.contains(skipPast);
        for (AdapterFactory factory : factories) {
            if (skipping) {
                // skipPast itself is passed over as well; asking begins with the factory after it.
                if (factory == skipPast) {
                    skipping = false;
                }
                continue;
            }
            // Adapters found here are not cached and not registered as pending.
            TypeAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("No adapter can handle " + type);
    }

    /** Stands for an adapter that is still being made; passes work on to it once it is there. */
    private static final class PendingAdapter<T> extends TypeAdapter<T> {
        TypeAdapter<T> delegate;

        @Override
        public T read(JsonReader in) throws MalformedURLException, UnknownHostException {
            return ready().read(in);
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            ready().write(out, value);
        }

        private TypeAdapter<T> ready() {
            if (delegate == null) {
                // Reached only when a placeholder is used before its factory has returned.
                throw new IllegalStateException("Adapter used before it was made");
            }
            return delegate;
        }
    }
}
