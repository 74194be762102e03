package unnamed;

/**
 * One step of a transliteration: a source element (a character or an earlier event) turned into a
 * result in an alphabet, with the root character it started from and the texts it gives. Its
 * unicode is the text it writes, so an event can itself be the source of a later one.
 */
public interface SourceEvent<F, T> extends SourceChar {
    /** Name of the alphabet the result belongs to. */
    String getAlphabet();

    /** What was transliterated: a character or an earlier event. */
    F getSource();

    /** What the source was turned into. */
    T getResult();

    /** The character at the start of the chain of sources. */
    SourceChar getRootEvent();

    /** An optional caption; may be null. */
    String getLabel();

    /** The text shown for this event. */
    String getDisplayText();
}
