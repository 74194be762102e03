package unnamed;

/**
 * Finds the character a chain of transliteration events started from.
 */
public final class SourceNormalizer {
    private SourceNormalizer() {
    }

    /**
     * An event gives its root event (which it took from its own source the same way), any other
     * character is its own root.
     */
    public static SourceChar normalize(SourceChar source) {
        // One step only: the root event is returned as is, and a null source gives null.
        return source instanceof SourceEvent ? ((SourceEvent<?, ?>) source).getRootEvent() : source;
    }
}
