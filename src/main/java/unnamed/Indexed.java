package unnamed;

import java.util.List;

/**
 * The letters of an alphabet as a list of descriptors, one per letter.
 */
public interface Indexed<T extends CombinedLoadable> extends List<Descriptor<T>> {
}
