package unnamed;

/**
 * The screen that can unlock letters kept behind the purchase; the detail list hands it to the
 * cards it builds.
 */
public interface Unlocker {
}
