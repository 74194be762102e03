package unnamed;

/** The size an image is wanted at, as a SizeResolver works it out for a fetch. */
public interface ImageSize {
}
