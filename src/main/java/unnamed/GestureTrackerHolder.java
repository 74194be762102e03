/*
 * Gives access to a GestureManagerApi gesture tracker.
 */
package unnamed;

public interface GestureTrackerHolder {
    GestureManagerApi getGestureTracker();
}
