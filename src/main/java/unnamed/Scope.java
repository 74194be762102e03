package unnamed;

/** The scope an ImageLoader's caches are tied to (none is set by default). */
public interface Scope {
}
