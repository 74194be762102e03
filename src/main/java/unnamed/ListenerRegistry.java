/*
 * Keeps RegistryListener objects in insertion order. Register, unregister and lookup all
 * synchronize on the registry, so they can be called from different threads, and registering a
 * listener twice keeps a single entry.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<RegistryListener> listeners = new LinkedHashSet<>();

    public synchronized void unregister(RegistryListener listener) {
        this.listeners.remove(listener);
    }

    public synchronized void register(RegistryListener listener) {
        this.listeners.add(listener);
    }

    public synchronized boolean isRegistered(RegistryListener listener) {
        return this.listeners.contains(listener);
    }
}
