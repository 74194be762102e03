package unnamed;

/**
 * Marker2 that also carries an event, a font, typed content and an enabled flag.
 */
public interface Descriptor<T extends Transliterable> extends Marker2 {
    String getEvent();

    LetterItem getFont();

    T getContent();

    boolean isEnabled();
}
