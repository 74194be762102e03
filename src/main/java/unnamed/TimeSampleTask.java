/*
 * Calls a static method that returns a Long time value and records it, with the time elapsed since
 * a stored sample time, into the shared options.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimeSampleTask extends ReflectiveMethodTask {
    public long sampleTime;

    public TimeSampleTask(ParentTask parentTask, String className, String methodName, TaskOptions taskOptions, long sampleTime, int priority, int concurrency) {
        super(parentTask, className, methodName, taskOptions, priority, 25);
        this.sampleTime = sampleTime;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Invoked with a null receiver, so the method must be static and return a Long; a null
        // result fails the unboxing with NullPointerException.
        long currentTimeMillis = ((Long) method.invoke((Object) null)).longValue();
        // Locking options lets other code that also locks on it see the three writes as one
        // update.
        synchronized (this.options) {
            this.options.setCurrentTime(currentTimeMillis);
            long startTime = this.sampleTime;
            // A sample time of 0 stores only the current time. Otherwise, for example, a current
            // time of 5000 with a sample time of 3000 sets a delta of 2000.
            if (startTime != 0) {
                this.options.setTimeDelta(currentTimeMillis - startTime);
                this.options.setSampleTime(this.sampleTime);
            }
        }
    }
}
