package unnamed;

/** Weakly held images an ImageLoader may still find after its strong cache dropped them. */
public interface DiskCache {
}
