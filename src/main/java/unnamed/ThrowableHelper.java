package unnamed;

import java.lang.reflect.Method;

/**
 * Reaches Throwable.addSuppressed through reflection, so nothing breaks at runtime where that
 * method is absent.
 */
public class ThrowableHelper {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Preconditions.checkNotNullParameter(cause, "cause");
            Preconditions.checkNotNullParameter(exception, "exception");
            Method method = ThrowableHelper.SuppressedMethodHolder.addSuppressedMethod;
            // When the method was not found, the call quietly does nothing and the suppressed
            // exception is dropped.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure, including the reflective call's own exceptions, is thrown again
            // unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public LayoutHolder createDefault() {
        return new DefaultLayoutHolder();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The lookup runs once, on first access to this holder, and its result is shared from then on.
     */
    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Preconditions.checkNotNullExpressionValue(methods, "throwableMethods");
            Method method = null;
            for (Method candidate : methods) {
                Preconditions.checkNotNullExpressionValue(candidate, "it");
                if (Preconditions.areEqual(candidate.getName(), "addSuppressed")) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    Preconditions.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a one-argument overload taking exactly Throwable matches; no match
                    // leaves the field null.
                    if (Preconditions.areEqual(ListUtils.singleOrNull(parameterTypes), (Object) Throwable.class)) {
                        method = candidate;
                        break;
                    }
                }
            }
            addSuppressedMethod = method;
            // getSuppressed is searched for but not kept.
            for (Method other : methods) {
                Preconditions.checkNotNullExpressionValue(other, "it");
                if (Preconditions.areEqual(other.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
