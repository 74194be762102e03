package unnamed;

/**
 * Has a basic letter: the entry whose title names it.
 */
public interface BasicLetterHolder {
    /**
     * The title of the returned entry is what names the letter.
     */
    TitledEntry getBasicLetter();
}
