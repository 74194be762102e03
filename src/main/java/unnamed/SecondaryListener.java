package unnamed;

/**
 * The other of the two listener roles a ComposedListener combines.
 */
public interface SecondaryListener {
}
