package unnamed;

/**
 * Has a name.
 */
public interface NameHolder {
    /**
     * The holder's name; the interface asks for nothing else.
     */
    String getName();
}
