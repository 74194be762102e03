package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class AlphabetLetterList<T extends CombinedLoadable> extends LetterListBase<T> implements IndexedDescription, DefinitionSource {
    public final AlphabetInfo alphabetInfo;


    public AlphabetLetterList(AlphabetInfo alphabetInfo, final String alphabet, T[] src)
    {
        // The superclass is built from alphabetInfo before the null checks run, so a null
        // alphabetInfo fails inside the super call rather than at its own check.
        super(alphabet, alphabetInfo.getNumber(), src, alphabetInfo.getTitle(), alphabetInfo.getLabels(), alphabetInfo.getIndexes());
        Intrinsics.checkNotNullParameter(alphabetInfo, "alphabetInfo");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(src, "src");
        this.alphabetInfo = alphabetInfo;
    }

    @Override
    public DisplayInfo createDisplay() {
        // The display carries the same alphabetInfo this list was built with, along with its
        // letters, index and markers.
        return new DisplayInfo(this.getLetters(), this.getIndex(), this.getMarkers(), this.alphabetInfo);
    }
}
