/*
 * Maps alphabet names to letter lists, matchers, mappers, keyboard layouts, speech requests and
 * suggestion lists, mostly through `when` tables keyed on exact strings such as "TifinaghBasic" or
 * "Coptic". AlphabetList extends AlphabetKeyboardFactory and overrides view holder creation,
 * transliteration names and the fallback index, and the companion holds one shared instance. Text
 * conversion always goes through Transliterator.transliterate with a LetterMode. buildEntry feeds
 * buildAlternatives, which backs both getComposingSuggestions and updateCandidates, and
 * buildSpecialSpeech feeds buildSpeech when the engine has no voice for the script. Keyboard
 * layouts are built on demand and cached per alphabet in the holder's keyboardCache under derived
 * keys, and the companion's space key is the LanguageEntry for every suggestion pass.
 */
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
import unnamed.ChartEntriesKt.addComplexDescription
import unnamed.DimensionFactory.create as buildDidaskaliaLayout
import unnamed.KeyboardPresets.createKeyboard as buildSymbolKeys
import unnamed.KeyboardLayouts.buildStandardLayout as buildBasicKeyboard
import unnamed.KeyboardLayouts.buildAlternateLayout as buildTuaregKeyboard
import unnamed.KeyboardLayouts.buildExtendedLayout as buildExtendedKeyboard
import unnamed.KeyboardLayouts.buildAlternateSymbolLayout as buildGlyphSpecsBatch
import unnamed.KeyboardLayouts.buildSymbolLayout as buildTifinaghSymbols
import unnamed.KeyboardLayouts.buildTabletLayout as buildTonganLayout
import unnamed.ChartEntriesKt.addLigature as addChartAndFindIndex
import unnamed.ChartEntriesKt.addPlainDescription
import unnamed.ReadableTextBuilder.appendAnyRootLetter as appendResourceInfo
import unnamed.ReadableTextBuilder.appendLabels as appendLabel
import unnamed.ReadableTextBuilder.appendQualifier as appendExtraInfo
import unnamed.ReadableTextBuilder.appendWord as appendPart

/**
 * An AlphabetSequence with no leading node: offset and maxCount -1 and no options.
 */
private fun <T : Transliterable> AlphabetSequence(alphabet: String, elements: Array<T>): AlphabetSequence<T> =
    AlphabetSequence(alphabet, elements, -1, -1, null)

/**
 * The class body declares no fields of its own, so each method here works only from its arguments,
 * its superclass and global tables such as TifinaghAlphabet and ScriptRegistry.
 */
class AlphabetList : AlphabetKeyboardFactory() {

    // Picks the text and locale to speak in four tiers. "phonetic" output reads the raw sequence
    // with a locale for the romanization. Otherwise the output text is used if locales[0] for
    // (romanization, alphabet) is available. Next comes an Arabic reading from buildSpecialSpeech,
    // and last the transliteration with the best available locale. The SpeechRequest boolean is
    // true only when the chosen locale is the very first one asked for.
    fun buildSpeech(tts: TextToSpeech, sequence: CharSequence?, output: TextSource3): SpeechRequest {
        val alphabet = output.getOptions().getAlphabet()
        val language = output.getOptions().getRomanization()
        // A null sequence is spoken as an empty string. The flag compares by identity (===) with
        // locales[0], so an equal but distinct Locale object gives false.
        if (alphabet == "phonetic") {
            val locales = LocaleResolver.localesFor(language, language)
            val locale = TtsSupport.findAvailableLocale(tts, locales)
            return SpeechRequest(sequence ?: "", locale, locales[0] === locale)
        }
        // The alphabet replaces the second language argument used above. locales[0] is read
        // without a size check, so localesFor must return at least one locale here or this throws.
        val locales = LocaleResolver.localesFor(language, alphabet)
        val locale = locales[0]
        if (TtsSupport.isLocaleAvailable(tts, locale)) {
            return SpeechRequest(output.toString(), locale, true)
        }
        // The alphabet is passed as the data argument, which selects the case in
        // buildSpecialSpeech; a null result falls through to the transliteration below.
        val special = buildSpecialSpeech(tts, sequence, output, alphabet, language)
        if (special != null) {
            return special
        }
        // No voice for the script itself: read the composed text with the best available locale
        val available = TtsSupport.findAvailableLocale(tts, locales)
        return SpeechRequest(
            output.getTranslit().toString().replace("\u0280", "ya", true),
            available,
            locale === available
        )
    }

    /**
     * A letter's text read with the first of the locales the engine can speak; the boolean in
     * SpeechRequest is true only when that is the first locale given.
     */
    fun prepareSpeech(text: CharSequence, tts: TextToSpeech, locales: Array<java.util.Locale>): SpeechRequest {
        val locale = TtsSupport.findAvailableLocale(tts, locales)
        // firstOrNull keeps an empty locales array from throwing; the identity check then compares
        // the found locale with null.
        return SpeechRequest(text, locale, locales.firstOrNull() === locale)
    }

    fun getSpecialCharactersResId(outLang: String): Int {
        return R.string.action_special_characters
    }

    // Returns the letter list for an alphabet code. A null code matches no case and gets the basic
    // symbol list through createLetterSource, yet it is labelled "TifinaghExtended" because key
    // defaults to that name. An unknown code such as "Punic" also gets the basic symbols, labelled
    // with the code itself.
    fun createAlphabetSource(
        code: String?,
        alphabet: String?,
        compact: Boolean
    ): ItemList<*> {
        val key = code ?: "TifinaghExtended"
        when (code) {
            "TifinaghExtended" -> {
                val arr = TifinaghAlphabet.extendedSingles.toTypedArray()
                return AlphabetSequence(key, arr)
            }

            "Coptic" -> {
                val arr = PhonemeTable2.letterArray
                return AlphabetSequence(key, arr)
            }

            "SaharanPetroglyphs" -> {
                // The second argument chooses the entries. "Dougga" gives the PhonemeLexicon
                // entries, and any other value, null included, gives the petroglyph catalog.
                val arr = if (alphabet == "Dougga") {
                    PhonemeLexicon.allEntries
                } else {
                    PetroglyphCatalog.catalogEntries
                }
                return AlphabetSequence(key, arr)
            }

            "TifinaghBasic" -> {
                // These two cases pass compact on to PhoneticAlphabets and return its list as is.
                // The other named cases ignore compact, while the default passes it to
                // createLetterSource.
                val arr = PhoneticAlphabets.createTifinaghAlphabet(key, compact)
                return arr
            }

            "TifinaghTuareg" -> {
                val arr = PhoneticAlphabets.createTifinaghTuaregAlphabet(key, compact)
                return arr
            }

            "Wakandan" -> {
                val values = PhoneticSymbols.getItems()
                return AlphabetSequence(key, values)
            }

            "Dougga" -> {
                val allEntries = PhonemeLexicon.allEntries
                return AlphabetSequence(key, allEntries)
            }
        }
        val entries = TifinaghAlphabet.basicSymbols.toTypedArray()
        return createLetterSource(key, compact, TifinaghVariantOne.INSTANCE, entries)
    }

    // Looks up chart templates in the script index, keyed by a (unicode, alphabet) pair with the
    // unicode first, and each alphabet family has its own fallback chain. For "TifinaghTuareg" the
    // order is (u,"TifinaghTuareg"), (u,"NeoTifinagh"), (u,"Tifinagh"), then (u,"TifinaghBasic").
    // The first non-null set wins, and null means no key in the chain was present.
    fun findLetterSet(alphabet: String, unicode: String): Set<ChartTemplate>? {
        val id = Pair(unicode, alphabet)
        when (alphabet) {
            "NeoTifinagh", "TifinaghExtended", "TifinaghTuareg" -> {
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
                // Petroglyph letters fall back to the "LybicoBerber" key.
                return ScriptRegistry.getScriptIndex().get(id)
                    ?: ScriptRegistry.getScriptIndex().get(Pair(unicode, "LybicoBerber"))
            }

            "TifinaghBasic" -> {
                // Basic Tifinagh tries the generic "Tifinagh" key before its own name, then
                // "NeoTifinagh". Its own key equals id, so the second lookup is the alphabet's own
                // entry.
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
                // Other alphabets get their own key only, with no fallback.
                return ScriptRegistry.getScriptIndex().get(id)
            }
        }
    }

    // Does the dictionary lookup on Dispatchers.Default and hands a found value to the fragment.
    // The key is one random element of matches, so repeated calls can show different words, and an
    // empty set makes random() throw NoSuchElementException. notifyItemLoaded is called inside the
    // withContext block, so it runs on the Default dispatcher, not the caller's.
    suspend fun findExampleWordAsync(
        resourceLookup: Resources,
        matches: Set<String>,
        uiCallback: AbstractCharacterDetailFragment,
        uiSource: FormattedItem,
        lang: Int,
        context: Long,
        cacheManager: ApplicationViewModel
    ) {
        withContext(Dispatchers.Default) {
            val keyLookup = matches.random()

            val value =
                TifinaghDictionary.INSTANCE.lookup(keyLookup, resourceLookup)
            // isActive is checked after the lookup, so a result that arrives after cancellation is
            // dropped rather than delivered.
            if (value == null || !isActive) {
                return@withContext
            }

            uiCallback.notifyItemLoaded(uiSource, lang, context, value)
        }
    }

    // Searches global tables in a fixed order and returns the first hit. The order is phonetic
    // symbols, PhonemeTable2 letters, basic Tifinagh, Tuareg Tifinagh, the Phoenician block, and
    // last the list used for "Arab". Tifinagh hits are wrapped by EntryFactory with their table's
    // alphabet name, so a character in both Tifinagh tables comes back as a "TifinaghBasic" entry.
    fun findLetter(character: String): Transliterable? {

        // The letterList result is cast with as?, so a hit that is not Transliterable counts as a
        // miss and the search goes on.
        var result: Transliterable? = PhoneticSymbols.registry.get(character) ?: PhonemeTable2.letterList.get(character) as? Transliterable
        if (result == null) {
            val tifinaghAlphabet = TifinaghAlphabet
            result = tifinaghAlphabet.basicAlphabetMatcher.get(character).let { label ->
                if (label == null) {
                    null
                } else {
                    EntryFactory.createEntry(
                        label,
                        "TifinaghBasic"
                    )
                }
            } ?: tifinaghAlphabet.tuaregAlphabetMatcher.get(character)?.let { EntryFactory.createEntry(it, "TifinaghTuareg") }
        }
        if (result == null) {
            // Phoenician hits are also kept only if Transliterable; the "Arab" list is the last
            // resort and its result, null included, is returned as is.
            result = PhoenicianBlock.INSTANCE.get(character) as? Transliterable
            return result ?: GeorgianRulesProvider.Instance.getLetterList().get(character)
        }
        return result

    }

    // Collects appendChar's text into a new string. getTransliterationAlphabetBase passes that
    // string to LetterSink.register for each letter.
    private fun getLabelText(item: LabeledItem, resources: Resources): String {
        val builder = StringBuilder()
        appendChar(builder, item, resources)
        return builder.toString()
    }

    // Runs the composing text through buildAlternatives with "LetterToLetter" as language and the
    // current alphabet as both alphabet and mapping.
    fun getComposingSuggestions(
        composingPostProcess: String,
        currentAlphabet: String,
        composing: String
    ): List<CharSequence> {
        return buildAlternatives(currentAlphabet, composing, "LetterToLetter", currentAlphabet)
    }

    fun getLanguageName(lang: String): CharSequence? {
        return "\u2d5c\u2d49\u2d3c\u2d49\u2d4f\u2d30\u2d56"
    }

    // Works like createAlphabetSource, but an unknown name gives null instead of a default list,
    // and "Arab", "LetterToLetter", "Phoenician" and "Punic" have their own cases. Four cases use
    // compact: "Phoenician" and "Punic" through createLetterSource, and "TifinaghBasic" and
    // "TifinaghTuareg" through PhoneticAlphabets.
    fun createAlphabetSourceForName(
        alphabet: String,
        subAlphabet: String?,
        compact: Boolean
    ): ItemList<*>? {
        when (alphabet) {
            "Arab" -> {
                val arr = GeorgianRulesProvider.Instance.getLetters()
                return AlphabetSequence(alphabet, arr)
            }

            "Coptic" -> {
                val arr2 = PhonemeTable2.letterArray
                return AlphabetSequence(alphabet, arr2)
            }

            "Dougga" -> {
                val allEntries = PhonemeLexicon.allEntries
                return AlphabetSequence(alphabet, allEntries)
            }

            "LetterToLetter" -> {
                // "LetterToLetter" lists the basic Tifinagh symbols, not a table of its own.
                val arr = TifinaghAlphabet.basicSymbols.toTypedArray()
                return AlphabetSequence(alphabet, arr)
            }

            "Phoenician" -> {
                return createLetterSource(alphabet, compact, PhoenicianScript.INSTANCE, PhoenicianBlock.INSTANCE.getLetters())
            }

            "Punic" -> {
                return createLetterSource(alphabet, compact, PunicLanguage.INSTANCE, LetterTable.INSTANCE.getLetters())
            }

            "SaharanPetroglyphs" -> {
                // As in createAlphabetSource, only subAlphabet "Dougga" switches to the lexicon
                // entries.
                val arr3 = if (subAlphabet == "Dougga") {
                    PhonemeLexicon.allEntries
                } else {
                    PetroglyphCatalog.catalogEntries
                }
                return AlphabetSequence(alphabet, arr3)
            }

            "TifinaghBasic" -> {
                val arr = PhoneticAlphabets.createTifinaghAlphabet(alphabet, compact)
                return arr
            }

            "TifinaghExtended" -> {
                val arr = TifinaghAlphabet.extendedSingles.toTypedArray()
                return AlphabetSequence(alphabet, arr)
            }

            "TifinaghTuareg" -> {
                val arr = PhoneticAlphabets.createTifinaghTuaregAlphabet(alphabet, compact)
                return arr
            }

            "Wakandan" -> {
                val values = PhoneticSymbols.getItems()
                return AlphabetSequence(alphabet, values)
            }
        }
        return null
    }

    fun getDefaultSpaceKey(): LanguageEntry {
        return defaultSpaceKey
    }

    // Matching is exact and case-sensitive, so "English" or any unlisted name gives -1.
    fun getLabelResId(str: String): Int {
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

    // Builds suggestions for text in this order: for "TifinaghTuareg", a second pass with separate
    // = true; then the script output value1; the transliteration; the joined second labels; and
    // the input text itself. Blank strings and strings equal to the input are skipped before the
    // final add, and distinct() keeps only the first copy of each. For example, if value1 and
    // composed are both "X" and no labels exist, the result is ["X", text].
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
        var composed: String = src.getTranslit().toString()
        if (alphabet == "TifinaghTuareg") {
            // The second pass reads value1, the first pass's output, not the original text, and
            // its transliteration replaces composed.
            val src2 = buildEntry(language, mapping, entry, true, value1)
            val separateFormat = src2.toString()
            // The separate form is only compared with value1, not with text. If it equals the
            // input, distinct() keeps the input at the front of the list instead of the end.
            if (separateFormat != value1) {
                list.add(separateFormat)
            }
            composed = src2.getTranslit().toString()
        }
        // isBlank also skips whitespace-only output, so a pass that yields only spaces adds
        // nothing.
        if (!value1.isBlank() && value1 != text) {
            list.add(value1)
        }
        if (!composed.isBlank() && composed != text) {
            list.add(composed)
        }
        // Arabic forms of the letters, joined
        val separateFormat2 = src.getTransliterationEvents()
            .mapNotNull { token -> (token.getResult() as? LabeledItem)?.getLabel2() }
            .joinToString("")
        // The joined labels are compared with composed and text but not with value1; a repeat of
        // value1 is removed later by distinct().
        if (!separateFormat2.isBlank() && composed != separateFormat2 && text != separateFormat2) {
            list.add(separateFormat2)
        }
        // The input goes in last unless it is blank, so a non-blank input always appears in the
        // result.
        if (!text.isBlank()) {
            list.add(text)
        }
        return list.distinct()
    }

    fun getDefaultKeys(): Array<LanguageEntry> {
        return defaultKeys
    }

    // Fills one letter's chart in a fixed order. A ShortCodeProvider letter first gets its
    // normalized image, when fromDetail yields one. Then come addChartAndFindIndex and
    // addComplexDescription, and the plain description is added only when first is false. The
    // result is true in every case.
    fun addLetter(
        l: ChartBuilder,
        myLetter: Transliterable,
        itm: LetterItem,
        first: Boolean
    ): Boolean {
        if (myLetter is ShortCodeProvider) {
            val normailizedImage = PhoneticAlphabets.fromDetail(myLetter)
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

    // Splits each string into (text, letter) pairs with the matcher of the alphabet at the same
    // index, then flattens all pairs into one array in input order. alphabets needs at least as
    // many entries as strings, or the indexing throws. A string whose alphabet has no matcher adds
    // nothing.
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
                // Each match's first part becomes the text, and its second part is cast to
                // Transliterable, null when the cast fails.
                val sa = f1.findAll(item, false).map { found -> found.first.toString() to (found.second as? Transliterable) }
                if (sa != null) {
                    tmp_0 = sa.map { entry ->
                        val letter = entry.second
                        // LabeledItem letters are rewrapped as LetterImpl with the alphabet code
                        // and -1L; other letters and nulls pass through unchanged.
                        val pair: Pair<String, Transliterable?> = if (letter is LabeledItem) {
                            entry.first to LetterImpl(letter, code, -1L)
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

    // Gives the matcher used by buildLetterPairs. Names not listed, such as "Tifinagh" or
    // "LetterToLetter", give null, and buildLetterPairs then skips that string.
    private fun getAlphabetSource(alphabet: String): CharacterMatcher<*>? {
        when (alphabet) {
            "TifinaghExtended" -> {
                return TifinaghAlphabet.extendedAlphabetMatcher
            }

            "TifinaghBasic" -> {
                return TifinaghAlphabet.basicAlphabetMatcher
            }

            "Arab" -> {
                return GeorgianRulesProvider.Instance.getLetterList()
            }

            "Punic" -> {
                return LetterTable.INSTANCE
            }

            "Wakandan" -> {
                return PhoneticSymbols.registry
            }

            "TifinaghTuareg" -> {
                return TifinaghAlphabet.tuaregAlphabetMatcher
            }

            "SaharanPetroglyphs" -> {
                return PetroglyphCatalog.indexByKey
            }

            "Phoenician" -> {
                return PhoenicianBlock.INSTANCE
            }

            "Coptic" -> {
                return PhonemeTable2.letterList
            }

            "Dougga" -> {
                return PhonemeLexicon.entriesByKey
            }
        }
        return null
    }

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: TransliterationAdapter2,
        viewType: Int,
        vm: TransliterationViewModel,
        onMore: PopupMenu.OnMenuItemClickListener
    ): BaseViewHolder2 {
        // Only view type 36 is built here, with the keyboard advertisement card; every other type
        // goes to the superclass.
        when (viewType) {
            // Keyboard advertisement card
            36 -> {
                // attachToRoot is false, so parent only supplies layout parameters and the view is
                // not added to it here.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_keyboard_advertisement_ng_no_title, parent, false)
                return KeyboardAdHolder(view)

            }
        }

        return super.createViewHolder(parent, adapter, viewType, vm, onMore)
    }

    /**
     * Unknown names give null, and callers then look the name up elsewhere.
     * "Arab", for example, has no mapper here. "Tifinagh" and "TifinaghExtended" share one mapper.
     */
    fun getMapper(alphabet: String, hint: Transcription?): Named2? {
        when (alphabet) {
            "English" -> {
                return EnglishAlphabet.INSTANCE
            }

            "EnglishUK" -> {
                return EnglishUkAlphabet.INSTANCE
            }

            "French" -> {
                return French.INSTANCE
            }

            "German" -> {
                return GermanAlphabet.INSTANCE
            }

            "Italian" -> {
                return ItalianMapper
            }

            "Russian" -> {
                return PhonemesSource.INSTANCE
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
                return DialectRuleInspector.INSTANCE
            }

            "LetterToLetter" -> {
                return DefaultNamed.instance
            }

            "Tifinagh" -> {
                return CharacterMapProvider.INSTANCE
            }

            "Wakandan" -> {
                return WakandanMapper
            }

            "TifinaghBasic" -> {
                return DefaultItemsSource.INSTANCE
            }

            "TifinaghExtended" -> {
                return CharacterMapProvider.INSTANCE
            }

            "TifinaghTuareg" -> {
                return TuaregMapper.INSTANCE
            }

            else -> {
                return null
            }
        }
    }

    fun mapViewType(viewType: Int): Int {
        return ViewTypeMapper.map(viewType)
    }

    // Registers one letter with the sink under its label text, unicode, alphabet name and title.
    // It returns the sink's long result, which registerAllLetters discards.
    private fun getTransliterationAlphabetBase(
        item: LabeledItem,
        c: Resources,
        alphabet: String,
        cache: LetterSink
    ): Long {
        val text = getLabelText(item, c)
        val ms = cache.register(
            text,
            item.getUnicode(),
            alphabet,
            item.getTitle()
        )
        return ms
    }

    // Fetches four layouts from the holder's cache, builds and stores any missing one, then hands
    // all four to the holder. For "TifinaghBasic" the keys are "TifinaghBasic",
    // "TifinaghBasic_symbols_shift", "TifinaghBasic_symbols" and "TifinaghBasic_shift". For any
    // alphabet but the three Tifinagh names the shift layout is null and never cached, so it is
    // asked for again, and null again, on each call.
    fun bindKeyboardLayouts(
        holder: TifinaghKeyboardController,
        ctx: Activity,
        alphabet: String
    ) {
        val resources: Resources = ctx.getResources()

        var value = holder.keyboardCache.get(alphabet)
        if (value == null) {
            // The main layout is built with compact false, colour zone on, and shift and alternate
            // off. R.dimen.key_height is a resource id, passed as keyHeight as it stands.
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
            holder.keyboardCache.put(alphabet, value)
        }

        val shiftLayout = alphabet + "_symbols_shift"
        var value1 = holder.keyboardCache.get(shiftLayout)
        if (value1 == null) {
            // The "_symbols_shift" entry is filled by createPrimaryLayout, not by a shift builder.
            value1 = createPrimaryLayout(
                alphabet,
                resources,
                R.dimen.key_height,
                null
            )
            holder.keyboardCache.put(shiftLayout, value1)
        }

        val symbolsLayout = alphabet + "_symbols"
        var value2 = holder.keyboardCache.get(symbolsLayout)
        if (value2 == null) {
            // The key height id goes into createSymbolsLayout's sequenceColor parameter, which
            // sits in the same position as keyHeight in createPrimaryLayout.
            value2 = createSymbolsLayout(alphabet, resources, R.dimen.key_height, null)
            holder.keyboardCache.put(symbolsLayout, value2)
        }

        val langLabel = alphabet + "_shift"
        var value3 = holder.keyboardCache.get(langLabel)
        if (value3 == null) {
            value3 = createShiftLayout(
                alphabet,
                resources,
                R.dimen.key_height,
                false,
                null,
                true
            )
            if (value3 != null) {
                holder.keyboardCache.put(langLabel, value3)
            }
        }

        holder.setLetterKeyboards(
            ctx,
            value,
            value1,
            value2,
            value3
        )
    }

    // Reads the text as Arabic when the engine offers LocaleRegistry.arabic. For the three
    // Tifinagh alphabets, "Wakandan" and "Coptic", the output is transliterated into "Arab" and
    // returned with that locale and flag false. When that locale is missing, or for any other
    // alphabet, the result is null. Both branches build the same LetterMode from data and the
    // output's source options.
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
                        LocaleRegistry.arabic
                    )
                ) {
                    val trans = LetterMode("Arab", "Arab", data, outputStr.getOptions().getSource(), false, false, null, null, false, false)
                    val txt = Transliterator.transliterate(outputStr.toString(), trans, null)
                        .toString()
                    return SpeechRequest(txt, LocaleRegistry.arabic, false)
                }
                return null
            }

            "Coptic" -> {
                if (TtsSupport.isLocaleAvailable(
                        tts,
                        LocaleRegistry.arabic
                    )
                ) {
                    val trans2 = LetterMode("Arab", "Arab", data, outputStr.getOptions().getSource(), false, false, null, null, false, false)
                    val txt2 = Transliterator.transliterate(outputStr.toString(), trans2, null)
                        .toString()
                    return SpeechRequest(txt2, LocaleRegistry.arabic, false)
                }
                return null
            }

            else -> {
                return null
            }
        }
    }

    // Shows buildAlternatives for the host's current text as the suggestion list, passing false
    // and 0 to showSuggestions.
    fun updateCandidates(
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

    // For a LabeledItem, adds a row labelled Tamazight holding the letter's unicode. When label2
    // is set and found in the "Arab" letter list, it also adds a TransliterationScheme row for
    // that letter. Letters that are not LabeledItem add nothing.
    fun addLetterDetails(
        itm: LetterItem,
        l: ChartBuilder,
        ltr: Transliterable,
        res: Resources,
        primLang: String
    ) {
        if (ltr is LabeledItem) {
            val character = ltr.getUnicode()
            l.add(
                FormattedItem(
                    R.string.labelTamazight,
                    setOf(character),
                    null,
                    -1,
                    null, -1, null, 0, arrayOf<String>(),
                    false
                )
            )
            val arabic = ltr.getLabel2()
            if (arabic != null) {
                val letter = GeorgianRulesProvider.Instance.getLetterList().get(arabic)
                if (letter != null) {
                    l.add(TransliterationScheme(R.string.lang_name_arab, letter.getUnicode(), "Arab", letter.getTitle(), null, null))
                }
            }
        }
    }

    // True for every name except "TifinaghTuareg", "TifinaghBasic" and "Wakandan";
    // "TifinaghExtended", for example, gives true.
    fun isNotTifinaghVariant(alphabet: CharSequence): Boolean {
        if (!(alphabet == "TifinaghTuareg" || alphabet == "TifinaghBasic")) {
            if (alphabet != "Wakandan") {
                return true
            }
        }
        return false
    }

    // The Tifinagh alphabets share one batch builder and "Coptic" uses FontCells. "Phoenician" and
    // every other name use buildDidaskaliaLayout, each with its own fixed three-character sample
    // string.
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
                return FontCells.buildAlternate(res, relatedLetters, keyHeight)
            }

            else -> {
                return buildDidaskaliaLayout(res, "\u2d33\u2d4e\u2d3d", relatedLetters, keyHeight)
            }
        }
    }

    // Follows the same split as createPrimaryLayout with the symbol builders. sequenceColor is
    // forwarded where those builders take their size argument.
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
                return FontCells.buildFromKey(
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

    // Each builder gets (res, typeface, colorZone, keyHeight, shift, true). "TifinaghExtended" and
    // any unlisted alphabet get the extended keyboard.
    fun createKeyboardLayout(
        compact: Boolean,
        alphabet: String,
        res: Resources,
        keyHeight: Int,
        typeface: Typeface?,
        colorZone: Boolean,
        shift: Boolean,
        alternate: Boolean
    ): DetailDefaults {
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
                return FontCells.buildAlphabet(res, typeface, colorZone, keyHeight, shift, true)
            }
        }
        return buildExtendedKeyboard(res, typeface, colorZone, keyHeight, shift, true)
    }

    // Shift layouts exist only for the three Tifinagh names, and any other code gives null, which
    // bindKeyboardLayouts leaves uncached. title carries the key height id.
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

    fun isCompactAlphabet(alphabet: String, limit: Boolean): Boolean {
        return false
    }

    fun isTranslitEnabled(alphabet: String): Boolean {
        return true
    }

    // Only the exact name "TifinaghTuareg" counts.
    fun isTuaregAlphabet(alphabet: String, limit: Boolean): Boolean {
        return alphabet == "TifinaghTuareg"
    }

    // Registers every letter of four tables with the sink, in this order: basic singles, extended
    // singles, Tuareg symbols, then the phonetic symbols under "Wakandan". A letter present in two
    // tables is registered once per table, each time under that table's alphabet name.
    fun registerAllLetters(
        ss: Array<String>?,
        array: Array<List<Descriptor<out CombinedLoadable>>>?,
        c: Resources,
        f: LetterSink
    ) {

        val tifinaghAlphabet = TifinaghAlphabet

        val iterator_0 = tifinaghAlphabet.basicSingles.iterator()
        while (iterator_0.hasNext()) {
            getTransliterationAlphabetBase(iterator_0.next(), c, "TifinaghBasic", f)
        }
        val iterator_1 = tifinaghAlphabet.extendedSingles.iterator()
        while (iterator_1.hasNext()) {
            getTransliterationAlphabetBase(iterator_1.next(), c, "TifinaghExtended", f)
        }
        val iterator_2 = tifinaghAlphabet.tuaregSymbols.iterator()
        while (iterator_2.hasNext()) {
            getTransliterationAlphabetBase(iterator_2.next(), c, "TifinaghTuareg", f)
        }

        val iterator_3 = PhoneticSymbols.getItems().iterator()
        while (iterator_3.hasNext()) {
            getTransliterationAlphabetBase(iterator_3.next(), c, "Wakandan", f)
        }
    }

    fun hasSecondaryLayout(alphabet: String): Boolean {
        return false
    }

    // Returns true for ten listed names in two groups; any other name, every Tifinagh name
    // included, gives false.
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

    // True when the descendant's alphabet is special, or when it is one of the four listed
    // Tifinagh names and the other suggestion's alphabet is special. For example, descendant
    // "TifinaghBasic" with it "Dougga" gives true, while descendant "Coptic" gives false whatever
    // it is.
    fun isInheritedAlphabet(it: Suggestion, descendant: Suggestion): Boolean {
        if (!isSpecialAlphabet(descendant.getLetter().getAlphabet().getName())) {
            val inherits = when (descendant.getLetter().getAlphabet().getName()) {
                "TifinaghExtended", "Tuareg", "TifinaghBasic", "Tifinagh" -> {
                    isSpecialAlphabet(it.getLetter().getAlphabet().getName())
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

    // A compact list carries offset 0, the full array size as its count and the spec's areas. A
    // non-compact list uses the helper with -1, -1 and no options. With 30 entries, compact gives
    // (0, 30, areas).
    private fun <T : CombinedLoadable> createLetterSource(
        alphabet: String,
        compact: Boolean,
        request: AlphabetSpec2,
        entriesIrregular: Array<T>
    ): AlphabetSequence<T> {
        if (compact) {
            return AlphabetSequence(alphabet, entriesIrregular, 0, entriesIrregular.size, request.getAreas())
        }
        return AlphabetSequence(alphabet, entriesIrregular)
    }

    // Appends, in order: the unicode through appendLabel, the title, the label, a space plus
    // label2 when present, the root-letter text normalized with CharNormalizer, the qualifier, and
    // for LetterInfo the phoneme IPA strings.
    private fun appendChar(builder: StringBuilder, letter: LabeledItem, resources: Resources) {
        val character = letter.getUnicode()
        val title = letter.getTitle()
        appendLabel(builder, character)
        appendPart(builder, title)
        appendPart(builder, letter.getLabel())
        if (letter is LabeledItem) {
            val arabic = letter.getLabel2()
            if (arabic != null) {
                builder.append(' ')
                builder.append(arabic)
            }
        }
        appendResourceInfo(builder, letter, resources, CharNormalizer.INSTANCE)
        appendExtraInfo(builder, letter)
        if (letter is LetterInfo) {
            // The primary phoneme's IPA is read without null checks. The secondary and tertiary
            // ones are added only when both the phoneme and its unicode are non-null.
            appendPart(builder, letter.getPrimaryPhoneme().getIpa().getUnicode())
            val firstLetter = letter.getSecondaryPhoneme()?.getIpa()
            if (firstLetter != null) {
                val firstCharacter = firstLetter.getUnicode()
                if (firstCharacter != null) {
                    appendPart(builder, firstCharacter)
                }
            }
            val secondLetter = letter.getTertiaryPhoneme()?.getIpa()
            if (secondLetter != null) {
                val secondCharacter = secondLetter.getUnicode()
                if (secondCharacter != null) {
                    appendPart(builder, secondCharacter)
                }
            }
        }
    }

    // Runs text through Transliterator with a LetterMode whose first and third arguments are both
    // language. Between the two passes in buildAlternatives, only text and separate differ.
    private fun buildEntry(
        language: String,
        mapping: String,
        entry: LanguageEntry,
        separate: Boolean,
        text: String
    ): TextSource3 {
        return Transliterator.transliterate(text, LetterMode(language, mapping, language, entry, separate, false, null, null, false, false), null)
    }

    // Three alphabets map to fixed names; "SaharanPetroglyphs", for example, gives "Dougga". Any
    // other name goes to the superclass.
    override fun getTransliterationFor(a: String): String {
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
        return super.getTransliterationFor(a)
    }

    // Only the name varies, and every other argument is a constant.
    fun createAlphabetConfig(alph: String): DefaultAlphabet {
        return DefaultAlphabet(1, alph, false, 0, null, 24, null)
    }

    fun getNoLabelResId(outLang: String): Int {
        return -1
    }

    /**
     * A negative index stays "no index", as in normalizeIndex.
     */
    override fun fallbackIndex(p: Int): Int {
        return -1
    }

    // "Dougga" reads its own lexicon. Nine listed names read the petroglyph index and wrap a hit
    // as LetterImpl under the name asked for. Any other name tries the basic matcher, then the
    // Tuareg matcher, and tags the entry with the asked name, not the table's. So "TifinaghTuareg"
    // with a character in both tables returns the basic-table letter labelled "TifinaghTuareg",
    // and a miss everywhere gives null.
    fun findLetterInAlphabet(alphabet: CharSequence, character: String): Transliterable? {
        // alphabet == "Dougga" calls the CharSequence's equals, so a non-String CharSequence such
        // as a StringBuilder never matches these names and falls to the Tifinagh matchers.
        if (alphabet == "Dougga") {
            return PhonemeLexicon.entriesByKey.get(character)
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
                val v8 = PetroglyphCatalog.entryIndex.get(character)
                if (v8 != null) {
                    return LetterImpl(v8, alphabet.toString(), -1L)
                }
            } else {
                val forMatching = TifinaghAlphabet.basicAlphabetMatcher.get(character)
                val v3 = if (forMatching == null) null else EntryFactory.createEntry(
                    forMatching,
                    alphabet.toString()
                )
                if (v3 != null) {
                    return v3
                }

                val forMatching2 = TifinaghAlphabet.tuaregAlphabetMatcher.get(character)
                if (forMatching2 != null) {
                    return EntryFactory.createEntry(
                        forMatching2,
                        alphabet.toString()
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
    // Which other app covers an alphabet: this build ships no list of other apps, so none.
    fun findOtherAppInfo(alphabet: AlphabetEntry2): OtherAppInfo? = null

    companion object {
        @JvmField public val instance: AlphabetList = AlphabetList()

        /**
         * Built once from an empty list.
         */
        public val defaultConfig: EvolutionCatalog = EvolutionIndex(ArrayList()).build()

        /**
         * A single space letter under "English", used as the LanguageEntry for every suggestion
         * pass in buildAlternatives.
         */
        val spaceKey: LanguageEntry = LanguageEntry(
            LetterImpl("English", " ", "space"), false, " ", false
        )

        val defaultSpaceKey: LanguageEntry = spaceKey

        val defaultKeys: Array<LanguageEntry> = arrayOf(defaultSpaceKey)
    }
}
