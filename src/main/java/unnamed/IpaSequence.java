package unnamed;

/**
 * A sound made of several IPA sounds in reading order (an affricate, a diphthong, a ligature's
 * two sounds). The title names its sound file and may be null.
 */
public final class IpaSequence extends ReadOnlyItemList {

    public IpaSequence(String title, ExtendedTarget... targets) {
        super(title, targets);
    }

    public final ExtendedTarget[] getTargets() {
        return getItems();
    }

    /**
     * Returns the same array as getTargets: the sounds in reading order.
     */
    public final ExtendedTarget[] getKeySources() {
        return getItems();
    }

    /** Like a single IPA symbol, a sequence is searched for by its own IPA text. */
    @Override
    public String getTransliteration() {
        // A sequence's IPA text is the text of its sounds joined in reading order.
        return getUnicode();
    }
}
