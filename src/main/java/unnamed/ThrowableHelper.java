/*
 * Attaches a suppressed exception to another by calling Throwable.addSuppressed through
 * reflection. The method is looked up once and cached in a nested holder class, which is
 * initialized on first use. When no such method is found, addSuppressed does nothing.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public class ThrowableHelper {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ThrowableHelper.SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Passes exceptions through undeclared and unwrapped, so callers see the reflection
            // exceptions, such as InvocationTargetException or IllegalAccessException, themselves.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a new DefaultLayoutHolder on every call.
     */
    public LayoutHolder createDefault() {
        return new DefaultLayoutHolder();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            Method method = null;
            for (Method candidate : methods) {
                Intrinsics.checkNotNullExpressionValue(candidate, "it");
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Matches only a method that takes exactly one parameter of type Throwable;
                    // the first match ends the search.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), (Object) Throwable.class)) {
                        method = candidate;
                        break;
                    }
                }
            }
            // Null when no match exists, which turns addSuppressed into a no-op.
            addSuppressedMethod = method;
            // getSuppressed is searched for but not kept.
            for (Method other : methods) {
                Intrinsics.checkNotNullExpressionValue(other, "it");
                if (Intrinsics.areEqual(other.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
