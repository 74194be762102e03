/*
 * Calls a static method by reflection with the parent's argument and the enabled flag, then stores
 * the returned long into the shared options object while holding that object's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongValueUpdater extends ReflectiveMethodTask {
	public final boolean enabled;

	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException {
		// The null receiver means the method must be static. A non-Long result throws
		// ClassCastException, and a null result throws NullPointerException on unboxing.
		Object res = method.invoke(null, parent.getArgument(), enabled);
		long v = ((Long) res).longValue();
		synchronized (options) {
			options.setLong(v);
			return;
		}
	}

	public LongValueUpdater(ParentTask source, String property, String intValueOf, TaskOptions options, int index, int tag) {
		super(source, property, intValueOf, options, index, 61);
		// The flag is read once, at construction, and is not refreshed when execute runs.
		this.enabled = source.isEnabled();
	}
}
