package unnamed;

import androidx.annotation.Nullable;

/**
 * Every getter throws a NullPointerException when called.
 */
public class Descriptor {

    public final @Nullable String getDescription() {
        throw null;
    }

    public final @Nullable String getName() {
        throw null;
    }

    public final int getSize() {
        throw null;
    }
}
