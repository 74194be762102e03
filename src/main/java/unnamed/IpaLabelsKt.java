/*
 * Turns IPA symbol and feature codes into Android string resource ids, and builds descriptions of
 * IPA symbols that are cached in a map the caller supplies. getIpaDescription first checks that
 * map. On a miss it calls computeIpaDescription, which resolves the language through IpaSymbols
 * and IpaSymbol, renders the text with PhonemeSpanBuilder, and writes any non-null result back
 * into the same map. getSymbolLabelRes handles symbol codes, all of which are negative, and
 * returns the argument itself when no code matches. The diacritic, phonation, place, backness and
 * voicing lookups first turn a code into a small index and then into a string id, and they return
 * -1 for any code they don't list. Apart from the map passed in, no state is kept between calls.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Map;

import net.lorbetix.write.tifinagh.R;

/*
 * Maps IPA symbol, diacritic, phonation, place, backness and voicing codes
 * to the translation strings for the International Phonetic Alphabet.
 *
 * In order to get the description of an IPA symbol, use the `getIpaDescription`
 * function.
 */
public final class IpaLabelsKt {

    // Builds the description of the symbol and stores it in the cache when one is given.
    public static final CharSequence computeIpaDescription(IpaSymbol ipa, String langCode, Resources r, Map<IpaSymbol, CharSequence> map) {
        // The symbol is asked for info with the result of IpaSymbols.languageFor(langCode), not
        // the raw code, so all resolution of the language code happens there. When that lookup
        // gives null, the method returns null and nothing is rendered or cached.
        IpaInfo info = ipa.infoForLanguage(IpaSymbols.languageFor(langCode));
        CharSequence result;
        // A null info leaves result null, so the put below is skipped as well. Because only
        // non-null text is stored, a symbol with no info for the language is worked out again on
        // every call.
        if (info == null) {
            result = null;
        } else {
            // The text depends on the Resources passed in. A map filled through one Resources
            // instance therefore holds text built for that configuration, and later hits return it
            // unchanged.
            result = PhonemeSpanBuilder.appendPhonemeString(info, r);
        }
        // Both checks are needed. A null map means the caller wants no caching. A null result is
        // never stored, so a later get for that symbol still misses. Map.put replaces any earlier
        // entry for the same symbol.
        if (result != null && map != null) {
            map.put(ipa, result);
        }
        return result;
    }

    /**
     * The cache is looked up by symbol alone, and langCode and r are used only on a miss. A map
     * shared across language codes or Resources configurations therefore returns the text of
     * whichever call filled the entry first. A caller that needs per-language text has to keep the
     * keys apart by passing separate maps.
     */
    public static final CharSequence getIpaDescription(IpaSymbol ipa, String langCode, Resources r, Map<IpaSymbol, CharSequence> map) {
        CharSequence cacheResult;
        // With no map there is no lookup. The call always goes straight to computeIpaDescription,
        // which also skips its put because the map is null.
        if (map == null) {
            cacheResult = null;
        } else {
            // Map.get returns null both for an absent key and for a key mapped to null. Both cases
            // are treated as a miss below and lead to a fresh computation.
            cacheResult = map.get(ipa);
        }
        // On a hit, the stored object is returned without touching r or langCode. On a miss, the
        // computed value is returned and, if non-null, stored for the next call. Example: the
        // first call with an empty map renders the text and stores it under ipa. A second call
        // with the same IpaSymbol returns that same stored CharSequence.
        return cacheResult == null ? computeIpaDescription(ipa, langCode, r, map) : cacheResult;
    }

    // Unknown codes are returned unchanged.
    public static final int getSymbolLabelRes(int symbol) {
        // Starting from the argument makes every unmatched code come back unchanged, unlike the
        // feature lookups further down, which return -1. Every matched code is negative and every
        // match yields an R.string id, so a caller can detect a miss by checking whether the
        // result equals what it passed.
        int labelRes = symbol;
        // The nested switches act as one table split into seven groups. Each default hands the
        // value on to the next group. A match anywhere assigns the string id and breaks out, and
        // labelRes is returned. No code appears in two groups, so the order of the groups does not
        // change which id a code gets.
        switch (symbol) {
            // The first group is the six consecutive codes from -1413216 to -1413211, which select
            // the tone level and step strings. Example: -1413214 matches here and returns
            // R.string.ipa_low.
            case -1413216:
                labelRes = R.string.ipa_extra_high_top;
                break;
            case -1413215:
                labelRes = R.string.ipa_high;
                break;
            case -1413214:
                labelRes = R.string.ipa_low;
                break;
            case -1413213:
                labelRes = R.string.ipa_extra_low_bottom;
                break;
            case -1413212:
                labelRes = R.string.ipa_downstep;
                break;
            case -1413211:
                labelRes = R.string.ipa_upstep;
                break;
            // Any code outside the six tone codes goes on to the second group. Every later default
            // follows the same pattern, so a code is tested against each group in turn until one
            // matches or the last default is reached.
            default:
                switch (symbol) {
                    // The second group has ten codes that are not consecutive, ranging from
                    // -231179 up to -990. Example: -990 returns R.string.vowel, and -141172
                    // returns R.string.ipa_manner.
                    case -231179:
                        labelRes = R.string.ipa_pharyngeal_epi_glottal;
                        break;
                    case -161204:
                        labelRes = R.string.non_sibilant_affricative;
                        break;
                    case -151204:
                        labelRes = R.string.ipa_non_sibilant_fricative;
                        break;
                    case -141204:
                        labelRes = R.string.ipa_tenuis_voiced;
                        break;
                    case -141172:
                        labelRes = R.string.ipa_manner;
                        break;
                    case -131328:
                        // The explanation and the label for alveolo-palatal come from different
                        // codes: -131328 gives the explanation_ string and -131277 gives
                        // ipa_alveolo_palatal. The latter is the same id that getPlaceLabelRes
                        // returns for place code 80.
                        labelRes = R.string.explanation_alveolo_palatal;
                        break;
                    case -131295:
                        labelRes = R.string.ipa_description_prosodic_pause;
                        break;
                    case -131277:
                        labelRes = R.string.ipa_alveolo_palatal;
                        break;
                    // -3911 supplies explanation_voiceless, while the matching ipa_voiceless label
                    // sits at -131130 in a later group. The two strings are reached through codes
                    // far apart.
                    case -3911:
                        labelRes = R.string.explanation_voiceless;
                        break;
                    case -990:
                        labelRes = R.string.vowel;
                        break;
                    // A code that is none of these ten goes on to the third group.
                    default:
                        switch (symbol) {
                            // The third group is the five consecutive codes from -141202 to
                            // -141198, which select the place heading and its labial, coronal,
                            // dorsal and laryngeal strings. -141204, just above them, belongs to
                            // the second group and returns ipa_tenuis_voiced.
                            case -141202:
                                labelRes = R.string.ipa_laryngeal;
                                break;
                            case -141201:
                                labelRes = R.string.ipa_dorsal;
                                break;
                            case -141200:
                                labelRes = R.string.ipa_coronal;
                                break;
                            case -141199:
                                labelRes = R.string.ipa_labial;
                                break;
                            case -141198:
                                labelRes = R.string.ipa_place;
                                break;
                            // Codes not in the third group go on to the fourth group, which starts
                            // at -131265.
                            default:
                                switch (symbol) {
                                    // The fourth group runs without gaps from -131265 to -131230
                                    // and mixes ipa_ headings with explanation_ texts. Example:
                                    // -131246 returns explanation_stop, while ipa_stop comes from
                                    // -131199 in the sixth group.
                                    case -131265:
                                        labelRes = R.string.consonant;
                                        break;
                                    case -131264:
                                        labelRes = R.string.ipa_clicks;
                                        break;
                                    case -131263:
                                        labelRes = R.string.explanation_implosive;
                                        break;
                                    case -131262:
                                        labelRes = R.string.ipa_implosive;
                                        break;
                                    case -131261:
                                        labelRes = R.string.explanation_fricative;
                                        break;
                                    case -131260:
                                        labelRes = R.string.explanation_ejective;
                                        break;
                                    case -131259:
                                        labelRes = R.string.ipa_ejectives;
                                        break;
                                    case -131258:
                                        labelRes = R.string.explanation_nasal;
                                        break;
                                    case -131257:
                                        labelRes = R.string.explanation_lateral;
                                        break;
                                    case -131256:
                                        labelRes = R.string.explanation_flap_tap;
                                        break;
                                    case -131255:
                                        labelRes = R.string.explanation_approximant;
                                        break;
                                    case -131254:
                                        labelRes = R.string.explanation_affricate;
                                        break;
                                    case -131253:
                                        labelRes = R.string.explanation_unrounded;
                                        break;
                                    case -131252:
                                        labelRes = R.string.ipa_unrounded;
                                        break;
                                    case -131251:
                                        labelRes = R.string.explanation_rounded;
                                        break;
                                    case -131250:
                                        labelRes = R.string.ipa_rounded;
                                        break;
                                    case -131249:
                                        labelRes = R.string.explanation_tenuis;
                                        break;
                                    case -131248:
                                        labelRes = R.string.explanation_labio_dental;
                                        break;
                                    case -131247:
                                        labelRes = R.string.explanation_trill;
                                        break;
                                    case -131246:
                                        labelRes = R.string.explanation_stop;
                                        break;
                                    case -131245:
                                        labelRes = R.string.explanation_alveolar;
                                        break;
                                    case -131244:
                                        labelRes = R.string.explanation_velarized;
                                        break;
                                    case -131243:
                                        labelRes = R.string.explanation_open;
                                        break;
                                    case -131242:
                                        labelRes = R.string.explanation_near_open;
                                        break;
                                    case -131241:
                                        labelRes = R.string.explanation_open_mid;
                                        break;
                                    case -131240:
                                        labelRes = R.string.explanation_mid;
                                        break;
                                    case -131239:
                                        labelRes = R.string.explanation_close_mid;
                                        break;
                                    case -131238:
                                        labelRes = R.string.explanation_near_close;
                                        break;
                                    case -131237:
                                        labelRes = R.string.explanation_close;
                                        break;
                                    case -131236:
                                        labelRes = R.string.ipa_mid_front;
                                        break;
                                    case -131235:
                                        labelRes = R.string.ipa_near_front;
                                        break;
                                    case -131234:
                                        labelRes = R.string.ipa_near_back;
                                        break;
                                    case -131233:
                                        labelRes = R.string.explanation_back;
                                        break;
                                    case -131232:
                                        labelRes = R.string.explanation_central;
                                        break;
                                    case -131231:
                                        labelRes = R.string.explanation_front;
                                        break;
                                    case -131230:
                                        labelRes = R.string.explanation_laminal;
                                        break;
                                    // -131229 sits between this group and the next but matches
                                    // neither. It passes through every remaining switch and is
                                    // returned unchanged.
                                    default:
                                        switch (symbol) {
                                            // The fifth group is a run of three codes, -131228 to
                                            // -131226, giving explanations for palatal, pharyngeal
                                            // and velar. -131225 is not listed anywhere and
                                            // returns itself.
                                            case -131228:
                                                labelRes = R.string.explanation_palatal;
                                                break;
                                            case -131227:
                                                labelRes = R.string.explanation_pharyngeal;
                                                break;
                                            case -131226:
                                                labelRes = R.string.explanation_velar;
                                                break;
                                            // Codes not in the fifth group go on to the sixth
                                            // group, which starts at -131224.
                                            default:
                                                switch (symbol) {
                                                    // The sixth group is the largest run, from -131224
                                                    // down to -131114. Within it, -131199 to -131215
                                                    // give manner strings, -131189 to -131198 give vowel
                                                    // height and backness, -131185 to -131188 give
                                                    // phonation, -131172 to -131184 give place, and
                                                    // -131114 to -131171 give diacritic, voicing,
                                                    // boundary and length strings.
                                                    case -131224:
                                                        labelRes = R.string.explanation_labial_alveolar;
                                                        break;
                                                    case -131223:
                                                        labelRes = R.string.explanation_linguo_labial;
                                                        break;
                                                    case -131222:
                                                        labelRes = R.string.explanation_labio_velar;
                                                        break;
                                                    case -131221:
                                                        labelRes = R.string.explanation_glottal;
                                                        break;
                                                    case -131220:
                                                        labelRes = R.string.explanation_uvular;
                                                        break;
                                                    case -131219:
                                                        labelRes = R.string.explanation_retro_flex;
                                                        break;
                                                    case -131218:
                                                        labelRes = R.string.explanation_post_alveolar;
                                                        break;
                                                    case -131217:
                                                        labelRes = R.string.explanation_bilabial;
                                                        break;
                                                    case -131216:
                                                        labelRes = R.string.explanation_sibilant;
                                                        break;
                                                    case -131215:
                                                        labelRes = R.string.ipa_sibilant;
                                                        break;
                                                    case -131214:
                                                        labelRes = R.string.ipa_lateral_nasal;
                                                        break;
                                                    case -131213:
                                                        labelRes = R.string.ipa_tenuis;
                                                        break;
                                                    case -131212:
                                                        labelRes = R.string.ipa_lateral;
                                                        break;
                                                    case -131211:
                                                        labelRes = R.string.ipa_sibilant_affricative;
                                                        break;
                                                    case -131210:
                                                        labelRes = R.string.ipa_lateral_flap_tap;
                                                        break;
                                                    case -131209:
                                                        labelRes = R.string.ipa_sibilant_fricative;
                                                        break;
                                                    case -131208:
                                                        labelRes = R.string.ipa_affricate;
                                                        break;
                                                    case -131207:
                                                        labelRes = R.string.ipa_lateral_approximant;
                                                        break;
                                                    case -131206:
                                                        labelRes = R.string.ipa_approximant;
                                                        break;
                                                    case -131205:
                                                        labelRes = R.string.ipa_lateral_affricate;
                                                        break;
                                                    case -131204:
                                                        labelRes = R.string.ipa_lateral_fricative;
                                                        break;
                                                    case -131203:
                                                        labelRes = R.string.ipa_fricative;
                                                        break;
                                                    case -131202:
                                                        labelRes = R.string.ipa_flap_tap;
                                                        break;
                                                    case -131201:
                                                        labelRes = R.string.ipa_trill;
                                                        break;
                                                    case -131200:
                                                        labelRes = R.string.ipa_nasal;
                                                        break;
                                                    case -131199:
                                                        labelRes = R.string.ipa_stop;
                                                        break;
                                                    // -131196 to -131198 give front, central and back.
                                                    // These are the same three ids getBacknessLabelRes
                                                    // returns for backness codes 0, 4 and 8.
                                                    case -131198:
                                                        labelRes = R.string.ipa_back;
                                                        break;
                                                    case -131197:
                                                        labelRes = R.string.ipa_central;
                                                        break;
                                                    case -131196:
                                                        labelRes = R.string.ipa_front;
                                                        break;
                                                    case -131195:
                                                        labelRes = R.string.ipa_open;
                                                        break;
                                                    case -131194:
                                                        labelRes = R.string.ipa_near_open;
                                                        break;
                                                    case -131193:
                                                        labelRes = R.string.ipa_open_mid;
                                                        break;
                                                    case -131192:
                                                        labelRes = R.string.ipa_mid;
                                                        break;
                                                    case -131191:
                                                        labelRes = R.string.ipa_close_mid;
                                                        break;
                                                    case -131190:
                                                        labelRes = R.string.ipa_near_close;
                                                        break;
                                                    case -131189:
                                                        labelRes = R.string.ipa_close;
                                                        break;
                                                    // These four phonation ids are the ones
                                                    // getPhonationLabelRes also returns. Example:
                                                    // -131186 here and phonation code 536870912 there
                                                    // both lead to R.string.ipa_modal_voiced.
                                                    case -131188:
                                                        labelRes = R.string.ipa_glottal_voiced;
                                                        break;
                                                    case -131187:
                                                        labelRes = R.string.ipa_stiff_voiced;
                                                        break;
                                                    case -131186:
                                                        labelRes = R.string.ipa_modal_voiced;
                                                        break;
                                                    case -131185:
                                                        labelRes = R.string.ipa_slack_voiced;
                                                        break;
                                                    case -131184:
                                                        labelRes = R.string.ipa_velarized_alveolar;
                                                        break;
                                                    case -131183:
                                                        labelRes = R.string.ipa_labial_alveolar;
                                                        break;
                                                    case -131182:
                                                        labelRes = R.string.ipa_labio_velar;
                                                        break;
                                                    case -131181:
                                                        labelRes = R.string.ipa_glottal;
                                                        break;
                                                    case -131180:
                                                        labelRes = R.string.ipa_pharyngeal;
                                                        break;
                                                    case -131179:
                                                        labelRes = R.string.ipa_uvular;
                                                        break;
                                                    case -131178:
                                                        labelRes = R.string.ipa_velar;
                                                        break;
                                                    case -131177:
                                                        labelRes = R.string.ipa_palatal;
                                                        break;
                                                    case -131176:
                                                        labelRes = R.string.ipa_retro_flex;
                                                        break;
                                                    case -131175:
                                                        labelRes = R.string.ipa_post_alveolar;
                                                        break;
                                                    case -131174:
                                                        labelRes = R.string.ipa_alveolar;
                                                        break;
                                                    case -131173:
                                                        labelRes = R.string.ipa_labio_dental;
                                                        break;
                                                    // The place ids here match getPlaceLabelRes where
                                                    // the strings are shared. Example: -131172 here and
                                                    // place code 0 there both give
                                                    // R.string.ipa_bilabial.
                                                    case -131172:
                                                        labelRes = R.string.ipa_bilabial;
                                                        break;
                                                    case -131171:
                                                        labelRes = R.string.ipa_description_syllable_break;
                                                        break;
                                                    case -131170:
                                                        labelRes = R.string.ipa_syllable_break;
                                                        break;
                                                    case -131169:
                                                        labelRes = R.string.ipa_raised;
                                                        break;
                                                    // -131168 gives R.string.ipa_palatalized, the same
                                                    // id getDiacriticLabelRes returns for 9437184.
                                                    case -131168:
                                                        labelRes = R.string.ipa_palatalized;
                                                        break;
                                                    case -131167:
                                                        labelRes = R.string.ipa_description_syllabic_consonants;
                                                        break;
                                                    case -131166:
                                                        labelRes = R.string.ipa_description_long;
                                                        break;
                                                    case -131165:
                                                        labelRes = R.string.ipa_voiceless_velar_fricative_release;
                                                        break;
                                                    case -131164:
                                                        labelRes = R.string.ipa_lateral_release;
                                                        break;
                                                    case -131163:
                                                        labelRes = R.string.ipa_no_audible_release;
                                                        break;
                                                    case -131162:
                                                        labelRes = R.string.ipa_mid_central_vowel_release;
                                                        break;
                                                    case -131161:
                                                        labelRes = R.string.ipa_voiceless_dental_fricative_release;
                                                        break;
                                                    case -131160:
                                                        labelRes = R.string.ipa_nasal_release;
                                                        break;
                                                    case -131159:
                                                        labelRes = R.string.ipa_aspirated;
                                                        break;
                                                    // From -131158 to -131149 the codes give the same
                                                    // diacritic ids that getDiacriticLabelRes reaches
                                                    // through its own codes. Example: -131158 here and
                                                    // 12582912 there both give R.string.ipa_rhotic.
                                                    case -131158:
                                                        labelRes = R.string.ipa_rhotic;
                                                        break;
                                                    case -131157:
                                                        labelRes = R.string.ipa_retracted_tongue_root;
                                                        break;
                                                    case -131156:
                                                        labelRes = R.string.ipa_velarized_or_pharyngealized;
                                                        break;
                                                    case -131155:
                                                        labelRes = R.string.ipa_less_rounded;
                                                        break;
                                                    case -131154:
                                                        labelRes = R.string.ipa_labialized;
                                                        break;
                                                    case -131153:
                                                        labelRes = R.string.ipa_more_rounded;
                                                        break;
                                                    case -131152:
                                                        labelRes = R.string.ipa_nasalized;
                                                        break;
                                                    case -131151:
                                                        labelRes = R.string.ipa_velarized;
                                                        break;
                                                    case -131150:
                                                        labelRes = R.string.ipa_advanced_tongue_root;
                                                        break;
                                                    case -131149:
                                                        labelRes = R.string.ipa_pharyngealized;
                                                        break;
                                                    case -131148:
                                                        labelRes = R.string.ipa_ejective;
                                                        break;
                                                    case -131147:
                                                        labelRes = R.string.ipa_lowered;
                                                        break;
                                                    case -131146:
                                                        labelRes = R.string.ipa_mid_centralized;
                                                        break;
                                                    case -131145:
                                                        labelRes = R.string.ipa_retracted;
                                                        break;
                                                    case -131144:
                                                        labelRes = R.string.ipa_laminal;
                                                        break;
                                                    case -131143:
                                                        labelRes = R.string.ipa_linguo_labial;
                                                        break;
                                                    case -131142:
                                                        labelRes = R.string.ipa_centralized;
                                                        break;
                                                    case -131141:
                                                        labelRes = R.string.ipa_advanced;
                                                        break;
                                                    // From -131140 to -131131 the codes alternate
                                                    // between an ipa_ label and its explanation_ text.
                                                    // Apical, dental, creaky voiced, breathy voiced and
                                                    // voiced each take two adjacent codes, with the
                                                    // label on the lower code.
                                                    case -131140:
                                                        labelRes = R.string.ipa_apical;
                                                        break;
                                                    case -131139:
                                                        labelRes = R.string.explanation_apical;
                                                        break;
                                                    case -131138:
                                                        labelRes = R.string.ipa_dental;
                                                        break;
                                                    case -131137:
                                                        labelRes = R.string.explanation_dental;
                                                        break;
                                                    case -131136:
                                                        labelRes = R.string.ipa_creaky_voiced;
                                                        break;
                                                    case -131135:
                                                        labelRes = R.string.explanation_creaky_voiced;
                                                        break;
                                                    case -131134:
                                                        labelRes = R.string.ipa_breathy_voiced;
                                                        break;
                                                    case -131133:
                                                        labelRes = R.string.explanation_breathy_voiced;
                                                        break;
                                                    case -131132:
                                                        labelRes = R.string.ipa_voiced;
                                                        break;
                                                    case -131131:
                                                        labelRes = R.string.explanation_voiced;
                                                        break;
                                                    // -131130, together with -131132 above, are the only
                                                    // two codes getVoicingLabelRes accepts. It maps them
                                                    // to these same ids.
                                                    case -131130:
                                                        labelRes = R.string.ipa_voiceless;
                                                        break;
                                                    case -131129:
                                                        labelRes = R.string.ipa_non_syllabic;
                                                        break;
                                                    case -131128:
                                                        labelRes = R.string.ipa_description_non_syllabic_consonants;
                                                        break;
                                                    case -131127:
                                                        labelRes = R.string.ipa_syllabic;
                                                        break;
                                                    case -131126:
                                                        labelRes = R.string.ipa_description_tense;
                                                        break;
                                                    case -131125:
                                                        labelRes = R.string.ipa_prosodic_boundary;
                                                        break;
                                                    case -131124:
                                                        labelRes = R.string.ipa_phrase_boundary;
                                                        break;
                                                    case -131123:
                                                        labelRes = R.string.ipa_word_boundary;
                                                        break;
                                                    case -131122:
                                                        labelRes = R.string.ipa_linked;
                                                        break;
                                                    case -131121:
                                                        labelRes = R.string.ipa_description_link;
                                                        break;
                                                    case -131120:
                                                        labelRes = R.string.ipa_major_break;
                                                        break;
                                                    case -131119:
                                                        labelRes = R.string.ipa_description_break_major;
                                                        break;
                                                    case -131118:
                                                        labelRes = R.string.ipa_minor_break;
                                                        break;
                                                    case -131117:
                                                        labelRes = R.string.ipa_description_break_minor;
                                                        break;
                                                    case -131116:
                                                        labelRes = R.string.ipa_extra_short;
                                                        break;
                                                    case -131115:
                                                        labelRes = R.string.ipa_description_short;
                                                        break;
                                                    case -131114:
                                                        labelRes = R.string.ipa_half_long;
                                                        break;
                                                    // -131113 to -131109 are not listed, so they pass
                                                    // through this default into the last group. They are
                                                    // missing there too and come back unchanged.
                                                    default:
                                                        switch (symbol) {
                                                            // The last group runs from -131108 to -131101 and
                                                            // covers the stress, length, tone and suprasegmental
                                                            // headings.
                                                            case -131108:
                                                                labelRes = R.string.ipa_tone_contours;
                                                                break;
                                                            case -131107:
                                                                labelRes = R.string.ipa_level_tones;
                                                                break;
                                                            case -131106:
                                                                labelRes = R.string.ipa_long;
                                                                break;
                                                            case -131105:
                                                                labelRes = R.string.ipa_description_stress_secondary;
                                                                break;
                                                            case -131104:
                                                                labelRes = R.string.ipa_secondary_stress;
                                                                break;
                                                            case -131103:
                                                                labelRes = R.string.ipa_description_stress_primary;
                                                                break;
                                                            case -131102:
                                                                labelRes = R.string.ipa_primary_stress;
                                                                break;
                                                            case -131101:
                                                                labelRes = R.string.ipa_suprasegmentals;
                                                                break;
                                                            // At this point labelRes still holds the argument
                                                            // assigned at the top, and that becomes the result
                                                            // for an unknown code.
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                        }
                        break;
                }
                break;
        }
        // Example traces: -131199 matches in the sixth group and returns R.string.ipa_stop.
        // -1413211 matches in the first group and returns R.string.ipa_upstep. 5 matches nothing
        // and returns 5.
        return labelRes;
    }

    /**
     * Works in two stages: the code is matched to an index from 0 to 10, and the index is then
     * turned into a string id. Each accepted code is a whole multiple of 1048576: twelve, eleven,
     * ten, eight, nine, seven, five, four, three, two and one times it. Six times and zero are not
     * listed, so they return -1, as does any other unlisted value.
     */
    public static final int getDiacriticLabelRes(int code) {
        // Starting at -1 supplies the miss value, because the first switch has no default and
        // leaves index unchanged for any unlisted code.
        byte index = -1;
        // Only exact values match. A value between two listed codes, such as 9437185, matches
        // nothing and gives -1.
        switch (code) {
            case 12582912:
                index = 0;
                break;
            case 11534336:
                index = 1;
                break;
            case 10485760:
                index = 2;
                break;
            case 8388608:
                index = 3;
                break;
            // 9437184 (nine times 1048576) is listed after 8388608 but maps to index 4, which
            // gives R.string.ipa_palatalized. What counts is the pairing of value and index, not
            // the order of the cases.
            case 9437184:
                index = 4;
                break;
            case 7340032:
                index = 5;
                break;
            case 5242880:
                index = 6;
                break;
            case 4194304:
                index = 7;
                break;
            case 3145728:
                index = 8;
                break;
            case 2097152:
                index = 9;
                break;
            case 1048576:
                index = 10;
        }

        // The parameter code is reused to hold the result. After this switch it holds a string id
        // or -1, never the original code.
        switch (index) {
            // Every id here is also reachable through getSymbolLabelRes. Example: index 0 gives
            // ipa_rhotic, which that method returns for -131158.
            case 0:
                code = R.string.ipa_rhotic;
                break;
            case 1:
                code = R.string.ipa_retracted_tongue_root;
                break;
            case 2:
                code = R.string.ipa_velarized_or_pharyngealized;
                break;
            case 3:
                code = R.string.ipa_less_rounded;
                break;
            case 4:
                code = R.string.ipa_palatalized;
                break;
            case 5:
                code = R.string.ipa_nasalized;
                break;
            case 6:
                code = R.string.ipa_advanced_tongue_root;
                break;
            case 7:
                code = R.string.ipa_pharyngealized;
                break;
            case 8:
                code = R.string.ipa_velarized;
                break;
            case 9:
                code = R.string.ipa_labialized;
                break;
            case 10:
                code = R.string.ipa_more_rounded;
                break;
            // -1 is the miss value for all five feature lookups in this class, whereas
            // getSymbolLabelRes returns its argument.
            default:
                code = -1;
                break;
        }

        return code;
    }

    /**
     * Same two-stage pattern as getDiacriticLabelRes. The six accepted codes are one to six times
     * 134217728, listed from six times down to once, and they map to indexes 0 to 5. Example:
     * 268435456 (twice 134217728) gives index 4 and R.string.ipa_creaky_voiced. Zero and any
     * unlisted value give -1.
     */
    public static final int getPhonationLabelRes(int code) {
        // As in the diacritic lookup, the first switch has no default, so this -1 start value is
        // what signals a miss.
        byte index = -1;
        switch (code) {
            case 805306368:
                index = 0;
                break;
            case 671088640:
                index = 1;
                break;
            case 536870912:
                index = 2;
                break;
            case 402653184:
                index = 3;
                break;
            case 268435456:
                index = 4;
                break;
            case 134217728:
                index = 5;
        }

        // Four of the six ids match those returned by getSymbolLabelRes for -131188 to -131185.
        // Creaky voiced and breathy voiced match its -131136 and -131134.
        switch (index) {
            case 0:
                code = R.string.ipa_glottal_voiced;
                break;
            case 1:
                code = R.string.ipa_stiff_voiced;
                break;
            case 2:
                code = R.string.ipa_modal_voiced;
                break;
            case 3:
                code = R.string.ipa_slack_voiced;
                break;
            case 4:
                code = R.string.ipa_creaky_voiced;
                break;
            case 5:
                code = R.string.ipa_breathy_voiced;
                break;
            default:
                code = -1;
                break;
        }

        return code;
    }

    /**
     * Place codes are the multiples of 4 from 0 to 80, except 48 and 76, which fall to the
     * default. The index, from 0 to 18, then picks a place string. Example: 52 gives index 12 and
     * R.string.ipa_labial_palatal, while 48 gives -1.
     */
    public static final int getPlaceLabelRes(int code) {
        byte index;
        // Here index has no initial value, so the explicit default is required: Java needs index
        // to be definitely assigned before the second switch reads it.
        switch (code) {
            case 0:
                index = 0;
                break;
            case 4:
                index = 1;
                break;
            case 8:
                index = 2;
                break;
            case 12:
                index = 3;
                break;
            case 16:
                index = 4;
                break;
            case 20:
                index = 5;
                break;
            case 24:
                index = 6;
                break;
            case 28:
                index = 7;
                break;
            case 32:
                index = 8;
                break;
            case 36:
                index = 9;
                break;
            case 40:
                index = 10;
                break;
            case 44:
                index = 11;
                break;
            // 52 follows 44 directly as index 12. Adding a code for 48 would need a new index and
            // a matching branch in the second switch, or it would fall to the -1 default there.
            case 52:
                index = 12;
                break;
            case 56:
                index = 13;
                break;
            case 60:
                index = 14;
                break;
            case 64:
                index = 15;
                break;
            case 68:
                index = 16;
                break;
            case 72:
                index = 17;
                break;
            case 80:
                index = 18;
                break;
            // Any other value, including negative codes and odd numbers, ends here and produces
            // -1.
            default:
                index = -1;
        }

        // Three of these ids, labial_palatal, postalveolar_velar and uvular_epiglottal, do not
        // appear in getSymbolLabelRes, so they can be reached only through this method.
        switch (index) {
            case 0:
                code = R.string.ipa_bilabial;
                break;
            case 1:
                code = R.string.ipa_labio_dental;
                break;
            case 2:
                code = R.string.ipa_dental;
                break;
            case 3:
                code = R.string.ipa_alveolar;
                break;
            case 4:
                code = R.string.ipa_post_alveolar;
                break;
            case 5:
                code = R.string.ipa_retro_flex;
                break;
            case 6:
                code = R.string.ipa_palatal;
                break;
            case 7:
                code = R.string.ipa_velar;
                break;
            case 8:
                code = R.string.ipa_uvular;
                break;
            case 9:
                code = R.string.ipa_pharyngeal;
                break;
            case 10:
                code = R.string.ipa_glottal;
                break;
            case 11:
                code = R.string.ipa_labio_velar;
                break;
            case 12:
                code = R.string.ipa_labial_palatal;
                break;
            case 13:
                code = R.string.ipa_postalveolar_velar;
                break;
            case 14:
                code = R.string.ipa_labial_alveolar;
                break;
            case 15:
                code = R.string.ipa_linguo_labial;
                break;
            case 16:
                code = R.string.ipa_uvular_epiglottal;
                break;
            case 17:
                code = R.string.ipa_velarized_alveolar;
                break;
            case 18:
                code = R.string.ipa_alveolo_palatal;
                break;
            // Only index -1 reaches this branch, since every index the first switch assigns has
            // its own case here.
            default:
                code = -1;
        }

        return code;
    }

    /**
     * Backness codes use the same step of 4 as place codes, but only 0, 4 and 8 are accepted,
     * giving front, central and back. Example: 8 gives index 2 and R.string.ipa_back. 12 or a
     * negative value gives -1.
     */
    public static final int getBacknessLabelRes(int code) {
        byte index;
        // The explicit default keeps index definitely assigned, as in getPlaceLabelRes.
        switch (code) {
            case 0:
                index = 0;
                break;
            case 4:
                index = 1;
                break;
            case 8:
                index = 2;
                break;
            default:
                index = -1;
        }

        // getSymbolLabelRes returns the same three ids for -131196, -131197 and -131198.
        switch (index) {
            case 0:
                code = R.string.ipa_front;
                break;
            case 1:
                code = R.string.ipa_central;
                break;
            case 2:
                code = R.string.ipa_back;
                break;
            default:
                code = -1;
        }

        return code;
    }

    /**
     * Unlike the other feature lookups, this one takes symbol codes rather than a separate code
     * set. -131130 and -131132 return R.string.ipa_voiceless and R.string.ipa_voiced, the same ids
     * getSymbolLabelRes gives them. Every other value returns -1, including -131131, which that
     * method maps to an explanation string.
     */
    public static final int getVoicingLabelRes(int code) {
        byte index;
        switch (code) {
            case -131130:
                index = 0;
                break;
            case -131132:
                index = 1;
                break;
            default:
                index = -1;
        }

        // Index 0 is voiceless and index 1 is voiced. Any other index, which can only be the -1
        // from the default above, becomes the -1 result.
        switch (index) {
            case 0:
                code = R.string.ipa_voiceless;
                break;
            case 1:
                code = R.string.ipa_voiced;
                break;
            default:
                code = -1;
        }

        return code;
    }
}
