/*
 * Turns a phoneme into output events on a transliteration sink. For most consonants it picks a
 * glyph from the petroglyph catalog that matches the dialect named in the transcription options.
 * convertInspectedSpecial notes the sink's event count, switches on the Phoneme2 value and returns
 * how many events it appended. Vowels, silence and UNKNOWN become a source transliterator built
 * from the phoneme string, and Pause uses a preference-based transliteration. Consonants go
 * through buildMatch, which chooses the dialect's glyph text and wraps it in a CharacterInfo. The
 * shared INSTANCE performs that matching inside the switch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DialectRuleInspector extends ScriptConverter<DialectCharMapping> {
	
	/**
	 * Single shared instance, used as `level` in convertInspectedSpecial. It is built in the
	 * static block before SPEC is assigned, so the constructor reads the catalog index directly
	 * instead of using SPEC.
	 */
	public static final DialectRuleInspector INSTANCE;
	
	static {
		DialectRuleInspector level = new DialectRuleInspector();
		INSTANCE = level;
	}
	
	/**
	 * Matcher returned by getMatcher; it comes from the same catalog index that the constructor
	 * passes to the superclass.
	 */
	public static final CharacterMatcher<DialectCharMapping> SPEC = PetroglyphCatalog.INSTANCE.getIndexByKey();
	
	public DialectRuleInspector() {
		super(PetroglyphCatalog.INSTANCE.getIndexByKey());
	}
	
	/**
	 * Returns the number of events this call appended, found as the sink's size afterwards minus
	 * its size on entry. For example, ng_Velar_nasal appends two events and returns 2,
	 * AX_Mid_central_vowel returns 0, and an input that is not a Phoneme2 returns 0.
	 */
	@Override
	public int convertInspectedSpecial(
		SourceEvent<?, ?> sourceEvent, TransliterationSink sink,
			SourceChar toInspect, Transcription options) {
		
		Intrinsics.checkNotNullParameter(sourceEvent, "sourceEvent");
		Intrinsics.checkNotNullParameter(sink, "cb");
		Intrinsics.checkNotNullParameter(toInspect, "toInspect");
		Intrinsics.checkNotNullParameter(options, "opts");
		// mainBranch is the baseline event count, taken before any event is added, so every
		// returned size counts only this call's events.
		int resultSize = -1,
			mainBranch = sink.getEvents().size();
		SourceEvent operand;
		DialectParent mapping;
		// Inputs that are not a Phoneme2 add nothing, so the difference computed here is 0.
		if (!(toInspect instanceof Phoneme2)) {
			resultSize = sink.getEvents().size() - mainBranch;
		} else {
			DialectRuleInspector level = INSTANCE;
			switch ((Phoneme2) toInspect) {
				// Vowels, Silent and UNKNOWN take no catalog glyph. Their event carries only the
				// options' phoneme string.
				case UNKNOWN:
				case Silent:
				case o_Close_mid_back_rounded_vowel:
				case e_Close_mid_front_unrounded_vowel:
				case a_Open_front_unrounded_vowel:
				case epsilon_Open_mid_front_unrounded_vowel:
				case u_Close_back_rounded_vowel:
				case uh_Near_close_near_back_rounded_vowel:
				case oh_Open_mid_back_rounded_vowel:
				case ah_Open_back_unrounded_vowel:
				case i_Close_front_unrounded_vowel: {
					String bindArray = options.getPhoneme();
					operand = EventFactory.createSourceTransliterator(bindArray, sourceEvent);
					break;
				}
				// Pause builds its event from the whole options object rather than from a glyph.
				case Pause:
					operand = EventFactory.createTransliterationWithPreference(options, sourceEvent);
					break;
				// Each consonant case follows one pattern: fetch the catalog mapping, let
				// buildMatch pick the dialect's glyph, then pair it with the options' phoneme
				// string in a character event.
				case s_Voiceless_alveolar_fricative: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphS1();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				// Some sounds share a glyph: r and urr use R, f and p use P, j and y use Y, and h
				// and the glottal stop use H.
				case r_Alveolar_trill:
				case urr_Alveolar_approximant: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphR();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case k_Voiceless_velar_stop: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphK();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case f_Voiceless_labiodental_fricative:
				case p_Voiceless_bilabial_stop: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphP();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case sh_Voiceless_palato_alveolar_sibilant: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphS2();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case th_Voiceless_dental_fricative: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphT1();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case j_Palatal_approximant:
				case y_Close_front_rounded_vowel: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphY();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case w_voicedLabioVelarApproximant: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphW();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case h_Voiceless_glottal_fricative:
				case ahgh_glottal_stop: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphH();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case n_Alveolar_nasal: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphN();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case t_Voiceless_alveolar_stop: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphT();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case m_Bilabial_nasal: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphM();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case l_Alveolar_lateral_approximant: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphL();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				case AX_Mid_central_vowel:
					// The mid central vowel produces no event.
					mapping = PetroglyphCatalog.INSTANCE.getGlyphH();
					// Returning here skips the shared processOne below, so the result is 0.
					resultSize = sink.getEvents().size() - mainBranch;
					return resultSize;
				case z_Voiced_alveolar_sibilant: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphZ2();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				// Velar nasal yields two events, N then G. The first is pushed inside this case
				// and the second goes through the shared processOne, which gives a result of 2.
				case ng_Velar_nasal: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphN();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					sink.processOne(EventFactory.createCharacterEvent(sourceEvent, bindArray1, options.getPhoneme()));
					mapping = PetroglyphCatalog.INSTANCE.getGlyphG();
					CacheableLoadable bindArray2 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray2, phoneme);
					break;
				}
				case x_voicelessVelarFricative: {
					mapping = PetroglyphCatalog.INSTANCE.getGlyphG();
					CacheableLoadable bindArray1 = level.buildMatch(mapping, options);
					String phoneme = options.getPhoneme();
					operand = EventFactory.createCharacterEvent(sourceEvent, bindArray1, phoneme);
					break;
				}
				// Any other Phoneme2 constant adds nothing and returns 0.
				default:
					resultSize = sink.getEvents().size() - mainBranch;
					return resultSize;
			}
			// Shared emit for every case that ends in break. The size difference is then 1, or 2
			// for the velar nasal.
			sink.processOne(operand);
			resultSize = sink.getEvents().size() - mainBranch;
		}
		return resultSize;
	}
	
	public CharacterMatcher<DialectCharMapping> getMatcher() {
		return SPEC;
	}
	
	/**
	 * Builds a CharacterInfo from the mapping's key, a glyph text chosen for the dialect named in
	 * options.getDescription(), and that same description.
	 */
	public final CacheableLoadable buildMatch(DialectParent dialectae, Transcription options) {
		String znachState = dialectae.getKey();
		String glyph = null;
		String dialect = options.getDescription();
		// getDescription() must not be null here, because hashCode is called on it. Each hash case
		// confirms the name with equals, since other strings can share the hash, and falls back to
		// the default glyph on a mismatch. One hash value goes straight to the default glyph
		// without comparing.
		switch (dialect.hashCode()) {
			case -165019034:
				if (dialect.equals("MoroccanClassic")) {
					glyph = dialectae.getMoroccanClassic();
				} else {
					glyph = dialectae.getDefaultGlyph().getText();
				}
				break;
			case -1881232244:
				if (dialect.equals("MoroccanAncient")) {
					glyph = dialectae.getMoroccanAncient();
				} else {
					glyph = dialectae.getDefaultGlyph().getText();
				}
				break;
			case 1758776129:
				if (dialect.equals("GranCanaria")) {
					glyph = dialectae.getGranCanaria().getText();
				} else {
					glyph = dialectae.getDefaultGlyph().getText();
				}
				break;
			case 2052880919:
				glyph = dialectae.getDefaultGlyph().getText();
				break;
			case -440255870:
				if (dialect.equals("FuerteVentura")) {
					glyph = dialectae.getFuerteVentura().getText();
				} else {
					glyph = dialectae.getDefaultGlyph().getText();
				}
				break;
			case -1448758548:
				if (dialect.equals("MoroccanTransitional")) {
					glyph = dialectae.getMoroccanTransitional();
				} else {
					glyph = dialectae.getDefaultGlyph().getText();
				}
				break;
			case -246673458:
				if (dialect.equals("Lanzarote")) {
					glyph = dialectae.getLanzarote().getText();
				} else {
					glyph = dialectae.getDefaultGlyph().getText();
				}
				break;
			case -777630766:
				if (dialect.equals("ElHierro")) {
					glyph = dialectae.getElHierro().getText();
				} else {
					glyph = dialectae.getDefaultGlyph().getText();
				}
				break;
			default:
				glyph = dialectae.getDefaultGlyph().getText();
				break;
		}
		// Any dialect lookup that yields null falls back to the default glyph text, so a dialect
		// without its own glyph still produces output.
		if (glyph == null) glyph = dialectae.getDefaultGlyph().getText();
		String hash = options.getDescription();
		return new CharacterInfo(znachState, glyph, hash, null, 8, null);
	}
}
