package unnamed;

/** How a target changes over from the placeholder to the loaded image. */
public interface Transition {
}
