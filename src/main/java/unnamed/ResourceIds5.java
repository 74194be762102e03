/*
 * Holds a single layout resource id as a compile-time constant, which callers inline.
 */
package unnamed;

public final class ResourceIds5 {
    public static final int layoutResId = 2131427819;

}
