/*
 * Declares no methods, so any class may implement it for any T.
 */
package unnamed;

public interface LoadableSource<T> {
}
