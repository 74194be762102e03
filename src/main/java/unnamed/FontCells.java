/*
 * Builds keyboard definitions from the letters held by PhonemeTable2. The alphabet layout is
 * assembled here key by key through createCell, then handed to KeyboardLayouts2.buildKeyboard
 * together with the resolved minimum text size. The two other builders delegate to preset
 * factories and pass the shared fontKey string. That string is computed once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Typeface;

public final class FontCells {
    /**
     * Concatenation of the symbol texts of the alpha, veta and dalda letters, built in the static
     * block and passed unchanged to both KeyboardPresets and DimensionFactory.
     */
    public static final String fontKey;

    static {
        String s;
        PhonemeTable2 phonemeTable2 = PhonemeTable2.INSTANCE;
        s = "" + phonemeTable2.getAlphaLetter().getSymbolText() + phonemeTable2.getVetaLetter().getSymbolText() + phonemeTable2.getDaldaLetter().getSymbolText();
        fontKey = s;
    }

    /**
     * Resolves textSizeRes to a pixel size, then builds eight base keys, a one-key sh group and a
     * one-key nine-hundred group. It adds two rows of 12 and 11 keys. All keys share tnrTypeface,
     * and the three option flags go straight through to buildKeyboard.
     */
    public static final DetailDefaults buildAlphabet(Resources resources, Typeface tnrTypeface, boolean primaryOption, int textSizeRes, boolean secondaryOption, boolean spaceText) {
        DetailDefaults keyboardDefaults;
        Intrinsics.checkNotNullParameter(resources, "res");
        int minTextSize = resources.getDimensionPixelSize(textSizeRes);
        Key[] baseKeys = new Key[8];
        PhonemeTable2 phonemeTable2 = PhonemeTable2.INSTANCE;
        // Mask 12 sets both default bits, so the 0 and 0.0f given here are replaced: each key gets
        // label size 0 and letter spacing -1.0f.
        baseKeys[0] = FontCells.createCell$default(phonemeTable2.getZitaLetter(), tnrTypeface, 0, 0.0f, 12, null);
        baseKeys[1] = FontCells.createCell$default(phonemeTable2.getKsiLetter(), tnrTypeface, 0, 0.0f, 12, null);
        baseKeys[2] = FontCells.createCell$default(phonemeTable2.getXLetter(), tnrTypeface, 0, 0.0f, 12, null);
        baseKeys[3] = FontCells.createCell$default(phonemeTable2.getCLetter(), tnrTypeface, 0, 0.0f, 12, null);
        baseKeys[4] = FontCells.createCell$default(phonemeTable2.getThLetter(), tnrTypeface, 0, 0.0f, 12, null);
        baseKeys[5] = FontCells.createCell$default(phonemeTable2.getVetaLetter(), tnrTypeface, 0, 0.0f, 12, null);
        baseKeys[6] = FontCells.createCell$default(phonemeTable2.getHeLetter(), tnrTypeface, 0, 0.0f, 12, null);
        baseKeys[7] = FontCells.createCell$default(phonemeTable2.getMeLetter(), tnrTypeface, 0, 0.0f, 12, null);
        Key[] shKeys = new Key[]{FontCells.createCell$default(phonemeTable2.getShLetter(), tnrTypeface, 0, 0.0f, 12, null)};
        Key[] nineHundredKeys = new Key[1];
        nineHundredKeys[0] = FontCells.createCell$default(phonemeTable2.getNineHundredLetter(), tnrTypeface, 0, 0.0f, 12, null);
        // In both rows the first and last keys differ from the rest. The khi and pi keys use mask
        // 8, which keeps their label sizes of 1 and 2 but forces spacing to -1.0f. Alpha calls
        // createCell directly with size 1 and spacing 0.0f. Lauda uses size 2 and spacing -1.0f.
        Key[][] keyRows = new Key[][]{{FontCells.createCell$default(phonemeTable2.getKhiLetter(), tnrTypeface, 1, 0.0f, 8, null), FontCells.createCell$default(phonemeTable2.getNeLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getEiLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getRLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getTauLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getTiLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getPsLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getOAuLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getIauLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getOuLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getPhiLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getPiLetter(), tnrTypeface, 2, 0.0f, 8, null)}, {FontCells.createCell(phonemeTable2.getAlphaLetter(), tnrTypeface, 1, 0.0f), FontCells.createCell$default(phonemeTable2.getSLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getSoouLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getDaldaLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getFaiLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getGammaLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getHLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getEtaLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getJanjiaLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getKapLetter(), tnrTypeface, 0, 0.0f, 12, null), FontCells.createCell$default(phonemeTable2.getLaudaLetter(), tnrTypeface, 2, 0.0f, 8, null)}};
        keyboardDefaults = KeyboardLayouts2.buildKeyboard(minTextSize, baseKeys, shKeys, nineHundredKeys, 10.0f, 15.0f, keyRows, primaryOption, secondaryOption, spaceText, null, null, null, 15.0f, null, -9);
        return keyboardDefaults;
    }

    /**
     * Produces a keyboard from the preset factory, keyed by fontKey, with the given typeface and
     * size; only the resources argument is null-checked.
     */
    public static final DetailDefaults buildFromKey(Resources resources, Typeface typeface, int size) {
        Intrinsics.checkNotNullParameter(resources, "res");
        return KeyboardPresets.createKeyboard(resources, fontKey, typeface, size);
    }

    /**
     * Same inputs as buildFromKey, but the keyboard comes from DimensionFactory with a horizontal
     * spacing value.
     */
    public static final DetailDefaults buildAlternate(Resources resources, Typeface typeface, int horizontalSpacing) {
        Intrinsics.checkNotNullParameter(resources, "res");
        return DimensionFactory.create(resources, fontKey, typeface, horizontalSpacing);
    }

    public static final Key createCell(Letter letters, Typeface letterTypeface, int labelTextSize, float letterSpacing) {
        // A Labeled2 letter with a non-null label shows that label; any other letter, or a
        // Labeled2 with a null label, falls back to its unicode text. The chosen label is passed
        // twice.
        String label = letters instanceof Labeled2 && ((Labeled2) letters).getLabel() != null ? ((Labeled2) letters).getLabel() : letters.getUnicode();
        return KeyboardLayouts2.createKeyFromCharacter(letters, label, label, labelTextSize, letterTypeface, letterSpacing, -1.0f);
    }

    /**
     * Bit 4 of the mask resets the size to 0, and bit 8 resets the spacing to -1.0f. With mask 12
     * both are reset, and with mask 8 only the spacing. The trailing object argument is ignored.
     */
    public static Key createCell$default(Letter letter, Typeface typeface, int n, float f, int n2, Object object) {
        if ((n2 & 4) != 0) {
            n = 0;
        }
        if ((n2 & 8) != 0) {
            f = -1.0f;
        }
        return FontCells.createCell(letter, typeface, n, f);
    }
}
