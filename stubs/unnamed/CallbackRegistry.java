package unnamed;

/** Stand-in for an ad SDK internal: the registry of the signal programs' callbacks; none are registered here. */
public final class CallbackRegistry {
}
