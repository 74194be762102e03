package unnamed;

/**
 * Holds one description entry; it stays null until it is assigned.
 */
public final class KeyDescriptionHolder implements ShortcutProvider {
    public KeyDescriptions.Entry description;

    public final KeyDescriptions.Entry getDescription() {
        return this.description;
    }
}
