/*
 * Exposes a single TitledEntry through getEvent.
 */
package unnamed;

public interface EventHolder {
    TitledEntry getEvent();
}
