/*
 * Contract for a gesture that can be cancelled, finished or checked for activity.
 */
package unnamed;

public
interface GestureListener {
    void cancel();
    void finish();
    boolean isActive();
}
