/*
 * Holds three kinds of constants and no behaviour. The first kind is plain int fields whose values
 * repeat and run in short sequences. The second is nine literal int arrays of large values. The
 * third is aliases of attribute indices taken from the app's generated R.styleable class. The int
 * fields are compile-time constants, so Java copies their numbers into each class that uses them,
 * and those classes must be recompiled when a value changes. The arrays are built once, when the
 * class initialises, and every reader shares them.
 */
package unnamed;

public final class ResourceIds3 {
    /**
     * valueA is 31, the same number as valueS0, so a switch cannot use both as case labels.
     */
    public static final int valueA = 31;
    /**
     * The 0 suffix family runs without a gap from valueA0 = 13 to valueV0 = 34, one step per
     * letter (S0 is 31). It then restarts at valueX0 = 0 and valueY0 = 1, and there is no valueW0
     * or valueZ0.
     */
    public static final int valueA0 = 13;
    /**
     * The 1 suffix family rises from valueA1 = 42 to valueO1 = 63, stepping by one through valueI1
     * = 50. It then skips 51 and 52 (J1 is 53), 54 (K1 is 55) and 57 to 60 (M1 is 61); no letter
     * after O has a 1 suffix.
     */
    public static final int valueA1 = 42;
    public static final int valueB0 = 14;
    public static final int valueB1 = 43;
    /**
     * Unsuffixed values form three runs that restart low: C to E give 0 to 2, G to O give 0 to 8
     * with P jumping to 12, and R to Z give 1, 4, 5, 6 and then 8 to 12. There is no valueB,
     * valueF or valueQ.
     */
    public static final int valueC = 0;
    public static final int valueC0 = 15;
    public static final int valueC1 = 44;
    public static final int valueD = 1;
    public static final int valueD0 = 16;
    public static final int valueD1 = 45;
    public static final int valueE = 2;
    public static final int valueE0 = 17;
    public static final int valueE1 = 46;
    public static final int valueF0 = 18;
    public static final int valueF1 = 47;
    /**
     * valueC, valueG and valueX0 all equal 0, as do five lowerValue fields, so a number alone
     * cannot tell which constant produced it.
     */
    public static final int valueG = 0;
    public static final int valueG0 = 19;
    public static final int valueG1 = 48;
    public static final int valueH = 1;
    public static final int valueH0 = 20;
    public static final int valueH1 = 49;
    public static final int valueI = 2;
    public static final int valueI0 = 21;
    public static final int valueI1 = 50;
    public static final int valueJ = 3;
    public static final int valueJ0 = 22;
    public static final int valueJ1 = 53;
    public static final int valueK = 4;
    public static final int valueK0 = 23;
    public static final int valueK1 = 55;
    public static final int valueL = 5;
    public static final int valueL0 = 24;
    public static final int valueL1 = 56;
    public static final int valueM = 6;
    public static final int valueM0 = 25;
    public static final int valueM1 = 61;
    public static final int valueN = 7;
    public static final int valueN0 = 26;
    public static final int valueN1 = 62;
    public static final int valueO = 8;
    public static final int valueO0 = 27;
    public static final int valueO1 = 63;
    public static final int valueP = 12;
    public static final int valueP0 = 28;
    public static final int valueQ0 = 29;
    public static final int valueR = 1;
    public static final int valueR0 = 30;
    public static final int valueS = 4;
    public static final int valueS0 = 31;
    public static final int valueT = 5;
    public static final int valueT0 = 32;
    public static final int valueU = 6;
    public static final int valueU0 = 33;
    public static final int valueV = 8;
    public static final int valueV0 = 34;
    public static final int valueW = 9;
    public static final int valueX = 10;
    /**
     * Here the 0 suffix family breaks, so any loop that treats it as contiguous from 13 has to
     * stop at valueV0.
     */
    public static final int valueX0 = 0;
    public static final int valueY = 11;
    public static final int valueY0 = 1;
    public static final int valueZ = 12;
    /**
     * The lowerValue 0 family climbs from A0 = 13 to G0 = 20 but skips 17 (D0 is 16, E0 is 18). It
     * has no H0, K0 or M0 and restarts three times: I0 0 and J0 1, then L0 0, then N0 0 up to Z0
     * 12.
     */
    public static final int lowerValueA0 = 13;
    /**
     * The lowerValue 1 family is strictly increasing: A1 to I1 give 0 to 8, J1 to N1 give 17 to
     * 21, O1 to R1 give 27 to 30, and S1 to Z1 give 34 to 41.
     */
    public static final int lowerValueA1 = 0;
    /**
     * Unsuffixed lowerValue fields rise strictly from B = 0 to Z = 29, skipping 3 and 4, 7, and 16
     * and 17; there is no lowerValueA.
     */
    public static final int lowerValueB = 0;
    public static final int lowerValueB0 = 14;
    public static final int lowerValueB1 = 1;
    public static final int lowerValueC = 1;
    public static final int lowerValueC0 = 15;
    public static final int lowerValueC1 = 2;
    public static final int lowerValueD = 2;
    public static final int lowerValueD0 = 16;
    public static final int lowerValueD1 = 3;
    public static final int lowerValueE = 5;
    public static final int lowerValueE0 = 18;
    public static final int lowerValueE1 = 4;
    public static final int lowerValueF = 6;
    public static final int lowerValueF0 = 19;
    public static final int lowerValueF1 = 5;
    public static final int lowerValueG = 8;
    public static final int lowerValueG0 = 20;
    public static final int lowerValueG1 = 6;
    public static final int lowerValueH = 9;
    public static final int lowerValueH1 = 7;
    public static final int lowerValueI = 10;
    public static final int lowerValueI0 = 0;
    public static final int lowerValueI1 = 8;
    public static final int lowerValueJ = 11;
    public static final int lowerValueJ0 = 1;
    public static final int lowerValueJ1 = 17;
    public static final int lowerValueK = 12;
    public static final int lowerValueK1 = 18;
    public static final int lowerValueL = 13;
    public static final int lowerValueL0 = 0;
    public static final int lowerValueL1 = 19;
    public static final int lowerValueM = 14;
    public static final int lowerValueM1 = 20;
    public static final int lowerValueN = 15;
    /**
     * From N0 onward each letter adds one, so lowerValueS0 is 5 and lowerValueZ0 is 12.
     */
    public static final int lowerValueN0 = 0;
    public static final int lowerValueN1 = 21;
    public static final int lowerValueO = 18;
    public static final int lowerValueO0 = 1;
    public static final int lowerValueO1 = 27;
    public static final int lowerValueP = 19;
    public static final int lowerValueP0 = 2;
    public static final int lowerValueP1 = 28;
    public static final int lowerValueQ = 20;
    public static final int lowerValueQ0 = 3;
    public static final int lowerValueQ1 = 29;
    public static final int lowerValueR = 21;
    public static final int lowerValueR0 = 4;
    public static final int lowerValueR1 = 30;
    public static final int lowerValueS = 22;
    public static final int lowerValueS0 = 5;
    public static final int lowerValueS1 = 34;
    public static final int lowerValueT = 23;
    public static final int lowerValueT0 = 6;
    public static final int lowerValueT1 = 35;
    public static final int lowerValueU = 24;
    public static final int lowerValueU0 = 7;
    public static final int lowerValueU1 = 36;
    public static final int lowerValueV = 25;
    public static final int lowerValueV0 = 8;
    public static final int lowerValueV1 = 37;
    public static final int lowerValueW = 26;
    public static final int lowerValueW0 = 9;
    public static final int lowerValueW1 = 38;
    public static final int lowerValueX = 27;
    public static final int lowerValueX0 = 10;
    public static final int lowerValueX1 = 39;
    public static final int lowerValueY = 28;
    public static final int lowerValueY0 = 11;
    public static final int lowerValueY1 = 40;
    public static final int lowerValueZ = 29;
    public static final int lowerValueZ0 = 12;
    public static final int lowerValueZ1 = 41;

    /**
     * Holds 32 entries, indices 0 to 31. Like every literal array below, it is strictly ascending
     * with no duplicates, so Arrays.binarySearch works on it only while new entries keep that
     * order. Only the reference is final: any code can overwrite an element, and every reader sees
     * the change.
     */
    public static final int[] idGroupA = new int[] {
            2130969048,
            2130969061,
            2130969062,
            2130969063,
            2130969080,
            2130969083,
            2130969084,
            2130969086,
            2130969087,
            2130969088,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969096,
            2130969097,
            2130969099,
            2130969100,
            2130969103,
            2130969106,
            2130969107,
            2130969205,
            2130969209,
            2130969210,
            2130969213,
            2130969385,
            2130969486,
            2130969665,
            2130969704,
            2130969729
    };

    /**
     * No number appears in two of these arrays, though their ranges interleave; idGroupM0 holds
     * 2130969159, for example, while idGroupF holds 2130969160.
     */
    public static final int[] idGroupB = new int[] {
            2130968625,
            2130968906,
            2130968907,
            2130968914,
            2130969593
    };

    /**
     * Holds 13 entries.
     */
    public static final int[] idGroupF = new int[] {
            2130968992,
            2130969160,
            2130969167,
            2130969177,
            2130969178,
            2130969194,
            2130969201,
            2130969542,
            2130969543,
            2130969561,
            2130969562,
            2130969565,
            2130969728
    };

    /**
     * Holds 21 entries.
     */
    public static final int[] idGroupQ = new int[] {
            2130968764,
            2130968845,
            2130968912,
            2130969032,
            2130969113,
            2130969128,
            2130969131,
            2130969133,
            2130969207,
            2130969208,
            2130969212,
            2130969219,
            2130969226,
            2130969323,
            2130969378,
            2130969396,
            2130969397,
            2130969405,
            2130969428,
            2130969520,
            2130969523
    };

    /**
     * Holds two entries, as does idGroupW0.
     */
    public static final int[] idGroupH0 = new int[] {
            2130968773,
            2130969663
    };

    /**
     * Holds a single entry, so 0 is its only valid index.
     */
    public static final int[] idGroupK0 = new int[] {
            2130969206
    };

    /**
     * Holds 35 entries.
     */
    public static final int[] idGroupM0 = new int[] {
            2130968616,
            2130968630,
            2130968664,
            2130968993,
            2130969159,
            2130969161,
            2130969162,
            2130969163,
            2130969164,
            2130969165,
            2130969166,
            2130969168,
            2130969171,
            2130969172,
            2130969173,
            2130969174,
            2130969175,
            2130969176,
            2130969186,
            2130969187,
            2130969192,
            2130969193,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969202,
            2130969203,
            2130969204,
            2130969357,
            2130969379,
            2130969733,
            2130969734
    };

    public static final int[] idGroupW0 = new int[] {
            2130969427,
            2130969574
    };

    /**
     * Holds 64 entries, the most of any array here, indices 0 to 63.
     */
    public static final int[] idGroupZ0 = new int[] {
            2130968631,
            2130968632,
            2130968654,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969002,
            2130969003,
            2130969004,
            2130969005,
            2130969006,
            2130969007,
            2130969008,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969017,
            2130969018,
            2130969019,
            2130969020,
            2130969021,
            2130969022,
            2130969023,
            2130969024,
            2130969025,
            2130969026,
            2130969109,
            2130969169,
            2130969170,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969326,
            2130969380,
            2130969381,
            2130969521,
            2130969535,
            2130969536,
            2130969537,
            2130969538,
            2130969594,
            2130969702,
            2130969703
    };

    /** The keyboard layout set's Element tag (res/xml/keyboard_layout_set_*), from R.styleable. */
    public static final int[] elementAttrs = net.lorbetix.write.tifinagh.R.styleable.KeyboardLayoutSet_Element;
    /**
     * These are positions within elementAttrs, not attribute IDs. Read them from a TypedArray
     * obtained with that same array, for example obtainStyledAttributes(attrs,
     * elementAttrs).getString(elementName).
     */
    public static final int elementName = net.lorbetix.write.tifinagh.R.styleable.KeyboardLayoutSet_Element_elementName;
    public static final int elementKeyboard = net.lorbetix.write.tifinagh.R.styleable.KeyboardLayoutSet_Element_elementKeyboard;
    public static final int elementFlag = net.lorbetix.write.tifinagh.R.styleable.KeyboardLayoutSet_Element_enableProximityCharsCorrection;

    /** The Keyboard tag's sizes and the Key tag's defaults, read by KeyboardBuilder.parseAttributes. */
    public static final int KEY_WIDTH = net.lorbetix.write.tifinagh.R.styleable.Keyboard_keyboardKeyWidth;
    public static final int KEY_HEIGHT = net.lorbetix.write.tifinagh.R.styleable.Keyboard_keyboardKeyHeight;
    public static final int TOP_GAP = net.lorbetix.write.tifinagh.R.styleable.Keyboard_keyboardTopGap;
    public static final int BOTTOM_GAP = net.lorbetix.write.tifinagh.R.styleable.Keyboard_keyboardBottomGap;
    public static final int LEFT_PADDING = net.lorbetix.write.tifinagh.R.styleable.Keyboard_keyboardLeftPadding;
    public static final int RIGHT_PADDING = net.lorbetix.write.tifinagh.R.styleable.Keyboard_keyboardRightPadding;
    public static final int VISUAL_INSETS_LEFT = net.lorbetix.write.tifinagh.R.styleable.Keyboard_keyboardVisualInsetsLeft;
    public static final int KEY_SPACING = net.lorbetix.write.tifinagh.R.styleable.Keyboard_keyboardKeySpacing;
    /**
     * Unlike the seven constants above it, MIN_WIDTH indexes the Keyboard_Key styleable array, not
     * Keyboard. It must be read from a TypedArray built from Keyboard_Key; used on the Keyboard
     * array, it reads whatever attribute sits at that position.
     */
    public static final int MIN_WIDTH = net.lorbetix.write.tifinagh.R.styleable.Keyboard_Key_keyMinWidth;

    /** A keyboard view's gesture settings (InputUtils), from R.styleable.InputGesture. */
    public static final int angleAttr = net.lorbetix.write.tifinagh.R.styleable.InputGesture_gestureAngle;
    /**
     * No field here holds the InputGesture array itself, so callers pair these indices with
     * R.styleable.InputGesture when they obtain attributes.
     */
    public static final int dimensionAttr = net.lorbetix.write.tifinagh.R.styleable.InputGesture_gestureDimension;
    public static final int countAttr = net.lorbetix.write.tifinagh.R.styleable.InputGesture_gestureCount;
    public static final int spacingAttr = net.lorbetix.write.tifinagh.R.styleable.InputGesture_gestureSpacing;

    /** A layout's case conditions (AttributeUtilsKt), from R.styleable.Keyboard_Case. */
    public static final int countryAttr = net.lorbetix.write.tifinagh.R.styleable.Keyboard_Case_countryCode;
    /**
     * These likewise index R.styleable.Keyboard_Case, which code must pass itself.
     */
    public static final int languageAttr = net.lorbetix.write.tifinagh.R.styleable.Keyboard_Case_languageCode;
    public static final int localeAttr = net.lorbetix.write.tifinagh.R.styleable.Keyboard_Case_localeCode;

    /** A key's look and behaviour (KeyboardAttributesKt), from R.styleable.Keyboard_KeyAttrs. */
    public static final int keyAlpha = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyAlpha;
    /**
     * All thirteen key aliases index the one Keyboard_KeyAttrs array, so a single TypedArray
     * serves them all. The generated R class sets each number from the styleable's attribute list,
     * so refer to them by name and never by value.
     */
    public static final int keyBackground = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyBackground;
    public static final int keyColor = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyColor;
    public static final int keyEnabled = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyEnabled;
    public static final int keyFlags = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyFlags;
    public static final int keyFraction = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyFraction;
    public static final int keyIcon = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyIcon;
    public static final int keyLayout = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyLayout;
    public static final int keyPaddingEnd = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyPaddingEnd;
    public static final int keyPaddingStart = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyPaddingStart;
    public static final int keyPreview = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyPreview;
    public static final int keyRepeatMode = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyRepeatMode;
    public static final int keyWidthMode = net.lorbetix.write.tifinagh.R.styleable.Keyboard_KeyAttrs_keyWidthMode;
}
