package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Context helpers for image requests. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The lifecycle of the first LifecycleOwner found unwrapping context, or null. */
    public static Lifecycle getLifecycle(Context context) {
        Context current = context;
        // Each step unwraps one ContextWrapper layer. A context that is neither an owner nor a
        // wrapper ends the search with null, and so does a null context.
        while (current != null) {
            if (current instanceof LifecycleOwner) {
                return ((LifecycleOwner) current).getLifecycle();
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
