/*
 * Builds the on-screen keyboard layouts for Tifinagh typing, plus two symbol pages, as KeyModel
 * grids. Each letter key comes from a LabeledItem of the TifinaghAlphabet singleton and is made
 * through the mask-driven createKeyWithDefaults or createKeyFromPairWithDefaults helpers. Most
 * letter builders resolve a key-height resource to pixels and pass it, a top row, two side arrays,
 * two lower rows and display flags to KeyboardLayouts2.buildKeyboard. The symbol builders assemble
 * four KeyLayout rows directly into a KeyboardLayoutImpl. isSupportedScript is a separate name
 * check. Everything is static, and the only shared state is the zero-length emptyRows array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Typeface;

import net.lorbetix.write.tifinagh.R;

/**
 * Static-only holder; every builder creates fresh key objects on each call, so no layout is cached
 * or shared between calls.
 */
public final class KeyboardLayouts {
    /**
     * Zero-length array passed as the two side-row arguments of buildKeyboard when a layout has no
     * extra side keys; because it has no elements, sharing one instance across layouts cannot leak
     * changes between them.
     */
    public static final Key[] emptyRows = new Key[0];

    /**
     * Makes one key from a single alphabet item: the item's unicode text becomes the primary label
     * and its label becomes the secondary label. Note the float slots: fakeQuaternaryLabel goes to
     * the seventh KeyModel argument and fakeTertiaryLabel to the seventeenth, the reverse of what
     * a reader might expect from parameter order. The trailing integer and null are passed to
     * KeyModel unchanged.
     */
    public static final KeyModel createKey(LabeledItem item, Typeface typeface, String fiveWayCoord, int hint, float fakeTertiaryLabel, float fakeQuaternaryLabel) {
        String secondaryLabel = item.getLabel();
        String primaryLabel = item.getUnicode();
        // hint lands in the fifteenth KeyModel argument and typeface in the nineteenth; every
        // other slot is a fixed constant, so keys from this method differ only in labels,
        // coordinate, hint, the two floats and typeface.
        return new KeyModel(null, primaryLabel, null, null, secondaryLabel, fiveWayCoord, fakeQuaternaryLabel, false, false, false, 0, 0, 0, 0, hint, 0, fakeTertiaryLabel, 0, typeface, null, 0, null, 0, false, 16433037, null);
    }

    /**
     * Makes one key that emits two items together, lo first then hi. Unlike createKey, its single
     * float fakeTertiaryLabel goes to the seventh KeyModel argument, and the seventeenth is fixed
     * at 0.0f.
     */
    public static final KeyModel createKeyFromPair(LabeledItem loMay, LabeledItem hiMay, Typeface typeface, String fiveWayCoord, int hint, float fakeTertiaryLabel) {
        // Labels are joined in argument order, so if loMay's label is L and hiMay's is H, the
        // secondary label is LH; swapping the arguments swaps the order of the emitted text too.
        String secondaryLabel = Intrinsics.stringPlus(loMay.getLabel(), hiMay.getLabel());
        String primaryLabel = Intrinsics.stringPlus(loMay.getUnicode(), hiMay.getUnicode());
        // The trailing integer differs from createKey's; both are passed to KeyModel as they stand
        // and are not read here.
        return new KeyModel(null, primaryLabel, null, null, secondaryLabel, fiveWayCoord, fakeTertiaryLabel, false, false, false, 0, 0, 0, 0, hint, 0, 0.0f, 0, typeface, null, 0, null, 0, false, 16498573, null);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static KeyModel createKeyWithDefaults(LabeledItem labeledItem, Typeface typeface, String fiveWayCoord, int hint, float fakeTertiaryLabel, float fakeQuaternaryLabel, int defaultsMask, Object obj) {
        // Bit 4 picks the item's own label as fiveWayCoord, bit 8 sets hint to 0, bit 16 sets
        // fakeTertiaryLabel to -1.0f and bit 32 sets fakeQuaternaryLabel to -1.0f. Bits 1 and 2
        // are never tested, so item and typeface are always used as given. Mask 60 (4+8+16+32)
        // defaults all four, which is why call sites pass null and zeros with it. Mask 52
        // (4+16+32) keeps the hint, mask 36 (4+32) keeps hint and tertiary value, and mask 28
        // (4+8+16) keeps only the quaternary value.
        return createKey(labeledItem, typeface, (defaultsMask & 4) != 0 ? labeledItem.getLabel() : fiveWayCoord, (defaultsMask & 8) != 0 ? 0 : hint, (defaultsMask & 16) != 0 ? -1.0f : fakeTertiaryLabel, (defaultsMask & 32) != 0 ? -1.0f : fakeQuaternaryLabel);
    }

    /**
     * Same defaulting scheme as createKeyWithDefaults, but every bit sits one place higher because
     * of the extra LabeledItem parameter: 8 picks the joined labels of both items as fiveWayCoord,
     * 16 zeroes hint and 32 sets fakeTertiaryLabel to -1.0f. Call sites pass 56 (8+16+32),
     * defaulting all three.
     */
    public static KeyModel createKeyFromPairWithDefaults(LabeledItem labeledItem, LabeledItem labeledItem2, Typeface typeface, String fiveWayCoord, int hint, float fakeTertiaryLabel, int defaultsMask, Object obj) {
        // The default coordinate is built the same way as the pair's secondary label, so a key
        // made with bit 8 set has fiveWayCoord equal to that label.
        return createKeyFromPair(labeledItem, labeledItem2, typeface, (defaultsMask & 8) != 0 ? Intrinsics.stringPlus(labeledItem.getLabel(), labeledItem2.getLabel()) : fiveWayCoord, (defaultsMask & 16) != 0 ? 0 : hint, (defaultsMask & 32) != 0 ? -1.0f : fakeTertiaryLabel);
    }

    /**
     * Returns true for exactly eight script names and false for anything else; matching is exact
     * and case-sensitive, so "latin" or "Latin " return false.
     */
    public static final boolean isSupportedScript(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // A null str never reaches this switch, which would itself throw on null;
        // checkNotNullParameter above rejects it first with an exception naming the parameter.
        switch (str) {
            case "Wakandan":
            case "LetterToLetter":
            case "TifinaghBasic":
            case "TifinaghTuareg":
            case "TifinaghExtended":
            case "Latin":
            case "Coptic":
            case "Phoenician":
                return true;
            default:
                return false;
        }
    }

    /**
     * Letter layout with a seven-key top row and two lower rows of ten and nine keys, built by
     * buildKeyboard. The three booleans pass straight through to buildKeyboard, and keyHeightResId
     * must name a dimension resource.
     */
    public static final DetailDefaults buildStandardLayout(Resources resources, Typeface mappedTypeface, boolean shouldUpdateAfterInsertion, int keyHeightResId, boolean shouldShowEnter, boolean shouldShowSpace) {
        Intrinsics.checkNotNullParameter(resources, "res");
        // Converts the dimension resource to whole pixels; an id that names no dimension makes the
        // Resources call throw, so the bad id fails here before any keys are built.
        int keyHeightPx = resources.getDimensionPixelSize(keyHeightResId);
        TifinaghAlphabet alphabet = TifinaghAlphabet.INSTANCE;
        // Argument order matters: height, top row, two side arrays, -1.0f, 15f, lower rows, the
        // three flags, three nulls, 15f again, null and a final integer. Here the final integer is
        // -9, while buildAlternateLayout passes a drawable resource id in that slot. In the lower
        // rows the first key of each row keeps hint 1 and the last keeps hint 2 through mask 52 or
        // 36. The row-two first key also keeps its 5.0f through mask 36, and all other keys use
        // mask 60, giving hint 0.
        return KeyboardLayouts2.buildKeyboard(
                keyHeightPx,
                new KeyModel[]{
                        createKeyWithDefaults(alphabet.getYaz(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYax(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYash(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYaGhain(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYab(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYan(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYam(), mappedTypeface, null, 0, 0f, 0f, 60, null)
                },
                emptyRows, emptyRows,
                -1.0f,
                15f,
                new KeyModel[][]{
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYaq(), mappedTypeface, null, 1, 0.0f, 0.0f, 52, null),
                                createKeyWithDefaults(alphabet.getYawLabial(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYey(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYar(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYat(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYay(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYu(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYi(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaAyn(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getConsonantJoiner(), mappedTypeface, null, 2, 0.0f, 0.0f, 52, null)
                        },
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYa(), mappedTypeface, null, 1, 5.0f, 0.0f, 36, null),
                                createKeyWithDefaults(alphabet.getYas(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYad(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaf(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYah(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaj(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYak(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYal(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYazhAhaggar(), mappedTypeface, null, 2, 0.0f, 0.0f, 52, null)
                        }
                },
                shouldUpdateAfterInsertion, shouldShowEnter, shouldShowSpace,
                null, null, null, 15f, null,
                -9);
    }

    /**
     * Same shape and argument order as buildStandardLayout, with seven, ten and nine keys, but
     * several letters are swapped for other alphabet items. The last argument is a drawable
     * resource id instead of -9.
     */
    public static final DetailDefaults buildAlternateLayout(Resources resources, Typeface mappedTypeface, boolean shouldUpdateAfterInsertion, int keyHeightResId, boolean shouldShowEnter, boolean shouldShowSpace) {
        Intrinsics.checkNotNullParameter(resources, "res");
        int keyHeightPx = resources.getDimensionPixelSize(keyHeightResId);
        TifinaghAlphabet alphabet = TifinaghAlphabet.INSTANCE;
        // Row two holds two pair keys (mask 56) that emit a letter followed by the Tamatart item,
        // so one tap inserts both; their hint is 0 and their coordinate is the joined labels.
        return KeyboardLayouts2.buildKeyboard(
                keyHeightPx,
                new KeyModel[]{
                        createKeyWithDefaults(alphabet.getYaGhainTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYax(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYatsh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYaGhain(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYab(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYahTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYam(), mappedTypeface, null, 0, 0f, 0f, 60, null)
                },
                emptyRows, emptyRows,
                -1.0f,
                15f,
                new KeyModel[][]{
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYaq(), mappedTypeface, null, 1, 0.0f, 0.0f, 52, null),
                                createKeyWithDefaults(alphabet.getYawLabial(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYey(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaRetroflex(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaEmphaticT(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYay(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYu(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYi(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaAyn(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getTamatart(), mappedTypeface, null, 2, 0.0f, 0.0f, 52, null)
                        },
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYa(), mappedTypeface, null, 1, 5.0f, 0.0f, 36, null),
                                createKeyWithDefaults(alphabet.getYaEmphaticS(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYadDot(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaf(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyFromPairWithDefaults(alphabet.getYah(), alphabet.getTamatart(), mappedTypeface, null, 0, 0.0f, 56, null),
                                createKeyWithDefaults(alphabet.getYav(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYak(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyFromPairWithDefaults(alphabet.getYal(), alphabet.getTamatart(), mappedTypeface, null, 0, 0.0f, 56, null),
                                createKeyWithDefaults(alphabet.getYazhAhaggar(), mappedTypeface, null, 2, 0.0f, 0.0f, 52, null)
                        }
                },
                shouldUpdateAfterInsertion, shouldShowEnter, shouldShowSpace,
                null, null, null, 15f, null,
                R.drawable.ic_keyboard_capslock_filled_single_stripe_white_24dp);
    }

    /**
     * Default-filling wrapper over buildAlternateLayout, using the same bit scheme as the key
     * helpers. Bits 1 and 2 are not tested, so res and appFont are always used as passed, and
     * ignore is not read. cp60, layout and showKey arrive at buildAlternateLayout as
     * shouldUpdateAfterInsertion, shouldShowEnter and shouldShowSpace.
     */
    public static DetailDefaults buildAlternateLayoutWithDefaults(
            Resources res,
            Typeface appFont,
            boolean cp60,
            int resid,
            boolean layout,
            boolean showKey,
            int defaults,
            Object ignore) {
        // Each bit overwrites only its own parameter, so the checks are independent and their
        // order does not matter. For example, defaults 60 gives buildAlternateLayout false,
        // R.dimen.key_height, true and false for the last four arguments.
        if ((defaults & 4) != 0) cp60 = false;
        // With bit 8 set, the key height falls back to the key_height dimension whatever resid the
        // caller passed.
        if ((defaults & 8) != 0) resid = R.dimen.key_height;
        if ((defaults & 16) != 0) layout = true;
        if ((defaults & 32) != 0) showKey = false;
        return buildAlternateLayout(res, appFont, cp60, resid, layout, showKey);
    }

    /**
     * Denser letter layout: nine keys on top and eleven in each lower row. It passes -1f where the
     * standard layout passes 15f, and -9 as the last argument. Pair keys (mask 56) appear in the
     * top row and in lower row one, each emitting a letter followed by Tamatart.
     */
    public static final DetailDefaults buildCompactLayout(Resources resources, Typeface mappedTypeface, boolean shouldUpdateAfterInsertion, int keyHeightResId, boolean shouldShowEnter, boolean shouldShowSpace) {
        Intrinsics.checkNotNullParameter(resources, "res");
        TifinaghAlphabet alphabet = TifinaghAlphabet.INSTANCE;
        // Key height is resolved inline, and the side arrays are new zero-length arrays rather
        // than emptyRows; both have no elements, so buildKeyboard receives the same content either
        // way.
        return KeyboardLayouts2.buildKeyboard(
                resources.getDimensionPixelSize(keyHeightResId),
                new KeyModel[]{
                        createKeyWithDefaults(alphabet.getYaz(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYad(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYar(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYi(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYash(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYan(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyFromPairWithDefaults(alphabet.getYah(), alphabet.getTamatart(), mappedTypeface, null, 0, 0f, 56, null),
                        createKeyWithDefaults(alphabet.getYawLabial(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYal(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                },
                new Key[0], new Key[0],
                -1.0f,
                -1f,
                new KeyModel[][]{
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYa(), mappedTypeface, null, 1, 0f, 0f, 52, null),
                                createKeyFromPairWithDefaults(alphabet.getYal(), alphabet.getTamatart(), mappedTypeface, null, 0, 0f, 56, null),
                                createKeyWithDefaults(alphabet.getYaEmphaticT(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYazhAhaggar(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYu(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaj(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYadDot(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYam(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaRetroflex(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYav(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYey(), mappedTypeface, null, 2, 0f, 0f, 52, null)
                        },
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYaq(), mappedTypeface, null, 1, 0f, 0f, 52, null),
                                createKeyWithDefaults(alphabet.getYas(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYat(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYax(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYah(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaGhainTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYay(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYab(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaf(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaGhain(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYak(), mappedTypeface, null, 2, 0f, 0f, 52, null)
                        }
                },
                shouldUpdateAfterInsertion, shouldShowEnter, shouldShowSpace,
                null, null, null, -1f, null, -9
        );
    }

    /**
     * Letter layout with nine top keys and two eleven-key lower rows. There is no shouldShowSpace
     * parameter: the slot where the other builders pass it always receives false. It also uses -1f
     * in both float positions and ends with the capslock drawable id.
     */
    public static final DetailDefaults buildTabletLayout(Resources resources, Typeface mappedTypeface, boolean shouldUpdateAfterInsertion, int keyHeightResId, boolean shouldShowEnter) {
        Intrinsics.checkNotNullParameter(resources, "res");
        TifinaghAlphabet alphabet = TifinaghAlphabet.INSTANCE;
        // As in the other letter layouts, only the first key (hint 1) and last key (hint 2) of
        // each lower row keep a nonzero hint through mask 52; the rest use mask 60 and get hint 0.
        return KeyboardLayouts2.buildKeyboard(
                resources.getDimensionPixelSize(keyHeightResId),
                new KeyModel[]{
                        createKeyWithDefaults(alphabet.getYaz(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYawLabial(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYar(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYagn(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYash(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYan(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYath(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getConsonantJoiner(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYaddh(), mappedTypeface, null, 0, 0f, 0f, 60, null)
                },
                emptyRows, emptyRows,
                -1.0f,
                -1f,
                new KeyModel[][]{
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYa(), mappedTypeface, null, 1, 0f, 0f, 52, null),
                                createKeyWithDefaults(alphabet.getYaqTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaEmphaticT(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYazhAhaggar(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYu(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYadh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYadDot(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYam(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaghTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYah(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYakhh(), mappedTypeface, null, 2, 0f, 0f, 52, null)
                        },
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYap(), mappedTypeface, null, 1, 0f, 0f, 52, null),
                                createKeyWithDefaults(alphabet.getYas(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYat(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaghh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYach(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYakhTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYay(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaj(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaf(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYahh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                                createKeyWithDefaults(alphabet.getYakh(), mappedTypeface, null, 2, 0f, 0f, 52, null)
                        }
                },
                shouldUpdateAfterInsertion,
                shouldShowEnter,
                false,
                null, null, null, -1f, null,
                R.drawable.ic_keyboard_capslock_filled_single_stripe_white_24dp
        );
    }

    /**
     * Symbol page as four KeyLayout rows: three preset rows from KeyboardPresets and a seven-key
     * bottom row built here, wrapped in a KeyboardLayoutImpl. Unlike the letter builders, it does
     * not use buildKeyboard and has no flag parameters.
     */
    public static final KeyboardLayoutImpl buildSymbolLayout(Resources resources, Typeface mappedTypeface, int keyHeightResId) {
        Intrinsics.checkNotNullParameter(resources, "res");
        int keyHeightPx = resources.getDimensionPixelSize(keyHeightResId);
        // Fixed at four rows. Indexes 0 to 2 are filled from presets and index 3 last, so all four
        // slots are set before the array is handed to KeyboardLayoutImpl.
        KeyLayout[] rows = new KeyLayout[4];
        // Row 0 is the number-row preset applied to an empty key array.
        rows[0] = KeyboardPresets.withNumberRow(new Key[0]);
        rows[1] = KeyboardPresets.getNumberPage();
        rows[2] = KeyboardPresets.getSymbolPage();
        TifinaghAlphabet alphabet = TifinaghAlphabet.INSTANCE;
        // Bottom row, left to right: a key with code -2 and its own label in mappedTypeface, the
        // consonant joiner, a comma, space, a period, the Yang item and the shared enter key. Both
        // alphabet keys use mask 28, which keeps their 10.0f for createKey's fakeQuaternaryLabel.
        // That value lands in the seventh KeyModel argument, the slot where the other keys here
        // pass 10.0f, or 40.0f for space.
        Key[] bottomRow = new Key[]{
                new KeyModel(new int[]{-2}, "\u2d33\u2d4e\u2d3d", null, null, null, null, 10.0f, false, false, false, 0, 0, 0, 0, 0, 0, 0.0f, 0, mappedTypeface, null, 0, null, 0, false, 16515004, null),
                createKeyWithDefaults(alphabet.getConsonantJoiner(), mappedTypeface, null, 0, 0.0f, 10.0f, 28, null),
                KeyboardLayouts2.createSimpleKey(",", 0),
                // Code point 32 is the space character.
                new KeyModel(new int[]{32}, null, null, null, null, null, 40.0f, true, false, false, 0, -6, 0, 0, 0, 0, 0.0f, 0, null, null, 0, null, 0, false, 16774974, null),
                new KeyModel(new int[]{46}, ".", null, null, null, null, 10.0f, false, false, false, 0, 0, 0, 0, 0, 0, 0.0f, 0, null, null, 0, null, 0, false, 16777148, null),
                createKeyWithDefaults(alphabet.getYang(), mappedTypeface, null, 0, 0.0f, 10.0f, 28, null),
                KeyboardLayouts2.getEnterKey10()
        };
        // All four rows must exist before this KeyboardLayoutImpl is built; the remaining
        // constructor constants are passed as they stand.
        rows[3] = new KeyLayout(0.0f, 0, 8, 0, 0, 0, 0, 0, bottomRow, 251, null);
        // Returns the concrete KeyboardLayoutImpl type, while the alternate symbol builder returns
        // the same class typed as DetailDefaults.
        return new KeyboardLayoutImpl(10.0f, keyHeightPx, 0, 0, 0, 0, rows, false, 148, null);
    }

    /**
     * Second symbol page with three preset rows from KeyboardLayouts2 and a five-key bottom row.
     * It returns a KeyboardLayoutImpl, which must therefore be assignable to DetailDefaults.
     */
    public static final DetailDefaults buildAlternateSymbolLayout(Resources resources, Typeface mappedTypeface, int keyHeightResId) {
        Intrinsics.checkNotNullParameter(resources, "res");
        KeyLayout[] rows = new KeyLayout[4];
        rows[0] = KeyboardLayouts2.getSymbolRowA();
        rows[1] = KeyboardLayouts2.getSymbolRowB();
        rows[2] = KeyboardLayouts2.getPunctuationRow();
        // Bottom row, left to right: the same code -2 key and consonant joiner as the first symbol
        // page, the shared space key, an ellipsis key and the shared enter key. The joiner again
        // uses mask 28 to keep its 10.0f in the seventh KeyModel slot.
        Key[] bottomRow = new Key[]{
                new KeyModel(new int[]{-2}, "\u2d33\u2d4e\u2d3d", null, null, null, null, 10.0f, false, false, false, 0, 0, 0, 0, 0, 0, 0.0f, 0, mappedTypeface, null, 0, null, 0, false, 16515004, null),
                createKeyWithDefaults(TifinaghAlphabet.INSTANCE.getConsonantJoiner(), mappedTypeface, null, 0, 0.0f, 10.0f, 28, null),
                KeyboardLayouts2.getSpaceKey45(),
                // Code point 8230 is the horizontal ellipsis.
                new KeyModel(new int[]{8230}, "\u2026", null, null, null, null, 15.0f, false, false, false, 0, 0, 0, 0, 0, 0, 0.0f, 0, null, null, 0, null, 0, false, 16777148, null),
                KeyboardLayouts2.getEnterKey20()
        };
        // Uses the same KeyLayout constants as the first symbol page's bottom row, so the two
        // pages' last rows differ only in their keys.
        rows[3] = new KeyLayout(0.0f, 0, 8, 0, 0, 0, 0, 0, bottomRow, 251, null);
        // The height lookup comes after row building here, unlike the first symbol page; the rows
        // do not depend on it, so the order has no effect beyond when a bad resource id throws.
        int keyHeightPx = resources.getDimensionPixelSize(keyHeightResId);
        return new KeyboardLayoutImpl(10.0f, keyHeightPx, 0, 0, 0, 0, rows, false, 148, null);
    }

    /**
     * Layout with the most letters: nine top keys, one key in each side array and two eleven-key
     * lower rows. Both float positions get 9.090909f, which is 100/11; each lower row here holds
     * eleven keys. The last argument is -9.
     */
    public static final DetailDefaults buildExtendedLayout(Resources resources, Typeface mappedTypeface, boolean shouldUpdateAfterInsertion, int keyHeightResId, boolean shouldShowEnter, boolean shouldShowSpace) {
        Intrinsics.checkNotNullParameter(resources, "res");
        int keyHeightPx = resources.getDimensionPixelSize(keyHeightResId);
        TifinaghAlphabet alphabet = TifinaghAlphabet.INSTANCE;
        // Unlike the standard layout, the first key of row two passes 0.0f with mask 36, so its
        // kept fakeTertiaryLabel is 0.0f rather than 5.0f.
        return KeyboardLayouts2.buildKeyboard(
                keyHeightPx,
                new KeyModel[]{
                        createKeyWithDefaults(alphabet.getYaz(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYaghh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYash(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getAyerYagh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYahh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYazh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYab(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYan(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYam(), mappedTypeface, null, 0, 0f, 0f, 60, null)
                },
                new KeyModel[]{createKeyWithDefaults(alphabet.getYav(), mappedTypeface, null, 0, 0f, 0f, 60, null)},
                new KeyModel[]{createKeyWithDefaults(alphabet.getYaghTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null)},
                -1.0f,
                9.090909f,
                new KeyModel[][]{
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYal(), mappedTypeface, null, 1, 0.0f, 0.0f, 52, null),
                                createKeyWithDefaults(alphabet.getYawLabial(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYakhh(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYar(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYat(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYatt(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYay(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYu(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYi(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYagn(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYazTawellemet(), mappedTypeface, null, 2, 0.0f, 0.0f, 52, null)
                        },
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYa(), mappedTypeface, null, 1, 0.0f, 0.0f, 36, null),
                                createKeyWithDefaults(alphabet.getYas(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYad(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYadDot(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaf(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYah(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaAyn(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYath(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYak(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaddh(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYazhAhaggar(), mappedTypeface, null, 2, 0.0f, 0.0f, 52, null)
                        }
                },
                shouldUpdateAfterInsertion, shouldShowEnter, shouldShowSpace,
                null, null, null, 9.090909f, null,
                -9);
    }

    /**
     * Same shape and constants as buildExtendedLayout, including the single-key side arrays and
     * 9.090909f, but with a different set of letters. It ends with the capslock drawable id
     * instead of -9.
     */
    public static final DetailDefaults buildExtendedAlternateLayout(Resources resources, Typeface mappedTypeface, boolean shouldUpdateAfterInsertion, int keyHeightResId, boolean shouldShowEnter, boolean shouldShowSpace) {
        Intrinsics.checkNotNullParameter(resources, "res");
        int keyHeightPx = resources.getDimensionPixelSize(keyHeightResId);
        TifinaghAlphabet alphabet = TifinaghAlphabet.INSTANCE;
        // The side arrays hold the same two keys as in buildExtendedLayout; only the top row and
        // the two lower rows change between these two layouts.
        return KeyboardLayouts2.buildKeyboard(
                keyHeightPx,
                new KeyModel[]{
                        createKeyWithDefaults(alphabet.getYaGhainTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYabh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYatsh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getAyerYagh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYadh(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYag(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYazz(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYahTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null),
                        createKeyWithDefaults(alphabet.getYaqTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null)
                },
                new KeyModel[]{createKeyWithDefaults(alphabet.getYav(), mappedTypeface, null, 0, 0f, 0f, 60, null)},
                new KeyModel[]{createKeyWithDefaults(alphabet.getYaghTuareg(), mappedTypeface, null, 0, 0f, 0f, 60, null)},
                -1.0f,
                9.090909f,
                new KeyModel[][]{
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYaw(), mappedTypeface, null, 1, 0.0f, 0.0f, 52, null),
                                createKeyWithDefaults(alphabet.getYawLabial(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYey(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaRetroflex(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYat(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYax(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYay(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYu(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYi(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYagn(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYazTawellemet(), mappedTypeface, null, 2, 0.0f, 0.0f, 52, null)
                        },
                        new KeyModel[]{
                                createKeyWithDefaults(alphabet.getYa(), mappedTypeface, null, 1, 0.0f, 0.0f, 36, null),
                                createKeyWithDefaults(alphabet.getYaEmphaticS(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYarr(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaEmphaticT(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYakhTuareg(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYach(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYaGhain(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYakTuareg(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYakh(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYap(), mappedTypeface, null, 0, 0.0f, 0.0f, 60, null),
                                createKeyWithDefaults(alphabet.getYazhAhaggar(), mappedTypeface, null, 2, 0.0f, 0.0f, 52, null)
                        }
                },
                shouldUpdateAfterInsertion, shouldShowEnter, shouldShowSpace,
                null, null, null, 9.090909f, null,
                R.drawable.ic_keyboard_capslock_filled_single_stripe_white_24dp);
    }

    /**
     * Default-filling wrapper over buildExtendedAlternateLayout with the same bit scheme and
     * defaults as buildAlternateLayoutWithDefaults: 4 gives false, 8 gives R.dimen.key_height, 16
     * gives true and 32 gives false. Bits 1 and 2 are not tested, and ignore is not read.
     */
    public static DetailDefaults buildExtendedAlternateLayoutWithDefaults(
            Resources res,
            Typeface appFont,
            boolean cp60,
            int resid,
            boolean layout,
            boolean showKey,
            int defaults,
            Object ignore) {
        // With defaults 60, every overridable argument is replaced, so the call equals
        // buildExtendedAlternateLayout(res, appFont, false, R.dimen.key_height, true, false).
        if ((defaults & 4) != 0) cp60 = false;
        if ((defaults & 8) != 0) resid = R.dimen.key_height;
        if ((defaults & 16) != 0) layout = true;
        if ((defaults & 32) != 0) showKey = false;
        return buildExtendedAlternateLayout(res, appFont, cp60, resid, layout, showKey);
    }
}
