/*
 * Calls a reflected method with the parent task's argument and stores its result as a long in the
 * task options.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongReflectionTask extends ReflectiveMethodTask {
    public LongReflectionTask(ParentTask p, String className, String methodName1, TaskOptions opt, int expectedReturnValue, int methodIndex) {
        // The last parameter is ignored; this task always passes 11.
        super(p, className, methodName1, opt, expectedReturnValue, 11);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The null receiver means the reflected method must be static, and a non-Long result fails
        // with ClassCastException.
        Long v = (Long) super.method.invoke(null, parent.getArgument());
        options.setLongValue(v);
    }
}
