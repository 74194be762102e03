package unnamed;

/**
 * Has a short name.
 */
public interface ShortNameHolder {
    /**
     * Nothing here requires the name to be non-null or unique.
     */
    String getShortName();
}
