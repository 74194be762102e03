package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Thrown by a read-only list on any attempt to change it.
 */
public final class ReadOnlyCollectionException extends UnsupportedOperationException {

    public ReadOnlyCollectionException(String message) {
        super(message);
    }

    // bit 1 of mask: no message given, the default one is used
    public ReadOnlyCollectionException(String message, int mask, DefaultConstructorMarker marker) {
        // When bit 1 is set, the given message is ignored even if it is not null.
        this((mask & 1) != 0 ? "Operation is not supported for read-only collection" : message);
    }
}
