/*
 * Maps phoneme-like tokens to Phoenician letters and parses Phoenician text back into source
 * events. The object plugs four lookup tables into its base mapper, including the converters built
 * by phoenicianConverters. convertAt hands each event to the base convertEvent.
 * convertInspectedSpecial routes a token's whole unicode string through a fixed table, appends
 * PhoenicianEvent objects to the sink and reports how far the sink grew. parse goes the other way,
 * splitting text with a regex and letting MatchMapper classify each match.
 */
package unnamed

/**
 * PhoenicianTransliterator — converts IPA-like tokens to Phoenician letters and
 * scans Phoenician text back into source events.
 */
object PhoenicianTransliterator : AbstractPhoneticMapper<LetterKind, CodePointEntry>(
    mapByLength_ = PhoenicianBlock.INSTANCE,
    mapCharByProtoCanaanite = AlphabetHolder.primaryAlphabet,
    numberMapper = PhoenicianBlock.numeralSet,
    phonemeToLetterMapz = phoenicianConverters()
) {

    /**
     * Constant flag reported by isReversible; nothing in this object assigns it.
     */
    private val reversible = false

    /**
     * Keys each letter by its unicode and also by its label, unless the label is null, empty or a
     * single space; such letters are reachable only through their unicode.
     */
    val characterMap =
        (
            PhoenicianBlock.letters.map { it.unicode to it } +
                PhoenicianBlock.letters.filter { !it.label.isNullOrEmpty() && it.label != " " }.map { it.label!! to it }
        ).createMap<PhoenicianLetter, LetterKind>()

    /**
     * Passes the event at index i to the base convertEvent along with the whole list and the
     * index; the Int returned is whatever convertEvent reports.
     */
    override fun convertAt(
        conversionSoFar: TransliterationSink,
        phonemes: List<SourceEvent<*, *>>,
        i: Int,
        options: Transcription
    ): Int = convertEvent(phonemes[i], conversionSoFar, phonemes, i, options)

    override fun convertInspectedSpecial(
        sourceEvent: SourceEvent<*, *>,
        cb: TransliterationSink,
        toInspect: SourceChar,
        opts: Transcription
    ): Int {
        // Snapshot of the sink size taken before any append. The result is the growth since here,
        // so a token matching no branch returns 0, and "ks" returns 2 if each processEvent adds
        // one event.
        val before = cb.events.size
        val self = PhoenicianTransliterator
        when (toInspect.unicode) {
            " " -> cb.processEvent(PhoenicianEvent(sourceEvent, PhoenicianBlock.wordSeparator))
            "!%@$#" -> cb.processEvent(PhoenicianEvent(sourceEvent, UnknownSymbol.value))
            "a", "e", "i", "o", "u", "ɑ", "ɔ", "ɪ", "ʊ", "æ", "ə", "ɛ", "ʌ", "eo", "æɑ", "ɑɪ", "ɑʊ", "ɔɪ", "∅", "\u00f8" ->
                cb.processEvent(self.buildPhoenician(sourceEvent))
            "f", "v", "θ", "ð", "ɸ", "w" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.waw))
            "z", "ʒ" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.zayin))
            "t", "c", "ç" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.taw))
            "d" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.daleth))
            "ʤ" -> {
                // ʤ is spelled as two letters, daleth then shin. Both events share the same
                // sourceEvent, so the order of these calls is the spelling order in the sink.
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.daleth))
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.shin))
            }
            "ʧ" -> {
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.taw))
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.shin))
            }
            "st" -> {
                // "st" emits shin before taw, the reverse of the taw–shin pair used for ʧ above.
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.shin))
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.taw))
            }
            "h" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.he))
            "h\u02b7" -> {
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.he))
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.waw))
            }
            "j", "x" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.yodh))
            "k", "kʲ" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.kaph))
            "kk" -> {
                // A doubled "kk" token writes kaph twice rather than once.
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.kaph))
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.kaph))
            }
            "ks" -> {
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.kaph))
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.samekh))
            }
            "k\u02b7" -> {
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.kaph))
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.waw))
            }
            "l", "\u028e" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.lamedh))
            "m" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.mem))
            "n", "ŋ" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.nun))
            "p" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.pe))
            "q" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.qoph))
            "r", "ɚ", "ɹ", "ɾ", "ʀ" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.resh))
            "s" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.samekh))
            "s\u02e4" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.sadhe))
            "ʃ", "ɬ" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.shin))
            "t\u02e4" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.teth))
            "ʔ" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.aleph))
            "ɣ", "\u0261" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.gimel))
            "\u0261\u02b7" -> {
                // The labialized form uses ayin followed by waw, while plain ɣ and ɡ map to gimel.
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.ayin))
                cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.waw))
            }
            "\u0261\u02b2" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.gimel))
            "\u0127" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.heth))
            "ʕ", "χ", "y", "jo", "j\u0251", "\u028d" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.ayin))
            "β", "b" -> cb.processEvent(self.newEvent(sourceEvent, PhoenicianBlock.beth))
        }
        // For example, a "ʧ" token adds two events here, giving 2.
        return cb.events.size - before
    }

    /**
     * Pairs the originating event with the chosen letter. The unicode, label and result all come
     * from that letter, while getAlphabet always reports "Phoenician".
     */
    class PhoenicianEvent(
        private val sourceForTransliteration: SourceEvent<*, *>,
        private val char: LetterKind
    ) : SourceEvent<SourceEvent<*, *>, SourceChar> {
        override fun getSource() : SourceEvent<*, *> = sourceForTransliteration
        override fun getAlphabet() : String = "Phoenician"
        /**
         * Derived from source, meaning getSource(), by passing it through SourceNormalizer.
         */
        override fun getRootEvent() : SourceChar = SourceNormalizer.normalize(source)
        override fun getUnicode() : String = char.unicode
        override fun getLabel() : String = char.label
        override fun getResult() : LetterKind =
            char
        /**
         * Display text is the letter's unicode.
         */
        override fun getDisplayText() : String = unicode
    }

    /**
     * Ignores opts and always returns a word-separator event for the given source.
     */
    fun spaceEvent(opts: Transcription, sourceEvent: SourceEvent<*, *>): SourceEvent<*, *> =
        newEvent(sourceEvent, PhoenicianBlock.wordSeparator)

    /**
     * Splits src into regex matches and maps each through a fresh MatchMapper bound to opts.
     */
    override fun parse(src: CharSequence, opts: Transcription): List<SourceEvent<*, *>> {
        val underscores = TextPatterns.anyChar.findAll(src)

        // findAll yields a lazy sequence, which toList materializes in match order; empty input
        // gives an empty list.
        return underscores.map(MatchMapper(opts)::mapResult).toList()
    }

    fun isReversible(): Boolean = reversible

    /**
     * Vowel tokens get no fixed letter here; they are delegated to a transliterator created by
     * EventFactory for the "Phoenician" alphabet.
     */
    fun buildPhoenician(sourceEvent: SourceEvent<*, *>): ScriptTransliterator<SourceEvent<*, *>> =
        EventFactory.createSourceTransliterator("Phoenician", sourceEvent)

    fun newEvent(sourceEvent: SourceEvent<*, *>, letter: LetterKind): PhoenicianEvent =
        PhoenicianEvent(sourceEvent, letter)
}

/**
 * The index built from the letters array is always included. The P and D indexes are added only
 * when their builders return non-null, so the array holds one to three converters in that fixed
 * order.
 */
private fun phoenicianConverters(): Array<Converter<LetterKind>> {
    val converters = mutableListOf<Converter<LetterKind>>()
    converters += buildIndexFromArray<LetterKind, PhoenicianLetter>(PhoenicianBlock.letters)
    indexByPArray<PhoenicianLetter, LetterKind>(PhoenicianBlock.letters)?.let { converters += it }
    indexByDArray<PhoenicianLetter, LetterKind>(PhoenicianBlock.letters)?.let { converters += it }
    return converters.toTypedArray()
}
