package unnamed;

/**
 * Marker interface that adds no members to Marker2.
 */
public interface ShortcutProvider extends Marker2 {
}
