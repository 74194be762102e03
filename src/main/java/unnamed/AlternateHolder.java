package unnamed;

/**
 * A letter that has alternate names, each shown as a row of its own in the letter's chart.
 */
public interface AlternateHolder {
    /**
     * Each element becomes one row, so an empty array adds no rows.
     */
    NamedEntry[] getAlternates();
}
