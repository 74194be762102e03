package unnamed;

/**
 * A listener kept in a ListenerRegistry. The registry only stores, removes and looks listeners
 * up, so this type asks nothing of them.
 */
public interface RegistryListener {
}
