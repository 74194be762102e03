package unnamed;

/** Passes a memory-trim level on to the application, when it listens for one. */
public class ResourceLookup {

    public void scrollToPosition(Selectable target, int level) {
        // A null target is ignored; the level is passed through unchanged.
        if (target != null) {
            target.onIndexChanged(level);
        }
    }
}
