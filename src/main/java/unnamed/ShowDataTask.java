/*
 * Task that calls a method found by reflection, passing the parent's context and a boolean flag
 * from the registry. It then stores the two values derived from the returned string into the
 * shared options.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ShowDataTask extends ReflectiveMethodTask {
    /**
     * The superclass always receives type 3.
     */
    public ShowDataTask(ParentTask parent, String className, String methodName, TaskOptions options, int attempt, int type) {
        super(parent, className, methodName, options, attempt, 3);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        FlagKey<Boolean> flagKey = FlagNames.TASK_FLAG;
        boolean enabled = RegistryHolder.getFlags().get(flagKey).booleanValue();
        // The receiver is null, so the reflected method must be static, and its result must be a
        // String or the cast throws ClassCastException.
        String value = (String) method.invoke(null, parent.getContext(), enabled);
        TaskResult result = new TaskResult(value);
        // Both values are written while holding the options monitor, so a reader that also locks
        // options sees them as a pair.
        synchronized(options) {
            options.setPrimaryValue(result.primaryValue);
            options.setSecondaryValue(result.secondaryValue);
        }
    }
}
