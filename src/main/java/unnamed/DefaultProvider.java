/*
 * Holds one shared DefaultProvider instance in a static field.
 */
package unnamed;

public final class DefaultProvider extends BaseProvider {
    public static final DefaultProvider instance = new DefaultProvider();
}
