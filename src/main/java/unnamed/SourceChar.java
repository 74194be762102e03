package unnamed;

/**
 * A piece of source text (a letter, a sound, a symbol) known by its unicode text, which is also
 * the key it is looked up and compared by.
 */
public interface SourceChar {
    String getUnicode();

    /**
     * Equal unicode texts give equal keys unless an implementation overrides this.
     */
    default String getKey() {
        return getUnicode();
    }
}
