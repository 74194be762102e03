package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Stand-in for the ad SDK's signal-collection host that the reflective tasks ask for their
 * method and argument. No signal code is loaded, so findMethod finds nothing.
 */
public class ParentTask {
    private final Context context;
    private final boolean enabled;

    public ParentTask(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public Context getContext() {
        return context;
    }

    /** The argument the signal methods take: the context. */
    public Object getArgument() {
        return context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Method findMethod(String className, String methodName) {
        return null;
    }
}
