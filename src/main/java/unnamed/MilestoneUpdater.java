/*
 * Reflective task that runs a static method on the parent's argument and copies the first two ints
 * of the returned array into the options as long results. Integer.MIN_VALUE in the third slot
 * means no third result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class MilestoneUpdater extends ReflectiveMethodTask
{
    public MilestoneUpdater(ParentTask particle, String name, String constColorType, TaskOptions options, int slotId, int invocationCount)
    {
        super(particle, name, constColorType, options, slotId, 5);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException
    {
        // Both results read -1 while the call is running. The resets happen outside the lock on
        // options.
        options.setFirstResult(-1L);
        options.setSecondResult(-1L);
        // Passing null as the receiver only works for a static method. The returned array needs at
        // least three elements.
        int[] iArr = (int[]) method.invoke(null, parent.getArgument());
        synchronized (options)
        {
            options.setFirstResult((long) iArr[0]);
            options.setSecondResult((long) iArr[1]);
            if (iArr[2] != Integer.MIN_VALUE)
            {
                options.setThirdResult(iArr[2]);
            }
        }
    }
}
