/*
 * A Lifecycle that stays RESUMED: no observer is stored, and each event observer is driven through
 * the startup events as soon as it is added.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle that is always resumed, for requests whose context has none. */
public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();

    /**
     * This owner is handed to observers, and its getLifecycle returns this singleton, so an
     * observer asking it for state sees RESUMED.
     */
    private static final LifecycleOwner OWNER = new LifecycleOwner() {
        @Override
        public Lifecycle getLifecycle() {
            return INSTANCE;
        }
    };

    private GlobalLifecycle() {
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Only event observers get callbacks; they get ON_CREATE, ON_START and ON_RESUME in that
        // order, which takes them from the initial state to resumed.
        if (observer instanceof LifecycleEventObserver) {
            LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
            eventObserver.onStateChanged(OWNER, Event.ON_CREATE);
            eventObserver.onStateChanged(OWNER, Event.ON_START);
            eventObserver.onStateChanged(OWNER, Event.ON_RESUME);
        }
    }

    /**
     * addObserver keeps no reference, so there is nothing here to remove.
     */
    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public State getCurrentState() {
        return State.RESUMED;
    }

    @Override
    public String toString() {
        return "GlobalLifecycle";
    }
}
