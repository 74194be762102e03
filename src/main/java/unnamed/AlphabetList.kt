package unnamed

import androidx.appcompat.widget.PopupMenu

import android.app.Activity
import android.content.res.Resources
import android.graphics.Typeface
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.lorbetix.write.tifinagh.R

class AlphabetList : AlphabetKeyboardFactory() {

    /**
     * The speech fallback order is fixed. Phonetic output uses the best available locale for the
     * language. Otherwise it tries a voice for the script itself, then the Arabic transliteration
     * from buildSpecialSpeech, then the composed text. The boolean in SpeechRequest is true only
     * when the preferred first locale is the one used.
     */
    fun buildSpeech(tts: TextToSpeech, sequence: CharSequence?, output: TextSource3): SpeechRequest {
        val alphabet = output.getSettings().getAlphabet()
        val language = output.getSettings().getLanguage()
        if (alphabet == "phonetic") {
            val locales = LocaleResolver.localesFor(language, language)
            val locale = TtsSupport.findAvailableLocale(tts, locales)
            // localesFor must return at least one locale, or locales[0] throws. The identity check
            // compares against that first locale, and a null sequence is spoken as an empty
            // string.
            return SpeechRequest(sequence ?: "", locale, locales[0] === locale)
        }
        val locales = LocaleResolver.localesFor(language, alphabet)
        val locale = locales[0]
        if (TtsSupport.isLocaleAvailable(tts, locale)) {
            return SpeechRequest(output.toString(), locale, true)
        }
        val special = buildSpecialSpeech(tts, sequence, output, alphabet, language)
        if (special != null) {
            return special
        }
        // No voice for the script itself: read the composed text with the best available locale
        val available = TtsSupport.findAvailableLocale(tts, locales)
        // The replacement ignores case, so both cases of the character are replaced.
        return SpeechRequest(
            output.getComposed().toString().replace("\u0280", "ya", true),
            available,
            locale === available
        )
    }

    override fun getSpecialCharactersResId(outLang: String): Int {
        return R.string.action_special_characters
    }

    fun createAlphabetSource(
        code: String?,
        alphabet: String?,
        compact: Boolean
    ): LetterSequence<out LinkedLexicalEntry> {
        // A null code matches no branch below. It falls through to the EntryFactory entries, but
        // keeps the key "TifinaghExtended".
        val key = code ?: "TifinaghExtended"
        when (code) {
            "TifinaghExtended" -> {
                val arr = TifinaghAlphabet.getExtendedSingles().toTypedArray()
                return AlphabetSequence(key, arr)
            }

            "Coptic" -> {
                val arr = PhonemeTable2.getLetters()
                return AlphabetSequence(key, arr)
            }

            "SaharanPetroglyphs" -> {
                // The petroglyph source depends on the second argument: "Dougga" selects the
                // lexicon entries, and anything else, including null, selects the catalog.
                val arr = if (alphabet == "Dougga") {
                    PhonemeLexicon.getAllEntries()
                } else {
                    PetroglyphCatalog.getCatalogEntries()
                }
                return AlphabetSequence(key, arr)
            }

            "TifinaghBasic" -> {
                val arr = PhoneticAlphabets.createTifinaghAlphabet(key, compact)
                return arr
            }

            "TifinaghTuareg" -> {
                val arr = PhoneticAlphabets.createTifinaghTuaregAlphabet(key, compact)
                return arr
            }

            "Wakandan" -> {
                val values = PhoneticSymbols.values
                return AlphabetSequence(key, values)
            }

            "Dougga" -> {
                val allEntries = PhonemeLexicon.getAllEntries()
                return AlphabetSequence(key, allEntries)
            }
        }
        val entries = EntryFactory.getEntries().toTypedArray()
        return createLetterSource(key, compact, DefaultAlphabetSpec, entries)
    }

    /**
     * The index is keyed by (unicode, alphabet) in that order. In each chain below the first
     * non-null hit wins, and the result is null when every lookup misses.
     */
    override fun findLetterSet(alphabet: String, unicode: String): Set<DetailedListItem>? {
        val id = Pair(unicode, alphabet)
        when (alphabet) {
            "NeoTifinagh", "TifinaghExtended", "TifinaghTuareg" -> {
                // The Tifinagh variants try their own key, then NeoTifinagh, then Tifinagh, then
                // TifinaghBasic.
                val tifinagh_letters = ScriptRegistry.getScriptIndex().get(id)
                    ?: ScriptRegistry.getScriptIndex().get(Pair(unicode, "NeoTifinagh"))
                if (tifinagh_letters != null) {
                    return tifinagh_letters
                }
                val tifinagh_letters2 = ScriptRegistry.getScriptIndex().get(Pair(unicode, "Tifinagh"))
                if (tifinagh_letters2 != null) {
                    return tifinagh_letters2
                }
                return ScriptRegistry.getScriptIndex().get(Pair(unicode, "TifinaghBasic"))
            }

            "SaharanPetroglyphs" -> {
                return ScriptRegistry.getScriptIndex().get(id)
                    ?: ScriptRegistry.getScriptIndex().get(Pair(unicode, "LybicoBerber"))
            }

            "TifinaghBasic" -> {
                // TifinaghBasic checks the shared "Tifinagh" key before its own, so an entry under
                // "Tifinagh" hides one under "TifinaghBasic".
                val tifinagh_letters3 = ScriptRegistry.getScriptIndex().get(Pair(unicode, "Tifinagh"))
                if (tifinagh_letters3 != null) {
                    return tifinagh_letters3
                }
                val tifinagh_letters4 = ScriptRegistry.getScriptIndex().get(Pair(unicode, "TifinaghBasic"))
                if (tifinagh_letters4 != null) {
                    return tifinagh_letters4
                }
                val tifinagh_letters5 = ScriptRegistry.getScriptIndex().get(Pair(unicode, "NeoTifinagh"))
                return tifinagh_letters5
            }

            else -> {
                return ScriptRegistry.getScriptIndex().get(id)
            }
        }
    }

    override suspend fun findExampleWordAsync(
        resourceLookup: Resources,
        matches: Set<String>,
        uiCallback: AbstractCharacterDetailFragment,
        uiSource: FormattedItem,
        lang: Int,
        context: Long,
        cacheManager: ApplicationViewModel
    ) {
        // The lookup runs on the Default dispatcher. matches.random() throws
        // NoSuchElementException when the set is empty. A null lookup or a cancelled coroutine
        // drops the result silently.
        withContext(Dispatchers.Default) {
            val keyLookup = matches.random()

            val value =
                TifinaghDictionary.lookup(keyLookup, resourceLookup)
            if (value == null || !isActive) {
                return@withContext
            }

            // This is still inside the Default context, so the callback is invoked off the main
            // thread.
            uiCallback.notifyItemLoaded(uiSource, lang, context, value)
        }
    }

    /**
     * Lookup order decides which table wins for a character present in several. The order is
     * PhoneticSymbols, PhonemeTable2, the basic matcher (wrapped as TifinaghBasic), the Tuareg
     * matcher (wrapped as TifinaghTuareg), YodhAlphabet, and finally the GeorgianRulesProvider
     * table.
     */
    fun findLetter(character: String): CombinedLoadable? {

        var result: CombinedLoadable? = PhoneticSymbols.registry.get(character) ?: PhonemeTable2.getRegistry().get(character)
        if (result == null) {
            val tifinaghAlphabet = TifinaghAlphabet
            result = tifinaghAlphabet.getBasicAlphabetMatcher().get(character).let { label ->
                if (label == null) {
                    null
                } else {
                    EntryFactory.createEntry(
                        label,
                        "TifinaghBasic"
                    )
                }
            } ?: tifinaghAlphabet.getTuaregAlphabetMatcher().get(character)?.let { EntryFactory.createEntry(it, "TifinaghTuareg") }
        }
        if (result == null) {
            result = YodhAlphabet.get(character)
            return result ?: GeorgianRulesProvider.getLookupTable().get(character)
        }
        return result

    }

    private fun getLabelText(item: LetterItem, resources: Resources): String {
        val builder = StringBuilder()
        appendChar(builder, item, resources)
        return builder.toString()
    }

    /**
     * composingPostProcess is not read. currentAlphabet serves both as the alphabet and as the
     * mapping.
     */
    fun getComposingSuggestions(
        composingPostProcess: String,
        currentAlphabet: String,
        composing: String
    ): List<CharSequence> {
        return buildAlternatives(currentAlphabet, composing, "LetterToLetter", currentAlphabet)
    }

    override fun getLanguageName(lang: String): CharSequence? {
        return "\u2d5c\u2d49\u2d3c\u2d49\u2d4f\u2d30\u2d56"
    }

    /**
     * Unlike createAlphabetSource, an unknown name returns null instead of default entries. Arab,
     * LetterToLetter, Phoenician and Punic are handled only here.
     */
    fun createAlphabetSourceForName(
        alphabet: String,
        subAlphabet: String?,
        compact: Boolean
    ): LetterSequence<out LinkedLexicalEntry>? {
        when (alphabet) {
            "Arab" -> {
                val arr = GeorgianRulesProvider.getLetters()
                return AlphabetSequence(alphabet, arr)
            }

            "Coptic" -> {
                val arr2 = PhonemeTable2.getLetters()
                return AlphabetSequence(alphabet, arr2)
            }

            "Dougga" -> {
                val allEntries = PhonemeLexicon.getAllEntries()
                return AlphabetSequence(alphabet, allEntries)
            }

            "LetterToLetter" -> {
                val arr = TifinaghAlphabet.getBasicSymbols().toTypedArray()
                return AlphabetSequence(alphabet, arr)
            }

            "Phoenician" -> {
                return createLetterSource(alphabet, compact, PhoenicianScript, YodhAlphabet.getLetters())
            }

            "Punic" -> {
                return createLetterSource(alphabet, compact, PunicLanguage, PunicAlphabet.getLetters())
            }

            "SaharanPetroglyphs" -> {
                val arr3 = if (subAlphabet == "Dougga") {
                    PhonemeLexicon.getAllEntries()
                } else {
                    PetroglyphCatalog.getCatalogEntries()
                }
                return AlphabetSequence(alphabet, arr3)
            }

            "TifinaghBasic" -> {
                val arr = PhoneticAlphabets.createTifinaghAlphabet(alphabet, compact)
                return arr
            }

            "TifinaghExtended" -> {
                val arr = TifinaghAlphabet.getExtendedSingles().toTypedArray()
                return AlphabetSequence(alphabet, arr)
            }

            "TifinaghTuareg" -> {
                val arr = PhoneticAlphabets.createTifinaghTuaregAlphabet(alphabet, compact)
                return arr
            }

            "Wakandan" -> {
                val values = PhoneticSymbols.values
                return AlphabetSequence(alphabet, values)
            }
        }
        return null
    }

    fun getDefaultSpaceKey(): LanguageEntry {
        return defaultSpaceKey
    }

    override fun getLabelResId(str: String): Int {
        when (str) {
            "cyrillic" -> {
                return R.string.labelCyrillic
            }

            "english" -> {
                return R.string.labelEnglish
            }

            "greek" -> {
                return R.string.labelGreek
            }

            "latin" -> {
                return R.string.labelLatin
            }

            else -> {
                return -1
            }
        }
    }

    /**
     * The order of candidates matters because distinct keeps the first copy. Candidates are added
     * in this order: the Tuareg separate form (Tuareg only, and only when it differs from the
     * first pass), the transliteration, the composed form, the joined Arabic forms, and the
     * original text last. Blank candidates are skipped. If the transliteration and the composed
     * form are equal, only one copy survives.
     */
    private fun buildAlternatives(
        alphabet: String,
        text: String,
        language: String,
        mapping: String
    ): List<String> {
        val list = ArrayList<String>()
        val entry = defaultSpaceKey
        val src = buildEntry(language, mapping, entry, false, text)
        val value1 = src.toString()
        var composed: String = src.getComposed().toString()
        if (alphabet == "TifinaghTuareg") {
            // The second pass transliterates the first pass's output, not the original text, with
            // separate set. For Tuareg its composed form replaces the first one.
            val src2 = buildEntry(language, mapping, entry, true, value1)
            val separateFormat = src2.toString()
            if (separateFormat != value1) {
                list.add(separateFormat)
            }
            composed = src2.getComposed().toString()
        }
        if (!value1.isBlank() && value1 != text) {
            list.add(value1)
        }
        if (!composed.isBlank() && composed != text) {
            list.add(composed)
        }
        // Arabic forms of the letters, joined
        val separateFormat2 = src.getTokens()
            .mapNotNull { token -> (token.getLetter() as? ChartTemplate)?.getArabic() }
            .joinToString("")
        // This is not compared with value1, so an equal string is removed later by distinct rather
        // than here.
        if (!separateFormat2.isBlank() && composed != separateFormat2 && text != separateFormat2) {
            list.add(separateFormat2)
        }
        if (!text.isBlank()) {
            list.add(text)
        }
        return list.distinct()
    }

    fun getDefaultKeys(): Array<LanguageEntry> {
        return defaultKeys
    }

    override fun addLetter(
        l: ChartBuilder,
        myLetter: Transliterable,
        itm: DetailItem,
        first: Boolean
    ): Boolean {
        if (myLetter is ChartTemplate) {
            val normailizedImage = PhoneticAlphabets.chartFor(myLetter)
            if (normailizedImage != null) {
                l.add(normailizedImage)
            }
        }
        addChartAndFindIndex(l, myLetter, itm)
        addComplexDescription(l, myLetter)
        if (!first) {
            addPlainDescription(l, myLetter)
        }
        return true
    }

    /**
     * strings and alphabets are parallel arrays, and alphabets must be at least as long as
     * strings, or indexing throws. Strings whose alphabet has no source, or whose lookup returns
     * null, are skipped. The remaining pairs are flattened in input order.
     */
    fun buildLetterPairs(
        strings: Array<String>,
        alphabets: Array<String>
    ): Array<Pair<String, Transliterable?>> {
        val destination = ArrayList<List<Pair<String, Transliterable?>>>()
        var index = 0
        for (item in strings) {
            val i2 = index + 1
            val code = alphabets[index]

            val f1 = getAlphabetSource(code)
            var tmp_0: List<Pair<String, Transliterable?>>? = null
            if (f1 != null) {
                val sa = ChartEntries.findPairs(f1, item, code)
                if (sa != null) {
                    tmp_0 = sa.map { entry ->
                        val letter = entry.second
                        // Bare labeled letters are wrapped with the alphabet code of their own
                        // string. Other letters are kept as found.
                        val pair: Pair<String, Transliterable?> = if (letter is LabeledItem) {
                            entry.first to EntryFactory.createEntry(letter, code)
                        } else {
                            entry
                        }
                        pair
                    }
                }
            }

            val element = tmp_0
            if (element != null) {
                destination.add(element)
            }
            index = i2
        }

        return destination.flatten().toTypedArray()
    }

    /**
     * Returns null for any name not listed, and buildLetterPairs then skips that string.
     */
    private fun getAlphabetSource(alphabet: String): CharacterMatcher<out CombinedLoadable>? {
        when (alphabet) {
            "TifinaghExtended" -> {
                return TifinaghAlphabet.getExtendedAlphabetMatcher()
            }

            "TifinaghBasic" -> {
                return TifinaghAlphabet.getBasicLetterTable()
            }

            "Arab" -> {
                return GeorgianRulesProvider.getLookupTable()
            }

            "Punic" -> {
                return PunicAlphabet
            }

            "Wakandan" -> {
                return PhoneticSymbols.registry
            }

            "TifinaghTuareg" -> {
                return TifinaghAlphabet.getTuaregAlphabetMatcher()
            }

            "SaharanPetroglyphs" -> {
                return PetroglyphCatalog.getIndexByKey()
            }

            "Phoenician" -> {
                return YodhAlphabet
            }

            "Coptic" -> {
                return PhonemeTable2.getRegistry()
            }

            "Dougga" -> {
                return PhonemeLexicon.getEntriesByKey()
            }
        }
        return null
    }

    override fun createItemHolder(
        parent: ViewGroup,
        adapter: TransliterationAdapter2,
        viewType: Int,
        vm: TransliterationViewModel,
        onMore: PopupMenu.OnMenuItemClickListener
    ): BaseHolder {
        // Only view type 36 is inflated here. Every other type goes to the base factory.
        when (viewType) {
            // Keyboard advertisement card
            36 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_keyboard_advertisement_ng_no_title, parent, false)
                return KeyboardAdHolder(view)

            }
        }

        return super.createItemHolder(parent, adapter, viewType, vm, onMore)
    }

    /**
     * Unknown names throw IllegalStateException, so callers must pass one of the listed names.
     * "Arab", for example, has no mapper here. "Tifinagh" and "TifinaghExtended" share one mapper.
     */
    fun getMapper(alphabet: String, hint: MapperHint?): Mapper2 {
        when (alphabet) {
            "English" -> {
                return EnglishMapper
            }

            "EnglishUK" -> {
                return EnglishUkMapper
            }

            "French" -> {
                return French
            }

            "German" -> {
                return GermanMapper
            }

            "Italian" -> {
                return ItalianMapper
            }

            "Russian" -> {
                return RussianMapper
            }

            "Dougga" -> {
                return PhonemeLexicon
            }

            "Punic" -> {
                return PunicTransliterator
            }

            "Phoenician" -> {
                return PhoenicianTransliterator
            }

            "Coptic" -> {
                return CopticMapper
            }

            "SaharanPetroglyphs" -> {
                return DialectRuleInspector
            }

            "LetterToLetter" -> {
                return LetterToLetterMapper
            }

            "Tifinagh" -> {
                return CharacterMapProvider
            }

            "Wakandan" -> {
                return WakandanMapper
            }

            "TifinaghBasic" -> {
                return DefaultAlphabet
            }

            "TifinaghExtended" -> {
                return CharacterMapProvider
            }

            "TifinaghTuareg" -> {
                return TuaregMapper
            }

            else -> {
                throw IllegalStateException("No mapper found for alphabet: " + alphabet)
            }
        }
    }

    override fun mapViewType(viewType: Int): Int {
        return ViewTypeMapper.map(viewType)
    }

    /**
     * The registered text is the full label from appendChar, so a change there changes what the
     * cache stores.
     */
    private fun getTransliterationAlphabetBase(
        item: LetterItem,
        c: Resources,
        alphabet: String,
        cache: LetterSink
    ): Long {
        val text = getLabelText(item, c)
        val ms = cache.register(
            text,
            item.getCharacter(),
            alphabet,
            item.getTitle()
        )
        return ms
    }

    /**
     * Layouts are cached in the holder's map under four keys per alphabet. For "Coptic" these are
     * "Coptic", "Coptic_symbols_shift", "Coptic_symbols" and "Coptic_shift". Each layout is built
     * only on a miss, so later binds reuse the same objects.
     */
    override fun bindKeyboardLayouts(
        holder: KeyboardLayoutHolder,
        ctx: Activity,
        alphabet: String
    ) {
        val resources: Resources = ctx.getResources()

        var value = holder.getLayouts().get(alphabet)
        if (value == null) {
            value = createKeyboardLayout(
                false,
                alphabet,
                resources,
                R.dimen.key_height,
                null,
                true,
                false,
                false
            )
            holder.getLayouts().put(alphabet, value)
        }

        // The "_symbols_shift" key holds the primary layout from createPrimaryLayout, not a
        // shifted symbols layout.
        val shiftLayout = alphabet + "_symbols_shift"
        var value1 = holder.getLayouts().get(shiftLayout)
        if (value1 == null) {
            value1 = createPrimaryLayout(
                alphabet,
                resources,
                R.dimen.key_height,
                null
            )
            holder.getLayouts().put(shiftLayout, value1)
        }

        val symbolsLayout = alphabet + "_symbols"
        var value2 = holder.getLayouts().get(symbolsLayout)
        if (value2 == null) {
            value2 = createSymbolsLayout(alphabet, resources, R.dimen.key_height, null)
            holder.getLayouts().put(symbolsLayout, value2)
        }

        val langLabel = alphabet + "_shift"
        var value3 = holder.getLayouts().get(langLabel)
        if (value3 == null) {
            value3 = createShiftLayout(
                alphabet,
                resources,
                R.dimen.key_height,
                false,
                null,
                true
            )
            // createShiftLayout returns null for every alphabet except the three Tifinagh
            // keyboards. A null is never cached, so it is rebuilt on each bind, and showLayouts
            // then receives null as its last layout.
            if (value3 != null) {
                holder.getLayouts().put(langLabel, value3)
            }
        }

        holder.showLayouts(
            ctx,
            value,
            value1,
            value2,
            value3
        )
    }

    /**
     * Script-only outputs (the Tifinagh variants, Wakandan and Coptic) are spoken through an
     * Arabic transliteration, and only when the LocaleRegistry voice is installed. The flag is
     * false because the text is no longer in the requested locale.
     */
    private fun buildSpecialSpeech(
        tts: TextToSpeech,
        sequence: CharSequence?,
        outputStr: TextSource3,
        data: String,
        item: String?
    ): SpeechRequest? {
        when (data) {
            "TifinaghBasic", "TifinaghExtended", "TifinaghTuareg", "Wakandan" -> {
                if (TtsSupport.isLocaleAvailable(
                        tts,
                        LocaleRegistry.getLocale()
                    )
                ) {
                    val trans = TransliterationRequest(data, "Arab", outputStr.getSettings())
                    val txt = Transliterator.transliterate(outputStr.toString(), trans)
                        .toString()
                    return SpeechRequest(txt, LocaleRegistry.getLocale(), false)
                }
                return null
            }

            "Coptic" -> {
                if (TtsSupport.isLocaleAvailable(
                        tts,
                        LocaleRegistry.getLocale()
                    )
                ) {
                    val trans2 = TransliterationRequest(data, "Arab", outputStr.getSettings())
                    val txt2 = Transliterator.transliterate(outputStr.toString(), trans2)
                        .toString()
                    return SpeechRequest(txt2, LocaleRegistry.getLocale(), false)
                }
                return null
            }

            else -> {
                return null
            }
        }
    }

    /**
     * Suggestions are built from the whole output text, not just the composing part, and shown
     * without highlighting, starting at index 0.
     */
    override fun updateCandidates(
        l: OutputHost,
        primaryLanguage: String,
        currentAlphabet: String,
        transcriptor: MappingHost,
        scopeProvider: ScopeProvider
    ) {
        val output = l.getText()
        val suggestions = buildAlternatives(currentAlphabet, output.toString(), "LetterToLetter", currentAlphabet)
        l.showSuggestions(suggestions, false, 0)
    }

    /**
     * Only labeled letters get related entries: always the Tamazight form, then the linked Arabic
     * letter when the Arabic lookup finds one.
     */
    override fun addRelatedLetters(
        itm: DetailItem,
        l: ChartBuilder,
        ltr: Transliterable,
        res: Resources,
        primLang: String
    ) {
        if (ltr is LabeledItem) {
            val character = ltr.getCharacter()
            l.add(
                FormattedItem(
                    R.string.labelTamazight,
                    listOf(character),
                    null,
                    -1,
                    alternatives = arrayOf<String>(),
                    selected = false
                )
            )
            val arabic = ltr.getArabic()
            if (arabic != null) {
                val letter = LetterLookup.find("Arab", arabic)
                if (letter != null) {
                    l.add(LinkedLetterItem(R.string.lang_name_arab, letter.getCharacter(), "Arab", letter.getTitle()))
                }
            }
        }
    }

    /**
     * The argument is compared with String by equals, so a non-String CharSequence never matches
     * and always yields true. False is returned only for "TifinaghTuareg", "TifinaghBasic" and
     * "Wakandan". "TifinaghExtended" yields true.
     */
    fun isNotTifinaghVariant(alphabet: CharSequence): Boolean {
        if (!(alphabet == "TifinaghTuareg" || alphabet == "TifinaghBasic")) {
            if (alphabet != "Wakandan") {
                return true
            }
        }
        return false
    }

    fun createPrimaryLayout(
        alphabet: String,
        res: Resources,
        keyHeight: Int,
        relatedLetters: Typeface?
    ): DetailDefaults {
        when (alphabet) {
            "Phoenician" -> {
                return buildDidaskaliaLayout(
                    res,
                    "\ud802\udd00\ud802\udd01\ud802\udd02",
                    relatedLetters,
                    keyHeight
                )
            }

            "TifinaghBasic", "TifinaghExtended", "TifinaghTuareg" -> {
                return buildGlyphSpecsBatch(res, relatedLetters, keyHeight)
            }

            "Coptic" -> {
                return FontCells.createShiftSymbols(res, relatedLetters, keyHeight)
            }

            else -> {
                return buildDidaskaliaLayout(res, "\u2d33\u2d4e\u2d3d", relatedLetters, keyHeight)
            }
        }
    }

    fun createSymbolsLayout(
        alphabet: String,
        res: Resources,
        sequenceColor: Int,
        chosenTypeface: Typeface?
    ): DetailDefaults {
        when (alphabet) {
            "Phoenician" -> {
                return buildSymbolKeys(
                    res,
                    "\ud802\udd00\ud802\udd01\ud802\udd02",
                    chosenTypeface,
                    sequenceColor
                )
            }

            "TifinaghBasic", "TifinaghExtended", "TifinaghTuareg" -> {
                return buildTifinaghSymbols(res, chosenTypeface, sequenceColor)
            }

            "Coptic" -> {
                return FontCells.createSymbols(
                    res,
                    chosenTypeface,
                    sequenceColor
                )
            }

            else -> {
                return buildSymbolKeys(res, "\u2d33\u2d4e\u2d3d", chosenTypeface, sequenceColor)
            }
        }
    }

    override fun createKeyboardLayout(
        compact: Boolean,
        alphabet: String,
        res: Resources,
        keyHeight: Int,
        typeface: Typeface?,
        colorZone: Boolean,
        shift: Boolean,
        alternate: Boolean
    ): DetailDefaults {
        // Any alphabet not listed, including TifinaghExtended and Wakandan, gets the extended
        // keyboard.
        when (alphabet) {
            "TifinaghBasic" -> {
                return buildBasicKeyboard(res, typeface, colorZone, keyHeight, shift, true)
            }

            "TifinaghTuareg" -> {
                return buildTuaregKeyboard(res, typeface, colorZone, keyHeight, shift, true)
            }

            "Phoenician" -> {
                return buildPhoenicianKeyboard(res, typeface, colorZone, keyHeight, shift, true)
            }

            "Coptic" -> {
                return FontCells.createKeyboard(res, typeface, colorZone, keyHeight, shift, true)
            }
        }
        return buildExtendedKeyboard(res, typeface, colorZone, keyHeight, shift, true)
    }

    private fun createShiftLayout(
        code: String,
        res: Resources,
        title: Int,
        shift: Boolean,
        icon: Typeface?,
        colorZone: Boolean
    ): DetailDefaults? {
        when (code) {
            "TifinaghBasic" -> {
                return buildMarquesasLayout(
                    res,
                    icon,
                    colorZone,
                    title,
                    shift
                )
            }

            "TifinaghExtended" -> {
                return buildRapanuiLayout(
                    res,
                    icon,
                    colorZone,
                    title,
                    shift
                )
            }

            "TifinaghTuareg" -> {
                return buildTonganLayout(
                    res,
                    icon,
                    colorZone,
                    title,
                    shift
                )
            }

            else -> {
                return null
            }
        }
    }

    override fun isCompactAlphabet(alphabet: String, limit: Boolean): Boolean {
        return false
    }

    override fun isTranslitEnabled(alphabet: String): Boolean {
        return true
    }

    override fun isTuaregAlphabet(alphabet: String, limit: Boolean): Boolean {
        return alphabet == "TifinaghTuareg"
    }

    /**
     * Letters are registered table by table in this order: basic, extended, Tuareg, then Wakandan.
     * The ids returned by register are discarded.
     */
    override fun registerAllLetters(
        ss: Array<String>?,
        array: Array<List<Descriptor<out CombinedLoadable>>>?,
        c: Resources,
        f: LetterSink
    ) {

        val tifinaghAlphabet = TifinaghAlphabet

        val iterator_0 = tifinaghAlphabet.getBasicSingles().iterator()
        while (iterator_0.hasNext()) {
            getTransliterationAlphabetBase(iterator_0.next(), c, "TifinaghBasic", f)
        }
        val iterator_1 = tifinaghAlphabet.getExtendedSingles().iterator()
        while (iterator_1.hasNext()) {
            getTransliterationAlphabetBase(iterator_1.next(), c, "TifinaghExtended", f)
        }
        val iterator_2 = tifinaghAlphabet.getTuaregSymbols().iterator()
        while (iterator_2.hasNext()) {
            getTransliterationAlphabetBase(iterator_2.next(), c, "TifinaghTuareg", f)
        }

        val iterator_3 = PhoneticSymbols.values.iterator()
        while (iterator_3.hasNext()) {
            getTransliterationAlphabetBase(iterator_3.next(), c, "Wakandan", f)
        }
    }

    override fun hasSecondaryLayout(alphabet: String): Boolean {
        return false
    }

    /**
     * These names cover the island and ancient regional scripts plus Dougga and
     * SaharanPetroglyphs. findLetterInAlphabet routes the same set, except Dougga, to the
     * petroglyph catalog.
     */
    private fun isSpecialAlphabet(secondaryAlphabet: String): Boolean {
        when (secondaryAlphabet) {
            "ElHierro", "FuerteVentura", "GranCanaria", "Lanzarote" -> {
                return true
            }

            "Dougga", "LybicoBerber", "MoroccanAncient", "MoroccanClassic", "MoroccanTransitional", "SaharanPetroglyphs" -> {
                return true
            }
        }
        return false
    }

    fun isAllowedPair(a: String, u: String): Boolean {
        return false
    }

    /**
     * True when the descendant is one of the special alphabets. A descendant named
     * TifinaghExtended, Tuareg, TifinaghBasic or Tifinagh inherits only from a special parent. For
     * example, a Tifinagh descendant with a "Dougga" parent gives true, and with a "Coptic" parent
     * gives false.
     */
    override fun isInheritedAlphabet(it: Suggestion, descendant: Suggestion): Boolean {
        if (!isSpecialAlphabet(descendant.getEntry().getScript().getName())) {
            val inherits = when (descendant.getEntry().getScript().getName()) {
                "TifinaghExtended", "Tuareg", "TifinaghBasic", "Tifinagh" -> {
                    isSpecialAlphabet(it.getEntry().getScript().getName())
                }

                else -> {
                    false
                }
            }
            if (!inherits) {
                return false
            }
        }

        return true
    }

    /**
     * With compact set, letters are wrapped in a ShortCodeSequence built from the spec. Otherwise
     * a plain AlphabetSequence is used and the spec is not needed.
     */
    private fun <T : CombinedLoadable> createLetterSource(
        alphabet: String,
        compact: Boolean,
        request: AlphabetSpec2,
        entriesIrregular: Array<T>
    ): AlphabetSequence<T> {
        if (compact) {
            return ShortCodeSequence(request, alphabet, entriesIrregular)
        }
        return AlphabetSequence(alphabet, entriesIrregular)
    }

    /**
     * Parts are appended in a fixed order: character, title, subtitle, Arabic form, resource info,
     * extra info, and then, for composite letters, the base character and whichever part
     * characters are non-null.
     */
    private fun appendChar(builder: StringBuilder, letter: LetterItem, resources: Resources) {
        val character = letter.getCharacter()
        val title = letter.getTitle()
        appendLabel(builder, character)
        appendPart(builder, title)
        appendPart(builder, letter.getSubtitle())
        if (letter is LabeledItem) {
            val arabic = letter.getArabic()
            if (arabic != null) {
                builder.append(' ')
                builder.append(arabic)
            }
        }
        appendResourceInfo(builder, letter, resources, DetailLevel.DEFAULT)
        appendExtraInfo(builder, letter)
        if (letter is CompositeLetter) {
            appendPart(builder, letter.getBase().getLetter().getCharacter())
            val firstLetter = letter.getFirstPart()?.getLetter()
            if (firstLetter != null) {
                val firstCharacter = firstLetter.getCharacter()
                if (firstCharacter != null) {
                    appendPart(builder, firstCharacter)
                }
            }
            val secondLetter = letter.getSecondPart()?.getLetter()
            if (secondLetter != null) {
                val secondCharacter = secondLetter.getCharacter()
                if (secondCharacter != null) {
                    appendPart(builder, secondCharacter)
                }
            }
        }
    }

    private fun buildEntry(
        language: String,
        mapping: String,
        entry: LanguageEntry,
        separate: Boolean,
        text: String
    ): TextSource3 {
        return Transliterator.transliterate(text, TransliterationRequest(language, mapping, language, entry, separate))
    }

    /**
     * Only these three names are remapped here. "TifinaghTuareg" maps to itself so that it does
     * not reach the base mapping.
     */
    override fun resolveAlphabet(a: String): String {
        when (a) {
            "TifinaghBasic" -> {
                return "Tamazight"
            }

            "TifinaghTuareg" -> {
                return "TifinaghTuareg"
            }

            "SaharanPetroglyphs" -> {
                return "Dougga"
            }
        }
        return super.resolveAlphabet(a)
    }

    fun createAlphabetConfig(alph: String): AlphabetConfig {
        return AlphabetConfig(1, alph, false)
    }

    override fun getNoLabelResId(outLang: String): Int {
        return -1
    }

    /**
     * Comparisons here use equals, so only a String argument can match these names. Any other
     * CharSequence with the same characters takes the final branch.
     */
    fun findLetterInAlphabet(alphabet: CharSequence, character: String): LetterItem? {
        if (alphabet == "Dougga") {
            return PhonemeLexicon.getEntriesByKey().get(character)
        } else {
            if (alphabet == "FuerteVentura"
                    || alphabet == "Lanzarote"
                    || alphabet == "ElHierro"
                    || alphabet == "GranCanaria"
                    || alphabet == "MoroccanAncient"
                    || alphabet == "MoroccanClassic"
                    || alphabet == "MoroccanTransitional"
                    || alphabet == "LybicoBerber"
                    || alphabet == "SaharanPetroglyphs") {
                // Every petroglyph-family alphabet shares one catalog index. The entry found is
                // then narrowed to the requested alphabet.
                val v8 = PetroglyphCatalog.getEntryIndex().get(character)
                if (v8 != null) {
                    return v8.forAlphabet(alphabet.toString())
                }
            } else {
                // Any other alphabet name is tried against the basic matcher, then the Tuareg
                // matcher. A hit is wrapped with the caller's alphabet name, not the matcher's.
                val forMatching = TifinaghAlphabet.getBasicAlphabetMatcher().get(character)
                val v3 = if (forMatching == null) null else EntryFactory.createEntry(
                    forMatching,
                    alphabet
                )
                if (v3 != null) {
                    return v3
                }

                val forMatching2 = TifinaghAlphabet.getTuaregAlphabetMatcher().get(character)
                if (forMatching2 != null) {
                    return EntryFactory.createEntry(
                        forMatching2,
                        alphabet
                    )
                }
            }
        }
        return null
    }


    /**
     * defaultSpaceKey is the same instance as spaceKey. getDefaultKeys returns this one shared
     * array, so writes to it are seen by every caller.
     */
    companion object {
        public val instance: AlphabetList = AlphabetList()

        public val defaultConfig: EvolutionIndex = EvolutionIndexBuilder().build()

        val spaceKey: LanguageEntry = LanguageEntry(
            LetterImpl("English", " ", "space"), false
        )

        val defaultSpaceKey: LanguageEntry = spaceKey

        val defaultKeys: Array<LanguageEntry> = arrayOf(defaultSpaceKey)
    }
}
