package unnamed;

import java.util.ArrayList;

/**
 * Arabic: text in Arabic letters is read through the Arabic letter table, and a sound is written
 * with the letter whose first sound it is, else the letter with it as a second or third sound.
 */
public final class ArabicMapper extends ScriptConverter<ArabicLetter> {
    public static final ArabicMapper instance = new ArabicMapper();

    private ArabicMapper() {
        // Both the letter list and the letters for the indexes come from
        // GeorgianRulesProvider.Instance, read once at construction.
        super(GeorgianRulesProvider.Instance.getLetterList(), converters(GeorgianRulesProvider.Instance.getLetters()));
    }

    /** As for the Punic letters: the index by first sound, then by second and third when any. */
    @SuppressWarnings("unchecked")
    private static Converter<? extends ArabicLetter>[] converters(ArabicLetter[] letters) {
        // Order matters: the first-sound index is asked first, then the second and third, which
        // are only fallbacks.
        ArrayList<Converter<ArabicLetter>> converters = new ArrayList<>(3);
        converters.add(AlphabetIndexKt.<ArabicLetter, ArabicLetter>buildIndexFromArray(letters));
        Converter<ArabicLetter> byP = AlphabetIndexKt.<ArabicLetter, ArabicLetter>indexByPArray(letters);
        // A null index is left out, so the array holds one to three converters.
        if (byP != null) {
            converters.add(byP);
        }
        Converter<ArabicLetter> byD = AlphabetIndexKt.<ArabicLetter, ArabicLetter>indexByDArray(letters);
        if (byD != null) {
            converters.add(byD);
        }
        return converters.toArray(new Converter[0]);
    }
}
