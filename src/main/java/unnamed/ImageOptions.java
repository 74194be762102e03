package unnamed;

/** The settings of one image load that a fetcher and decoder receive. */
public interface ImageOptions {
}
