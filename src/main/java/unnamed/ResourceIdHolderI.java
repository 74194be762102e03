/*
 * Holds a single int constant, fixed when the class is initialized.
 */
package unnamed;

public final class ResourceIdHolderI {
    public static final int id;

    static {
        id = 2131428159;
    }
}
