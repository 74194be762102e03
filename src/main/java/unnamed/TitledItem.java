/*
 * Contract for anything that can report its title as a String.
 */
package unnamed;

public interface TitledItem {
    String getTitle();
}
