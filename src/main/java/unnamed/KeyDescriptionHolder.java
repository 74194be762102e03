/*
 * A ShortcutProvider that holds one publicly assignable Entry description.
 */
package unnamed;

public final class KeyDescriptionHolder implements ShortcutProvider {
    public Entry description;

    public final Entry getDescription() {
        return this.description;
    }
}
