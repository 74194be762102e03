package unnamed;

/**
 * One of the two listener roles a ComposedListener combines.
 */
public interface PrimaryListener {
}
