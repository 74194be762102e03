package unnamed

/**
 * Base for converters that write each IPA phoneme as a glyph of a lexicon table (as
 * [DialectRuleInspector] does for the petroglyph catalog). A subclass handles one phoneme in
 * [process]; the table it registers with [registerTable] also tokenizes text written in its script.
 */
abstract class PhonemeProcessor : ScriptConverter<CharacterInfo>() {

  /** Every entry of the table, in the order an alphabet chart shows them. */
  abstract val allEntries: Array<CharacterInfo>

  /** The table the converter reads its own script with. */
  abstract val defaultEntries: CharacterMatcher<CharacterInfo>

  /**
   * Hands the events for [toInspect] to [cb] and returns how many events this call added.
   */
  abstract fun process(
    sourceEvent: SourceEvent<*, *>,
    cb: TransliterationSink,
    toInspect: SourceChar,
    opts: Transcription
  ): Int

  override fun convertInspectedSpecial(
    sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription,
  ): Int {
    // Every inspected character goes to process, and its count of added events is passed up
    // unchanged.
    return process(sourceEvent, cb, toInspect, opts)
  }

  /** Makes [table] the one text in this script is split with. */
  protected fun registerTable(table: CharacterMatcher<CharacterInfo>) {
    // Replaces any tokenizer set before it, so the last table registered is the one used.
    tokenizer = table
  }

  /** The phoneme passes through unchanged, written in [alphabet]. */
  protected fun createEvent(alphabet: String, sourceEvent: SourceEvent<*, *>): SourceEvent<*, *> {
    return EventFactory.createSourceTransliterator(alphabet, sourceEvent)
  }

  /** A pause, written with the preferred alphabet of [opts]. */
  protected fun createPauseEvent(opts: Transcription, sourceEvent: SourceEvent<*, *>): SourceEvent<*, *> {
    return EventFactory.createTransliterationWithPreference(opts, sourceEvent)
  }

  /**
   * The glyph text for [glyph] in the dialect [opts] names, chosen as the petroglyph converter
   * chooses it; this is the key of the glyph's entry in the table.
   */
  protected fun keyFor(glyph: DialectParent, opts: Transcription): String {
    // Delegating keeps these keys equal to the petroglyph converter's glyph text, so a lookup in
    // the table finds the same entry.
    return DialectRuleInspector.INSTANCE.buildMatch(glyph, opts).unicode
  }

  /** The event for [sourceEvent] written as the table entry [match]. */
  protected fun wrapMatch(sourceEvent: SourceEvent<*, *>, match: CombinedLoadable, alphabet: String): SourceEvent<*, *> {
    return AlphabetPhoneme(sourceEvent, match, alphabet, null)
  }
}
