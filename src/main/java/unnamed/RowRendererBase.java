package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells what an IPA symbol is from its code, as the parts of an IpaInfo (feature labels that
 * PhonemeSpanBuilder turns into localized text). Each language orders the parts its own way in
 * render; the append methods add one feature each.
 *
 * A code packs the features in bit fields. Bit 0 set means a consonant: bit 1 is voiced, bits
 * 2-6 the place (a multiple of 4, as getPlaceLabelRes reads it) and bits 7-10 the manner (a
 * multiple of 128, as IpaSymbols.codeForIndex reads it). Bit 0 clear means a vowel: bit 1 is
 * rounded, bits 2-4 the backness (0, 4 or 8) and bits 5-7 the height (a multiple of 32, as
 * IpaSymbols.flagForIndex reads it). For both, bits 11-12 give the airstream (ejective, implosive
 * or click), bits 20-23 the co-articulation (the diacritic flags of IpaSymbols, such as
 * labialized), bits 24-26 the release (aspirated and the other releases) and bits 27-30 the
 * phonation. A code of -1 means the symbol has none, and so no info.
 */
public abstract class RowRendererBase implements LanguageSelector {
    public static final int CONSONANT = 1;
    public static final int VOWEL = 0;

    @Override
    public IpaInfo getInfo(int symbolCode) {
        // -1 has every bit set, so it is checked before any field is read.
        if (symbolCode == -1) {
            return null;
        }
        IpaInfo info = new IpaInfo(new ArrayList<>());
        // core (0x7FF, bits 0-10) still holds the kind bit. E.g. 0x1000087 gives a voiced
        // consonant with place 4 and manner 128, airstream 0 and release 0x1000000.
        render(info, (symbolCode & 1) != 0 ? CONSONANT : VOWEL, symbolCode & 0x7FF, symbolCode & 0x1800,
                symbolCode & 0x7000000, symbolCode & 0xF00000, symbolCode, symbolCode & 0x78000000);
        return info;
    }

    /**
     * Adds the parts for one symbol to sb: kind is CONSONANT or VOWEL, core the voicing or rounding,
     * place or backness and manner or height bits, airstream, release, coArticulation and phonation
     * the masked fields of the code, and code the whole code.
     */
    public abstract void render(IpaInfo sb, int kind, int core, int airstream, int release, int coArticulation,
            int code, int phonation);

    /** Phonation (breathy voiced, creaky voiced...), when the code gives one that has a label. */
    public final void appendSize(IpaInfo sb, int phonation) {
        Intrinsics.checkNotNullParameter(sb, "sb");
        // A phonation without a label adds nothing.
        if (phonation != 0 && IpaLabelsKt.getPhonationLabelRes(phonation) >= 0) {
            sb.phonemes.add(new FontSpec(phonation, 0, 0, 134217729));
        }
    }

    /**
     * The main description. A consonant gets voicing, place and manner; a vowel height, backness,
     * rounding and the word vowel. With mannerFirst set (the Romance order) a consonant is told as
     * manner, place and voicing, and a vowel as the word vowel, height, backness and rounding.
     */
    public final void appendInfo(int kind, IpaInfo sb, int core, int mannerFirst) {
        Intrinsics.checkNotNullParameter(sb, "sb");
        ArrayList<ShortcutProvider> parts = new ArrayList<>();
        if (kind == CONSONANT) {
            // Bit 1 of core chooses between the two voicing labels.
            parts.add(new FontSpec((core & 2) != 0 ? -131132 : -131130, 0, 0, 3));
            parts.add(new FontSpec(core & 0x7C, 0, 0, 5));
            int manner = IpaSymbols.codeForIndex(core & 0x780);
            // -1 means the manner has no label, so that part is skipped.
            if (manner != -1) {
                parts.add(new FontKey(manner, 0, 0));
            }
            if (mannerFirst != 0) {
                // Reversing gives manner, place, voicing. With no manner label it gives place,
                // voicing.
                java.util.Collections.reverse(parts);
            }
        } else {
            if (mannerFirst != 0) {
                parts.add(new FontKey(-990, 0, 0));
            }
            int height = IpaSymbols.flagForIndex(core & 0xE0);
            // -1 means the height has no label, so that part is skipped.
            if (height != -1) {
                parts.add(new FontKey(height, 0, 0));
            }
            parts.add(new FontSpec(core & 0x1C, 0, 0, 4));
            // Bit 1 of core chooses between the two rounding labels.
            parts.add(new FontKey((core & 2) != 0 ? -131250 : -131252, 0, 0));
            // The vowel word goes last here; with mannerFirst set it was added first, above.
            if (mannerFirst == 0) {
                parts.add(new FontKey(-990, 0, 0));
            }
        }
        sb.phonemes.addAll(parts);
    }

    // Default-argument form: mask bit 8 leaves mannerFirst at 0.
    public static void appendInfo$default(RowRendererBase self, int kind, IpaInfo sb, int core, int mannerFirst,
            int mask, Object marker) {
        // mannerFirst is the fourth parameter, so the default mask gives it bit 8.
        self.appendInfo(kind, sb, core, (mask & 8) != 0 ? 0 : mannerFirst);
    }

    /** Ejective, implosive or click, when the airstream is not the plain pulmonic one. */
    public final void appendRightChar(IpaInfo sb, int airstream) {
        Intrinsics.checkNotNullParameter(sb, "sb");
        int label;
        switch (airstream) {
            // Both airstream bits set, or one bit alone. 0 and any other value add nothing.
            case 0x1800:
                label = -131148;
                break;
            case 0x1000:
                label = -131262;
                break;
            case 0x800:
                label = -131264;
                break;
            default:
                return;
        }
        sb.phonemes.add(new FontKey(label, 0, 0));
    }

    /**
     * The release (aspirated, nasal release...): values 1 to 7 of bits 24-26 are the labels of the
     * release diacritics in IpaSymbols, -131159 to -131165 in that order.
     */
    public final void appendOffsetX(IpaInfo sb, int release) {
        Intrinsics.checkNotNullParameter(sb, "sb");
        // release arrives still in place, so it is shifted down first. E.g. 0x2000000 gives 2 and
        // the label -131160.
        int value = (release >> 24) & 7;
        if (value != 0) {
            sb.phonemes.add(new FontKey(-131158 - value, 0, 0));
        }
    }

    /** Co-articulation (labialized, palatalized...), in the given style, when it has a label. */
    public final void appendOffsetY(IpaInfo sb, int coArticulation, int style) {
        Intrinsics.checkNotNullParameter(sb, "sb");
        // A co-articulation without a label adds nothing.
        if (coArticulation != 0 && IpaLabelsKt.getDiacriticLabelRes(coArticulation) >= 0) {
            sb.phonemes.add(new FontSpec(coArticulation, 0, style, 524289));
        }
    }

    // Default-argument form: mask bit 4 leaves style at 0.
    public static void appendOffsetY$default(RowRendererBase self, IpaInfo sb, int coArticulation, int style,
            int mask, Object marker) {
        // style is the third parameter, hence bit 4 of the default mask.
        self.appendOffsetY(sb, coArticulation, (mask & 4) != 0 ? 0 : style);
    }
}
