package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chart row for a word: the word, the row's code, the script it is shown in, optionally the name,
 * title and short name of the entry it stands for, and the index of an alternate (-1 for none).
 */
public class WordRequest extends LanguageWordEntry {
    public final WordInfo word;
    public final String name;
    public final String title;
    public final String shortName;
    public final int alternateIndex;

    public WordRequest(WordInfo word, int code, String scriptName, String name, String title, String shortName, int alternateIndex) {
        super(code, scriptName, word.getIndex(), word, title, -1, -1, new String[0], null);
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.name = name;
        this.title = title;
        this.shortName = shortName;
        this.alternateIndex = alternateIndex;
    }

    /**
     * Bits 8, 16 and 32 leave the name, title and short name null; bit 64 sets the alternate index
     * to -1.
     */
    public WordRequest(WordInfo word, int code, String scriptName, String name, String title, String shortName, int alternateIndex, int mask, DefaultConstructorMarker marker) {
        // Each bit stands for a parameter position: bit 8 is the fourth argument (name), up to bit
        // 64 for the seventh. Bits 1, 2 and 4 are not looked at, so word, code and scriptName are
        // always used.
        this(word, code, scriptName,
                (mask & 8) != 0 ? null : name,
                (mask & 16) != 0 ? null : title,
                (mask & 32) != 0 ? null : shortName,
                (mask & 64) != 0 ? -1 : alternateIndex);
    }
}
