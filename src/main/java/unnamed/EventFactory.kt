/*
 * Builds transliteration events and routes text conversion by converter type. transliterate is the
 * entry point and picks a routine from the converter's class. The generic and numeric routines
 * create a sink with createBufferFor, fill it through convertToThisScriptInner via
 * convertWithCallback, call preConvert once the sink is filled, and return it. The remaining
 * functions build single events or rules, and merge groups of events into one rule from their
 * joined keys and labels.
 */
package unnamed

object EventFactory {
	init {
		// Builds the empty and the space symbol when the factory is first used.
		textOf("")
		textOf(" ")
	}

	fun <F : SourceChar> createPunctuationTransliteration(
		punc: LanguageEntry,
		preferenceAlphabet: String,
		src: F
	): Transliteration<F, LanguageEntry> {
		val letter = punc.letter
		// Spacing entries are kept as given; other entries take the source character's key as
		// unicode when it differs.
		val entry = if (punc.isSpacing) punc else matchPunctuationSource(src, punc)
		// An English space is labelled with preferenceAlphabet, and every other letter with its
		// own alphabet.
		return if (letter.alphabet == "English" && letter.key == " ") {
			Transliteration(preferenceAlphabet, identity(src), entry)
		} else {
			Transliteration(letter.alphabet, identity(src), entry)
		}
	}

	/**
	 * With only the required arguments, result, unicode and transliteration are the same text.
	 */
	@JvmStatic @JvmOverloads fun <T : SourceChar> createTransliterationRule(
		alphabet: String,
		result: String,
		sourceForTransliteration: T,
		unicode: String = result,
		transliteration: String = unicode
	): TransliterationRule<T, UnicodeSymbol> {
		val text = textOf(result)
		return TransliterationRule(
			sourceForTransliteration,
			alphabet,
			text,
			unicode, transliteration
		)
	}

	fun <
			F : SourceChar,
			T : SourceChar
			> createTransliterationRuleWithResult(
		alphabet: String,
		result: T,
		sourceForTransliteration: F,
		unicode: String = result.key,
		transliteration: String = unicode
	): TransliterationRule<F, T> {
		return TransliterationRule(
			sourceForTransliteration,
			alphabet,
			result,
			unicode, transliteration
		)
	}

	fun <
			F : SourceChar,
			T : SourceChar
			> createNumberedTransliteration(
		index: Int,
		alphabet: String,
		result: T,
		sourceForTransliteration: F,
		unicode: String = result.key,
		transliteration: String = unicode
	): TransliterationResult<F, T> {
		// The event carries both the raw source and its normalized form next to the index.
		return TransliterationResult(
			index, alphabet, result, unicode, transliteration,
			sourceForTransliteration, SourceNormalizer.normalize(sourceForTransliteration)
		)
	}

	fun <F : SourceChar> matchPunctuationSource(
		src: F,
		entry: LanguageEntry
	): LanguageEntry {
		// A source event is unwrapped to its source character, so the key compared is that of the
		// underlying text.
		val key = (if (src is SourceEvent<*, *>) {
			src.source as SourceChar
		} else {
			src
		}).key
		// Equal keys return the same entry; otherwise withUnicode gives an entry carrying the
		// source key.
		return if (key != entry.key) {
			entry.withUnicode(key)
		} else entry
	}

	fun convertFromOtherGeorgianVariant(
		georgian: GeorgianTransliterator,
		mapperFrom: Named2,
		src: CharSequence,
		opts: Transcription
	): TransliterationSink {
		val sink = georgian.createBufferFor(mapperFrom, src, opts)
		val entryMap = GeorgianLetters.entryLookup
		// Each match pairs source text with a unit, or with null when nothing matched; events are
		// emitted in the order findAll yields them.
		for (pair in entryMap.findAll(src, georgian.collectMatches)) {
			val unit = pair.second as SourcedUnit<*>?
			if (unit != null) {
				// A unit already in the target phoneme alphabet converts directly; other units go
				// to appendMatchedOrFallback.
				val matchesAlphabet = LetterAlphabetChecks.matchesAlphabet(
					unit,
					opts.phoneme
				)
				val sourceChar = identity(pair.first as SourceChar)
				if (matchesAlphabet) {
					sink.processSingle(CharacterConverter.createConversion(sourceChar, opts.phoneme, unit))
				} else {
					georgian.appendMatchedOrFallback(
						sourceChar, unit, sink, opts
					)
				}
			} else {
				// Unmatched text becomes a plain event under the romanization alphabet.
				sink.processSingle(createSimpleEvent(opts.romanization, pair.first as SourceChar))
			}
		}

		return sink
	}


	fun convertGeneric(
		converter: ScriptConverter<*>,
		mapperFrom: Named2,
		sequence: CharSequence,
		opts: Transcription
	): TransliterationSink {
		// A null from normalizeText means the text is used as given.
		var normalized = converter.normalizeText(mapperFrom, sequence, opts)
		if (normalized == null) {
			normalized = sequence
		}
		// The buffer is built from the original text, while conversion reads the normalized one.
		val sink = convertWithCallback(
			converter,
			mapperFrom, normalized, opts,
			converter.createBufferFor(
				mapperFrom,
				sequence, opts
			)
		)
		// preConvert runs after the sink is filled and receives the original sequence, not the
		// normalized one.
		converter.preConvert(sink, mapperFrom, sequence, opts)
		return sink
	}


	fun convertToThisScriptGeorgian(
		georgian: GeorgianTransliterator,
		mapperFrom: Named2,
		src: CharSequence, opts: Transcription
	): TransliterationSink {
		var sink: TransliterationSink
		// Transcriber is tested before ValueMapper, so a source that is both takes the variant
		// route.
		if (mapperFrom is Transcriber) {
			val mapper = mapperFrom as Transcriber
			sink = convertFromOtherGeorgianVariant(
				georgian,
				mapper, src, opts
			)
		} else if (mapperFrom is ValueMapper) {
			val mapper = mapperFrom as ValueMapper
			// The source's mapValue result is handed to createSink as a whole; no per-character
			// conversion takes place.
			sink = georgian.createSink(opts, mapper.mapValue(opts, src))
		} else {
			sink = convertGeneric(
				georgian,
				mapperFrom, src, opts
			)
		}
		return sink
	}

	fun convertToThisScriptHieroglyph(
		hieroglyph: HieroglyphConverter<*>,
		mapperFrom: Named2, src: CharSequence, opts: Transcription
	): TransliterationSink {
		val keyMapper = hieroglyph.keyMapper
		// With a key mapper, events are first gathered in an EventCollector so that groups can be
		// merged before they reach the result.
		return if (keyMapper != null) {
			val collector = EventCollector()
			convertWithCallback(
				hieroglyph,
				mapperFrom, src, opts, collector
			)
			// Each PairList item is expanded through the key mapper and other items are kept as
			// they are; the builder is sized from the collected event count. preConvert is not
			// called on this path.
			SplitResultBuilder(collector.events.size).apply { processAll(collector.items().map {
				if (it is PairList) {
					expandOperations(
						hieroglyph,
						it,
						keyMapper as ListKeyMapper<Any, out CombinedLoadable>
					)
				} else {
					it
				}
			}.flatten().toTypedArray()) }
		} else {
			convertGeneric(
				hieroglyph,
				mapperFrom, src, opts
			)
		}
	}

	@JvmStatic fun transliterate(
		converter: ScriptConverter<*>, mapperFrom: Named2,
		src: CharSequence, opts: Transcription
	): TransliterationSink {
		// Branches are tested in order, so a converter matching several types takes the first one.
		// AbstractPhoneticMapper is checked before NumericAlphabet, and a CustomTransliterator
		// handles the whole conversion itself.
		return when (converter) {
			is CustomTransliterator -> {
				converter.transliterate(
					mapperFrom,
					src, opts
				)
			}
			is HieroglyphConverter<*> -> {
				convertToThisScriptHieroglyph(
					converter,
					mapperFrom, src, opts
				)
			}
			is GeorgianTransliterator -> {
				convertToThisScriptGeorgian(
					converter, mapperFrom,
					src, opts
				)
			}

			is ValueMapper -> {
				// Between two ValueMappers, the source's mapped value goes straight into the
				// target's sink.
				if (mapperFrom is ValueMapper) {
					converter.createSink(
						opts, mapperFrom.mapValue(opts, src)
					)
				} else convertGeneric(
					converter,
					mapperFrom,
					src,
					opts
				)
			}
			is SettingsStore2 -> {
				convertMaritime(
					converter,
					mapperFrom, src, opts
				)
			}
			is AbstractPhoneticMapper<*, *> -> {
				convertToThisScriptSemitic(
					converter, mapperFrom, src, opts
				)

			}
			is NumericAlphabet<*, *> -> {
				convertToThisScriptNumeric(
					converter, mapperFrom, src, opts
				)
			}
			else -> {
				convertGeneric(
					converter,
					mapperFrom,
					src,
					opts
				)
			}
		}
	}

	fun convertWithCallback(
		converter: ScriptConverter<*>,
		mapperFrom: Named2,
		src: CharSequence,
		opts: Transcription, cb: TransliterationSink
	): TransliterationSink {
		// The arguments are reordered for convertToThisScriptInner, and the sink that call returns
		// is passed back.
		return converter.convertToThisScriptInner(
			src, mapperFrom, opts, cb
		)
	}


	/**
	 * The default sink is built at call time from the same mapper, text and options.
	 */
	fun convertMaritime(
		settings: SettingsStore2,
		mapperFrom: Named2,
		src: CharSequence, opts: Transcription,
		cb: TransliterationSink = settings.createBufferFor(mapperFrom, src, opts)
	): TransliterationSink {
		val tokens = settings.tokenize(mapperFrom, src, opts)
		// A null token list leaves the sink untouched, so nothing is emitted for the text.
		if (tokens != null) {
			settings.convertList(mapperFrom, tokens, cb, opts)
		} else returnCallback(mapperFrom, src, cb, opts)
		return cb
	}

	fun returnCallback(
		mapperFrom: Named2,
		src: CharSequence, cb: TransliterationSink,
		opts: Transcription
	): TransliterationSink = cb

	fun convertToThisScriptNumeric(
		numeric: NumericAlphabet<*, *>,
		mapperFrom: Named2,
		src: CharSequence,
		opts: Transcription
	): TransliterationSink {

		val sink: TransliterationSink = numeric.createBufferFor(mapperFrom,
			src, opts)
		// Without isVowel, the whole text goes through the script and digits get no separate
		// handling.
		if (!opts.isVowel) {
			convertWithCallback(
				numeric,
				mapperFrom,
				src, opts, sink
			)
		} else {

			val matches = TextPatterns.digits.findAll(
				src
			)

			// Text between digit runs goes through the script, each digit run through the number mapper.
			var position = 0
			for (match in matches) {
				val value = match.value
				val range = match.range
				// For a match at 2..3 in a 5-character text, 0..2 goes to the script and the match
				// to numberMapper; 4..5 is handled after the loop.
				if (range.start > position) {
					val segment = src.subSequence(position, range.start)
					convertWithCallback(
						numeric,
						mapperFrom,
						segment, opts, sink
					)
				}
				numeric.numberMapper.transcribe(value, opts, sink)
				// IntRange.last is inclusive, so adding 1 points just past the match.
				position = range.last + 1
			}

			if (position < src.length) {
				// With no matches, the whole text is passed on without taking a subsequence.
				val rest = if (position == 0) src else src.subSequence(
					position,
					src.length
				)
				convertWithCallback(
					numeric,
					mapperFrom,
					rest, opts, sink
				)
			}
		}
		numeric.preConvert(sink, mapperFrom, src, opts)
		return sink
	}


	fun convertToThisScriptSemitic(
		semitic: AbstractPhoneticMapper<*, *>,
		mapperFrom: Named2,
		src: CharSequence,
		opts: Transcription
	): TransliterationSink {
		// Only a Semitic source uses the mapper's own transliterate; any other source takes the
		// numeric route with its digit splitting.
		if (mapperFrom is SemiticMapper<*, *>) {
			return semitic.transliterate(mapperFrom, src, opts)
		} else return convertToThisScriptNumeric(
			semitic,
			mapperFrom,
			src,
			opts
		)
	}

	fun createTransliterationEvents(
		loadable: CombinedLoadable,
		list: List<Any>, alphabet: String
	): List<SourceEvent<*, *>> {
		// The group becomes one rule: the joined keys of its source characters as source text, the
		// joined labels as transliteration, and the loadable with its own key as result.
		val sourceText = joinSourceText(list)
		val label = joinTransliterations(list)
		return listOf(
			TransliterationRule(
				sourceText,
				alphabet, loadable, loadable.key, label
			)
		)

	}

	@JvmStatic fun <T : CacheableLoadable> createCharacterEvent(
		src: SourceEvent<*, *>,
		char: T,
		alphabet: String,
	): AlphabetPhoneme<T> {
		return AlphabetPhoneme<T>(
			src,
			char, alphabet, null
		)
	}

	@JvmStatic fun <F : SourceChar> createSourceTransliterator(
		alphabet: String, src: F,
	): ScriptTransliterator<F> {
		return ScriptTransliterator(
			alphabet, src
		)
	}

	fun <F : SourceChar> createOptionsTransliterator(
		opts: Transcription,
		src: F
	): ScriptTransliterator<F> {
		return ScriptTransliterator(
			opts,
			src
		)
	}

	fun castToTransliterationEvents(
		list: List<Any>
	): List<SourceEvent<*, *>> {
		// Any element that is not a SourceEvent throws IllegalStateException. An empty list
		// passes, and the same list is returned under the new type.
		list.forEach { if (it !is SourceEvent<*, *>) throw IllegalStateException() }
		return list as List<SourceEvent<*, *>>
	}

	fun expandOperations(
		hieroglyph: HieroglyphConverter<*>,
		operations: PairList, keyMapper: ListKeyMapper<Any, out CombinedLoadable>
	): List<SourceEvent<*, *>> {
		// The operations are copied into an ArrayList before mapping. Each mapped pair with a
		// loadable yields one merged rule; a pair without one yields its own events, checked by
		// castToTransliterationEvents. All results are flattened in order.
		return keyMapper.mapKeys(ArrayList(operations))
			.mapTo(ArrayList()) {
				val list = it.first as List<Any>
				val loadable = it.second
				(if (loadable != null) {
					createTransliterationEvents(
						loadable, list,
						hieroglyph.alphabet
					)
				} else null) ?: castToTransliterationEvents(list)
			}.flatten()
	}

	fun joinSourceText(list: List<Any>): UnicodeSymbol {
		return textOf(list.joinToString(
			"",
			transform = AlphabetNameExtractor
		))
	}

	fun joinTransliterations(list: List<Any>): String {
		return list.joinToString(
			"",
			transform = TransliterationNameExtractor
		)
	}

	fun <F : SourceChar> identity(els: F): F {
		return els
	}

	@JvmStatic fun charToText(c: Char): UnicodeSymbol =
		UnicodeSymbol(c.toString())

	@JvmStatic fun textOf(els: String): UnicodeSymbol {
		return UnicodeSymbol(els)
	}

	@JvmStatic fun <F : SourceChar> createSimpleEvent(
		alphabet: String, src: F,
	): PlainEventEmitter<F> {
		return PlainEventEmitter(
			alphabet, src
		)
	}

	@JvmStatic fun createPhonemeTransliteration(src: String, phoneme: KeySource) =
		CharacterPhonemeEvent(textOf(src), phoneme)

	/**
	 * Events for one dictionary word: value is the word's phoneme spelling, read with
	 * PhoneticTables.phonemeMap. A part with no phoneme becomes UNKNOWN and is reported in debug.
	 */
	fun create(value: String, key: String, debug: List<DebugReport>): List<SourceEvent<*, *>> {
		// Each (text, phoneme) pair gives one event in order. A report goes into debug only when
		// the list casts to MutableList.
		return PhoneticTables.phonemeMap.findAll(value, true).map { (text, phoneme) ->
			if (phoneme == null) {
				(debug as? MutableList<DebugReport>)?.add(DebugReport("No phoneme for '${text.key}' in the dictionary entry of '$key': $value"))
			}
			createPhonemeFromSource(text, phoneme ?: Phoneme2.UNKNOWN)
		}
	}

	fun createPhonemeFromSource(src: KeyType, phoneme: KeySource) =
		CharacterPhonemeEvent(src, phoneme)

	/**
	 * opts.source serves as the punctuation entry, and the preference alphabet defaults to
	 * opts.phoneme, so an English space is labelled with the target phoneme alphabet.
	 */
	@JvmStatic @JvmOverloads fun <F : SourceChar> createTransliterationWithPreference(
		opts: Transcription,
		src: F,
		preferenceAlphabet: String = opts.phoneme
	): Transliteration<F, LanguageEntry> {
		return createPunctuationTransliteration(
			opts.source, preferenceAlphabet,
			src
		)
	}
}
