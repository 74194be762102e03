/*
 * Exposes one shared instance, created when the class initializes; all behaviour is inherited from
 * SingletonBase.
 */
package unnamed;

public final class SingletonImpl extends SingletonBase {
    public static final SingletonImpl INSTANCE = new SingletonImpl();
}
