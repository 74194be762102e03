package unnamed;

/** Works out the size an ImageRequest's image is wanted at. */
public interface SizeResolver {
}
