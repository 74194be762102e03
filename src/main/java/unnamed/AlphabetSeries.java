/*
 * Series of alphabet entries that passes every constructor argument on to AlphabetSequence. It
 * also keeps definitionsQuantityRes and index, which getTitle and getIndex return unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class AlphabetSeries<T extends CombinedLoadable> extends AlphabetSequence<T> implements IndexedDescription, DefinitionSource {

    public final int title;
    public final int count;

    public AlphabetSeries(@NotNull String alphabet, short code, T[] src, int definitionsQuantityRes, int index, AlphabetEntry2 defaultEntry) {
        super(alphabet, code, src, definitionsQuantityRes, index, defaultEntry);
        // The null checks run only after the superclass constructor has already received these
        // arguments.
        Intrinsics.checkNotNull(alphabet, "alphabet");
        Intrinsics.checkNotNull(src, "src");
        this.title = definitionsQuantityRes;
        this.count = index;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public int getIndex() {
        return count;
    }

}
