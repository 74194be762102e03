package unnamed

import net.lorbetix.write.tifinagh.R

/**
 * Builds combined characters and the ready-made Tifinagh alphabets.
 *
 * @see TifinaghAlphabetData for the underlying character data
 * @see CombinedCharacter
 */
object PhoneticAlphabets {

    /* ----------------------------- Combined Glyphs ----------------------------- */

    /**
     * Create a [CombinedCharacter] for a two-character sequence.
     */
    fun combineChars(first: Char, second: Char, key: String): CombinedCharacter? =
        combineStrings(first.toString(), second.toString(), key)

    fun combineStrings(first: String?, second: String?, key: String): CombinedCharacter? {
        // A null half yields null, not a one-sided combination.
        if (first == null || second == null) return null
        val info = CombinedCharacterInfo(
            scripts = arrayOf(HistoricalScripts.getNeoTifinagh(), HistoricalScripts.getNeoTifinagh()),
            characters = arrayOf(first, second),
            charCount = 0,
            messageResId = R.string.combined_character,
            messageArgument = key
        )
        // combinePreBaked is false, so the pair is not assumed to exist as one precomposed glyph.
        return CombinedCharacter(info, key, combinePreBaked = false)
    }

    fun fromDetail(l: ShortCodeProvider): CombinedCharacter? {
        val first: Char
        val second: Char
        // A MultigraphDetail gives its letters directly, whatever its short code looks like.
        if (l is MultigraphDetail) {
            first = l.firstLetter
            second = l.secondLetter
        } else {
            val combined = l.shortCode
            // An empty or one-character short code cannot form a pair, so null is returned rather
            // than reading combined[0] twice.
            if (combined.length <= 1) return null
            first = combined[0]
            // Only the first and last characters are kept, so a three-letter short code drops its
            // middle letter.
            second = combined.last()
        }
        return combineChars(first, second, l.shortCode)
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
    ): ItemList<out ListItem> =
        if (withMonographs) {
            // Monographs and multigraphs as separate lists
            val monographs = TifinaghAlphabetData.monographs()
            val multigraphs = TifinaghAlphabetData.digraphs()
            MultigraphicAdapter(monographs, multigraphs, AlphabetInfo)
        } else {
            // Monographs, alphabet key entries and multigraphs in one list
            val data = (
                TifinaghAlphabetData.monographs() +
                    TifinaghAlphabetData.entriesFor(KeyCatalog.instance.alphabetKeys(), alphabet) +
                    TifinaghAlphabetData.digraphs()
                ).toTypedArray()
            // 26 is passed to AlphabetAdapter together with the mixed monograph, key and digraph
            // array.
            AlphabetAdapter(alphabet, 26, data)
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
    ): ItemList<out ListItem> =
        if (withMonographs) {
            val monographs = TifinaghAlphabetData.tuaregMonographs()
            val multigraphs = TifinaghAlphabetData.tuaregDigraphs()
            // Unlike the plain alphabet, this passes an explicit "TifinaghTuareg" name.
            MultigraphicAdapter(monographs, multigraphs, TuaregAlphabetInfo, "TifinaghTuareg")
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
            AlphabetAdapter(alphabet, 28, data)
        }
}
