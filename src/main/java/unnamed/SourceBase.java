package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The result of fetching an image's data (SourceResult). */
public abstract class SourceBase {
    protected SourceBase() {
    }

    /**
     * Kotlin's default-argument constructor form; the marker is not used.
     */
    public SourceBase(DefaultConstructorMarker marker) {
        this();
    }
}
