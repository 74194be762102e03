package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Tifinagh alphabet charts' entries, built from the letters of {@link TifinaghAlphabet}: the
 * single letters (monographs), the ligatures of two letters (digraphs) and entries for given keys.
 */
public final class TifinaghAlphabetData {

    private TifinaghAlphabetData() {
    }

    /** The basic letters, in alphabet order, as entries of the basic alphabet. */
    public static List<AlphabetEntry> monographs() {
        return entriesFor(TifinaghAlphabet.instance.getBasicLetters(), "TifinaghBasic");
    }

    /** The ligatures, as entries of the basic alphabet. */
    public static List<AlphabetEntry> digraphs() {
        return entriesFor(TifinaghAlphabet.instance.getLigatures(), "TifinaghBasic");
    }

    /** The Tuareg letters, in alphabet order, as entries of the Tuareg alphabet. */
    public static List<AlphabetEntry> tuaregMonographs() {
        return entriesFor(TifinaghAlphabet.instance.getTuaregLetters(), "TifinaghTuareg");
    }

    /** The ligatures, as entries of the Tuareg alphabet. */
    public static List<AlphabetEntry> tuaregDigraphs() {
        // The same ligatures serve both alphabets; only the alphabet name on each entry differs.
        return entriesFor(TifinaghAlphabet.instance.getLigatures(), "TifinaghTuareg");
    }

    /** One entry of the given alphabet for each key, in the keys' order. */
    public static List<AlphabetEntry> entriesFor(List<? extends LabeledItem> keys, String alphabet) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        // Sized to the key count, since exactly one entry is added per key.
        ArrayList<AlphabetEntry> entries = new ArrayList<>(keys.size());
        for (LabeledItem key : keys) {
            entries.add(new AlphabetEntry(alphabet, key));
        }
        // Each call builds a new, modifiable list, so changing one result leaves other results
        // alone; an empty key list gives an empty list.
        return entries;
    }
}
