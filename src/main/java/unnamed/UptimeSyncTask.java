/*
 * Task that calls a static method by reflection with the parent task's argument and stores the
 * Long it returns as the options' uptime.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class UptimeSyncTask extends ReflectiveMethodTask {

  public UptimeSyncTask(ParentTask parent, String className, String methodName,
      TaskOptions options, int hash, int sourceVersion) {
    super(parent, className, methodName, options, hash, 12);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // The uptime is reset to -1 first, so if invoke throws, -1 remains instead of the earlier
    // value.
    options.setUptime(-1L);
    options.setUptime((Long) method.invoke(null, parent.getArgument()));
  }

}
