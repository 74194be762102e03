/*
 * Exposes an alphabet's letters as a series whose order, title, index and areas all come from one
 * AlphabetSpec2, which is also kept for the empty nodes it creates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class AlphabetLetterList<T extends CombinedLoadable> extends AlphabetSeries<T> implements IndexedDescription, DefinitionSource {
    public final AlphabetSpec2 alphabetInfo;


    public AlphabetLetterList(AlphabetSpec2 alphabetInfo, final String alphabet, T[] src)
    {
        // The spec's getters run before the null checks, so a null alphabetInfo fails while these
        // super arguments are built.
        super(alphabet, alphabetInfo.getOrder(), src, alphabetInfo.getTitle(), alphabetInfo.getIndex(), alphabetInfo.getAreas());
        Intrinsics.checkNotNullParameter(alphabetInfo, "alphabetInfo");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(src, "src");
        this.alphabetInfo = alphabetInfo;
    }

    @Override
    public EmptyNode createEmptyNode() {
        return new EmptyNode(this.getOffset(), this.getIndex(), this.getOptions(), null, this.alphabetInfo);
    }
}
