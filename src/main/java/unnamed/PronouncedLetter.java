/*
 * Abstract word entry that adds locale pronunciations and an index to WordEntry. The superclass
 * gets a copy of the pronunciation array, while this class keeps the array the caller passed.
 * getIndex returns the viewType passed to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PronouncedLetter extends WordEntry implements IndexedDescription
{
    public final String[] pronunciations;
    public final int index;

    public PronouncedLetter(int value, String linkFrom, int viewType, TitledEntry listOfTransliterations, String details, int code, int recommendedItem, String[] pronounceWithLocale, LazyValue<String> uri)
    {
        // copyPronunciations runs while the superclass arguments are evaluated, so a null array
        // throws before any constructor body runs.
        super(value, linkFrom, viewType, listOfTransliterations, details, code, recommendedItem, copyPronunciations(pronounceWithLocale), uri);
        this.index = viewType;
        // Changes made through getPronunciations reach this array but not the superclass's copy.
        this.pronunciations = pronounceWithLocale;
    }

    // The superclass receives its own copy of the array.
    private static String[] copyPronunciations(String[] pronounceWithLocale)
    {
        Intrinsics.checkNotNullParameter(pronounceWithLocale, "pronounceWithLocale");
        String[] copy = new String[pronounceWithLocale.length];
        int length = pronounceWithLocale.length;
        for (int i = 0; i < length; i++) {
            copy[i] = pronounceWithLocale[i];
        }
        return copy;
    }

    public final String[] getPronunciations()
    {
        return pronunciations;
    }

    @Override
    public int getIndex()
    {
        return index;
    }
}
