/*
 * Random-access list contract that can be frozen or recreated with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FixedSizeList<E> extends List<E>, RandomAccess {

    void freeze();

    FixedSizeList<E> withCapacity(int capacity);

    boolean isFrozen();

    boolean isModifiable();

}
