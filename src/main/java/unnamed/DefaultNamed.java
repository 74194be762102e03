package unnamed;

/**
 * The converter used for an alphabet nobody knows: it has no table, so a text is read as one
 * piece and passes through a conversion unchanged.
 */
public final class DefaultNamed extends ScriptConverter<SourceChar> {
    /**
     * Shared single instance. super() passes no table, so every text passes through unchanged.
     */
    public static final DefaultNamed instance = new DefaultNamed();

    private DefaultNamed() {
        super();
    }
}
