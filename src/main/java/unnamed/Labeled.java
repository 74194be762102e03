/*
 * Shortcut provider that also exposes a text label.
 */
package unnamed;

public interface Labeled extends ShortcutProvider {
    String getLabel();
}
