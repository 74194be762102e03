package unnamed;

/**
 * Base of the shared mode object the keyboard cache uses.
 */
public abstract class SingletonBase {
}
