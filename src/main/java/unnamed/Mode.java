package unnamed;

/**
 * How a script transliteration step writes its source; DEFAULT leaves the source as it is.
 */
public enum Mode {
    /**
     * The only mode, so every step writes its source unchanged.
     */
    DEFAULT
}
