/*
 * Reflective task that, once it has a view, calls a static method with the view, the activity and
 * a registry flag, then copies the returned array's values into the result holder while holding
 * that holder's lock.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class DisplayMetricsTask extends ReflectiveMethodTask {
    public final View view;
    public final Activity activity;

    public DisplayMetricsTask(ParentTask parent, String taskName, String prompt, TaskOptions options,
                        int preExecutionRequirements, int caller, View view, Activity activity) {
        super(parent, taskName, prompt, options, preExecutionRequirements, 62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (view == null) {
            return;
        }
        // The same flag is passed to the call and also decides whether a third result element is
        // read.
        FlagKey<Boolean> autoCapSetting = FlagNames.extraResultEnabled;
        boolean autoCap = RegistryHolder.getInstance().get(autoCapSetting).booleanValue();
        // A null receiver means the target is static, and any exception it throws surfaces wrapped
        // in InvocationTargetException.
        Object[] response = (Object[]) method.invoke(null, view, activity, autoCap);
        // Holding the lock keeps the two or three writes together for readers that synchronize on
        // the same holder.
        synchronized (resultHolder) {
            resultHolder.setFirstLong((java.lang.Long) response[0]);
            resultHolder.setSecondLong((java.lang.Long) response[1]);
            if (autoCap) {
                resultHolder.setExtraString((java.lang.String) response[2]);
            }
        }
    }
}
