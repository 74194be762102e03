package unnamed;

/** How an ImageLoader keeps track of the images its caches share. */
public interface MemoryPolicy {
}
