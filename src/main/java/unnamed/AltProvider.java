package unnamed;

/**
 * Has a second alternative written form.
 */
public interface AltProvider {
    MultiRule getAlt2();
}
