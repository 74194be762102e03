package unnamed;

/**
 * Gives the spec of the letter list (block) it belongs to.
 */
public interface LetterSpecSource<T extends CombinedLoadable> {
    /**
     * Builds the spec of the letter block, typed by its item type T.
     */
    ElementList<T> toLetterSpec();
}
