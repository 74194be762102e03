package unnamed;

/** Where bitmaps are kept for reuse while images are loaded and decoded; a fetcher may take one from it. */
public interface BitmapPool {
}
