package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Stand-in for the ad SDK's reflective signal task: it looks up a static method of the SDK's
 * signal code through its parent and lets the subclass call it and store the result in options.
 * The signal code is never loaded here, so the method is not found and no task runs.
 */
public abstract class ReflectiveMethodTask implements Callable<Void> {
    public final ParentTask parent;
    public final String className;
    public final String methodName;
    public final TaskOptions options;
    /** {@link #options} under the name the display-metrics task uses. */
    public final TaskOptions resultHolder;
    public final int index;
    public final int tag;
    public Method method;

    public ReflectiveMethodTask(ParentTask parent, String className, String methodName, TaskOptions options, int index, int tag) {
        this.parent = parent;
        this.className = className;
        this.methodName = methodName;
        this.options = options;
        this.resultHolder = options;
        this.index = index;
        this.tag = tag;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        method = parent.findMethod(className, methodName);
        if (method != null) {
            execute();
        }
        return null;
    }
}
