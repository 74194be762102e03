package unnamed;

/**
 * Has a description made of references; may be null.
 */
public interface Describable {
    /**
     * May return null, so callers must check before iterating the parts.
     */
    ShortcutProvider[] getDescription();
}
