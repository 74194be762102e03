/*
 * Maps IPA phonemes onto petroglyph character entries and passes the resulting events to a sink.
 * The init block builds one key-to-entry matcher from every symbol of every glyph in
 * PetroglyphCatalog, and it collects the first symbol of each glyph as allEntries. process builds
 * a glyph key for each consonant and uses the matching entry, or a fresh one when the matcher has
 * none. Each call measures the sink's event count before and after, and reports the difference.
 */
package unnamed

import unnamed.Phoneme2.*

object PhonemeLexicon : PhonemeProcessor() {

  // Returns how many events this call added to cb.events; input that is not a Phoneme2, and any
  // Phoneme2 not listed below, adds nothing and returns 0.
  override fun process(
    sourceEvent: SourceEvent<*, *>,
    cb: TransliterationSink,
    toInspect: SourceChar,
    opts: Transcription
  ): Int {
    val initialSize = cb.events.size

    if (toInspect !is Phoneme2) {
      // we only handle ipa phonemes.
      return cb.events.size - initialSize
    }
    val sourceEvents: SourceEvent<*, *> =
      when (toInspect) {
        // Vowels, silence and unknown phonemes get no glyph; each becomes a plain event built from
        // opts.phoneme.
        UNKNOWN, Phoneme2.Silent,
        i_Close_front_unrounded_vowel,
        e_Close_mid_front_unrounded_vowel,
        epsilon_Open_mid_front_unrounded_vowel,
        a_Open_front_unrounded_vowel,
        u_Close_back_rounded_vowel,
        o_Close_mid_back_rounded_vowel,
        oh_Open_mid_back_rounded_vowel,
        ah_Open_back_unrounded_vowel,
        uh_Near_close_near_back_rounded_vowel -> createEvent(opts.phoneme, sourceEvent)
        Phoneme2.Pause -> createPauseEvent(opts, sourceEvent)

        // This branch returns before processOne, so the mid central vowel adds no event.
        AX_Mid_central_vowel -> {
          PetroglyphCatalog.glyphH
          return cb.events.size - initialSize
        }
        // Each consonant branch builds a key from its glyph and opts, takes the matching table
        // entry or else a new unregistered one, and wraps it with the source event; the alveolar
        // approximant and the trill share glyphR.
        urr_Alveolar_approximant -> {
          val label = keyFor(PetroglyphCatalog.glyphR, opts)
          val lookup = entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphR, label)
          wrapMatch(sourceEvent, lookup, opts.phoneme)
        }
        ng_Velar_nasal -> {
          val n = keyFor(PetroglyphCatalog.glyphN, opts)
          val g = keyFor(PetroglyphCatalog.glyphG, opts)
          // split the velar nasal into [n][g].
          val first = entriesByKey.get(n) ?: createEntry(PetroglyphCatalog.glyphN, n)
          // The n part is sent to cb here and the g part goes through the shared processOne below,
          // so the sink receives n before g and both count toward the returned total.
          cb.processOne(wrapMatch(sourceEvent, first, opts.phoneme))
          val g_match = entriesByKey.get(g) ?: createEntry(PetroglyphCatalog.glyphG, g)
          wrapMatch(sourceEvent, g_match, opts.phoneme)
        }
        z_Voiced_alveolar_sibilant -> {
          val label = keyFor(PetroglyphCatalog.glyphZ1, opts)
          val lookup = entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphZ1, label)
          wrapMatch(sourceEvent, lookup, opts.phoneme)
        }
        m_Bilabial_nasal -> {
          val label = keyFor(PetroglyphCatalog.glyphM, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphM, label), opts.phoneme)
        }
        // The glottal stop and the voiceless glottal fricative both map to glyphH, and the velar
        // fricative below shares glyphG.
        ahgh_glottal_stop -> {
          val label = keyFor(PetroglyphCatalog.glyphH, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphH, label), opts.phoneme)
        }
        h_Voiceless_glottal_fricative -> {
          val label = keyFor(PetroglyphCatalog.glyphH, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphH, label), opts.phoneme)
        }
        x_voicelessVelarFricative -> {
          val label = keyFor(PetroglyphCatalog.glyphG, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphG, label), opts.phoneme)
        }
        w_voicedLabioVelarApproximant -> {
          val label = keyFor(PetroglyphCatalog.glyphW, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphW, label), opts.phoneme)
        }
        l_Alveolar_lateral_approximant -> {
          val label = keyFor(PetroglyphCatalog.glyphL, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphL, label), opts.phoneme)
        }
        // f and p share glyphP, just as the palatal approximant and the close front rounded vowel
        // share glyphY below.
        f_Voiceless_labiodental_fricative,
        p_Voiceless_bilabial_stop -> {
          val label = keyFor(PetroglyphCatalog.glyphP, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphP, label), opts.phoneme)
        }
        s_Voiceless_alveolar_fricative -> {
          val label = keyFor(PetroglyphCatalog.glyphS1, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphS1, label), opts.phoneme)
        }
        sh_Voiceless_palato_alveolar_sibilant -> {
          val label = keyFor(PetroglyphCatalog.glyphS2, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphS2, label), opts.phoneme)
        }
        j_Palatal_approximant,
        y_Close_front_rounded_vowel-> {
          val label = keyFor(PetroglyphCatalog.glyphY, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphY, label), opts.phoneme)
        }
        r_Alveolar_trill -> {
          val label = keyFor(PetroglyphCatalog.glyphR, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphR, label), opts.phoneme)
        }
        k_Voiceless_velar_stop -> {
          val label = keyFor(PetroglyphCatalog.glyphK, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphK, label), opts.phoneme)
        }
        th_Voiceless_dental_fricative -> {
          val label = keyFor(PetroglyphCatalog.glyphT1, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphT1, label), opts.phoneme)
        }
        n_Alveolar_nasal -> {
          val label = keyFor(PetroglyphCatalog.glyphN, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphN, label), opts.phoneme)
        }
        t_Voiceless_alveolar_stop -> {
          val label = keyFor(PetroglyphCatalog.glyphT, opts)
          wrapMatch(sourceEvent, entriesByKey.get(label) ?: createEntry(PetroglyphCatalog.glyphT, label), opts.phoneme)
        }
        else -> return cb.events.size - initialSize
      }
    cb.processOne(sourceEvents)

    return cb.events.size - initialSize
  }


  val entriesByKey: CharacterMatcher<CharacterInfo>

  // the first entry of each glyph, in catalog order:
  override val allEntries: Array<CharacterInfo>

  init {

    // Starts with room for three entries per glyph; a symbol whose key repeats overwrites the
    // earlier entry, so the last glyph in catalog order wins.
    val entries = HashMap<String, CharacterInfo>(PetroglyphCatalog.allGlyphs.size * 3)
    for (par in PetroglyphCatalog.allGlyphs) {
      val parEntries = par.symbolTable.symbols.map { s -> CharacterInfo(par.label, s, "Dougga") }
      for (v in parEntries) {
        entries[v.key] = v
      }
    }

    entriesByKey = entries.createSparseMap()
    // A glyph with an empty symbol table is skipped here, so allEntries can be shorter than
    // allGlyphs.
    allEntries = PetroglyphCatalog.allGlyphs
      .mapNotNull { par -> par.symbolTable.symbols.firstOrNull()?.let { s -> CharacterInfo(par.label, s, "Dougga") } }
      .toTypedArray()
  }

  // Builds an entry without storing it in entriesByKey, so every lookup miss for the same key
  // creates a new one.
  fun createEntry(par: DialectParent, text: String): CombinedLoadable {
    val value = CharacterInfo(par.label, text, "Dougga")
    return value
  }

  // Kotlin runs initializers in textual order, so this line runs after the init block; placed
  // above it, entriesByKey would still be unassigned. registerTable runs once, when the object is
  // first initialized.
  override val defaultEntries: CharacterMatcher<CharacterInfo> = entriesByKey.also { registerTable(it) }

 }
