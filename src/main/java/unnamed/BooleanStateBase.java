/*
 * Declares two final boolean queries, isOpen and isClosed, that subclasses cannot override.
 */
package unnamed;

public abstract class BooleanStateBase {
    public final boolean isOpen() {
        throw null;
    }

    public final boolean isClosed() {
        throw null;
    }
}
