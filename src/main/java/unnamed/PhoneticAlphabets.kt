package unnamed

import net.lorbetix.write.tifinagh.R

/**
 * Builds combined characters and the ready-made Tifinagh alphabets.
 *
 * @see TifinaghAlphabetData for the underlying character data
 * @see LigatureEntry
 */
object PhoneticAlphabets {

    /* ----------------------------- Combined Glyphs ----------------------------- */

    /**
     * Create a [LigatureEntry] for a two-character sequence.
     */
    fun combineChars(first: Char, second: Char, key: String): LigatureEntry? =
        combineStrings(first.toString(), second.toString(), key)

    fun combineStrings(first: String?, second: String?, key: String): LigatureEntry? {
        // A null half yields null, not a one-sided combination.
        if (first == null || second == null) return null
        val info = LigatureInfo(
            scripts = arrayOf(HistoricalScripts.getNeoTifinagh(), HistoricalScripts.getNeoTifinagh()),
            characters = arrayOf(first, second),
            charCount = 0,
            messageResId = R.string.combined_character,
            messageArgument = key
        )
        // combinePreBaked is false, so the pair is not assumed to exist as one precomposed glyph.
        return LigatureEntry(info, key, combinePreBaked = false)
    }

    fun fromDetail(l: ShortCodeProvider): LigatureEntry? {
        val first: Char
        val second: Char
        // A MultigraphDetail gives its letters directly, whatever its short code looks like.
        if (l is Phoneme) {
            first = l.firstLetter
            second = l.secondLetter
        } else {
            val combined = l.unicode
            // An empty or one-character short code cannot form a pair, so null is returned rather
            // than reading combined[0] twice.
            if (combined.length <= 1) return null
            first = combined[0]
            // Only the first and last characters are kept, so a three-letter short code drops its
            // middle letter.
            second = combined.last()
        }
        return combineChars(first, second, l.unicode)
    }

    /* ----------------------------- Ready Made Alphabets ----------------------------- */

    /**
     * Creates the Tifinagh alphabet.
     *
     * @param alphabet The alphabet name used for the key entries
     * @param withMonographs If true, monographs and multigraphs are kept as separate lists; if false, they are mixed into one
     * @return An [ItemList] of alphabet entries
     */
    fun createTifinaghAlphabet(
        alphabet: String,
        withMonographs: Boolean
    ): ItemList<out Marker2> =
        if (withMonographs) {
            // Monographs and multigraphs as separate lists
            val monographs = TifinaghAlphabetData.monographs()
            val multigraphs = TifinaghAlphabetData.digraphs()
            MonographDigraphAdapter(monographs, multigraphs, TifinaghVariantOne.INSTANCE, "TifinaghBasic")
        } else {
            // Monographs, alphabet key entries and multigraphs in one list
            val data = (
                TifinaghAlphabetData.monographs() +
                    TifinaghAlphabetData.entriesFor(KeyCatalog.instance.alphabetKeys(), alphabet) +
                    TifinaghAlphabetData.digraphs()
                ).toTypedArray()
            // 26 is passed to AlphabetSequence together with the mixed monograph, key and digraph
            // array.
            AlphabetSequence(alphabet, 26.toShort(), data, -1, -1, null)
        }

    /**
     * Creates the Tifinagh Tuareg alphabet.
     *
     * Like [createTifinaghAlphabet], but with the Tuareg character sets.
     *
     * @param alphabet The alphabet name used for the key entries
     * @param withMonographs If true, monographs and multigraphs are kept as separate lists
     * @return An [ItemList] of alphabet entries
     */
    fun createTifinaghTuaregAlphabet(
        alphabet: String,
        withMonographs: Boolean
    ): ItemList<out Marker2> =
        if (withMonographs) {
            val monographs = TifinaghAlphabetData.tuaregMonographs()
            val multigraphs = TifinaghAlphabetData.tuaregDigraphs()
            // Unlike the plain alphabet, this passes an explicit "TifinaghTuareg" name.
            MonographDigraphAdapter(monographs, multigraphs, TifinaghVariantTwo.INSTANCE, "TifinaghTuareg")
        } else {
            val data = (
                TifinaghAlphabetData.tuaregMonographs() +
                    TifinaghAlphabetData.entriesFor(
                        KeyCatalog.instance.alphabetKeys(),
                        alphabet
                    ) +
                    TifinaghAlphabetData.tuaregDigraphs()
                ).toTypedArray()
            // The Tuareg list passes 28 here instead of 26.
            AlphabetSequence(alphabet, 28.toShort(), data, -1, -1, null)
        }
}
