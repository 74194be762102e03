/*
 * Holds a single int constant, fixed when the class is initialized.
 */
package unnamed;

public final class ResourceIdHolderL {
    public static final int id;

    static {
        id = 2131427591;
    }
}
