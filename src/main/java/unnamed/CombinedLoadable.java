/*
 * Merges the Loadable and LoadableSource contracts into a single interface that declares nothing
 * further.
 */
package unnamed;

public interface CombinedLoadable extends Loadable, LoadableSource {

}
