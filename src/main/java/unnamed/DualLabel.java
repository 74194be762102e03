/*
 * A text label with a primary string and a secondary string.
 */
package unnamed;

public interface DualLabel {
    String getPrimary();

    String getSecondary();
}
