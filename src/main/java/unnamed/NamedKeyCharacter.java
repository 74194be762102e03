package unnamed;

/**
 * A character known by a name of its own (a key such as a word separator or a control), which is
 * written and shown in place of its unicode text.
 */
public interface NamedKeyCharacter extends SourceChar {
    /**
     * The character's own name, distinct from its unicode text.
     */
    String getName();
}
