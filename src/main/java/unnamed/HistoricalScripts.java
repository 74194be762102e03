/*
 * Builds a fixed table of writing systems inside the static initializer, each entry an
 * AlphabetEntry2 holding a name, an optional label language code and one or more YearRange
 * periods. Small factory helpers turn a name and years into an entry: singleRange and
 * singleRangeWithLabel wrap one periodRange, ofPeriods takes a ready array, and openEndedRange
 * swaps the end year for Integer.MAX_VALUE when its mask asks. The entries later code needs are
 * kept in public static fields with matching getters, and AllTimePeriods holds one range spanning
 * every int year. All fields are set once during class initialization and only read afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoricalScripts {
    /**
     * Each entry field is assigned once in the static block below and read through its matching
     * getter.
     */
    public static final AlphabetEntry2 AngloSaxon;
    
    public static final AlphabetEntry2 Arab;
    
    public static final AlphabetEntry2 Aramaic;
    
    public static final AlphabetEntry2 Coptic;
    
    public static final AlphabetEntry2 Dougga;
    
    public static final AlphabetEntry2 EgyptianHieroglyphs;
    
    public static final AlphabetEntry2 ElderFuthark;
    
    public static final AlphabetEntry2 GreekEuboean;
    
    public static final AlphabetEntry2 Latin;
    
    public static final AlphabetEntry2 LybicoBerber;
    
    public static final AlphabetEntry2 Medieval;
    
    public static final AlphabetEntry2 NeoTifinagh;
    
    public static final AlphabetEntry2 OldItalic;
    
    public static final AlphabetEntry2 Phoenician;
    
    public static final AlphabetEntry2 Punic;
    
    public static final AlphabetEntry2 Russian;
    
    public static final AlphabetEntry2 Tifinagh;
    
    public static final AlphabetEntry2 YoungerFuthark;
    
    public static final AlphabetEntry2 YoungerFutharkLongBranch;
    
    public static final AlphabetEntry2 YoungerFutharkShortTwig;
    
    /**
     * One range from Integer.MIN_VALUE to Integer.MAX_VALUE, so every int year falls inside it.
     */
    public static final YearRange[] AllTimePeriods;
    
    /**
     * Returns the shared array itself, so writing into it changes what every later caller sees.
     */
    public static final YearRange[] getAllTimePeriods() {
        return AllTimePeriods;
    }
    
    /**
     * Builds an entry from a ready period array and passes the array on as given. The label may be
     * null, as the Gothic entry shows, while the remaining constructor arguments are fixed.
     */
    public static final AlphabetEntry2 ofPeriods(String name, String overrideLabelWithLangCode, YearRange... timePeriods) {
        Intrinsics.checkNotNull(name, "$this$during");
        Intrinsics.checkNotNull(timePeriods, "timePeriods");
        return new AlphabetEntry2(name, overrideLabelWithLangCode, timePeriods, -1, null, null, 48, null);
    }
    
    /**
     * One period from start to end with no label; passing Integer.MAX_VALUE as end leaves the
     * period open.
     */
    public static final AlphabetEntry2 singleRange(String name, int start, int end) {
        Intrinsics.checkNotNull(name, "$this$during");
        return new AlphabetEntry2(name, null, new YearRange[] {periodRange(start, end)}, -1, null, null, 48, null);
    }
    
    /**
     * Like singleRange, except the label language code must be non-null.
     */
    public static final AlphabetEntry2 singleRangeWithLabel(String name, String overrideLabelWithLangCode, int start, int end) {
        Intrinsics.checkNotNull(name, "$this$during");
        Intrinsics.checkNotNull(overrideLabelWithLangCode, "overrideLabelWithLangCode");
        return new AlphabetEntry2(name, overrideLabelWithLangCode, new YearRange[] {periodRange(start, end)}, -1, null, null, 48, null);
    }
    
    // Mask bit 2 leaves the end year open.
    public static AlphabetEntry2 openEndedRange(String $this$openEndedRange, int start, int end, int mask, Object marker) {
        return singleRange($this$openEndedRange, start, (mask & 2) != 0 ? Integer.MAX_VALUE : end);
    }
    
    /**
     * The end slot is fixed at Integer.MAX_VALUE and the second argument moves to the third
     * constructor slot, so periodWithSymbol(900, 1, s, img) builds YearRange(900, MAX_VALUE, 1, s,
     * img).
     */
    public static final YearRange periodWithSymbol(int $this$period, int start, String symbol, String image) {
        Intrinsics.checkNotNull(symbol, "symbol");
        return new YearRange($this$period, Integer.MAX_VALUE, start, symbol, image);
    }
    
    // Mask bit 4 drops the image.
    public static YearRange periodWithOptionalImage(int $this$period, int start, String symbol, String image, int mask, Object marker) {
        return periodWithSymbol($this$period, start, symbol, (mask & 4) != 0 ? null : image);
    }
    
    /**
     * Same layout as periodWithSymbol (start, open end, then the second argument), but with no
     * symbol or image.
     */
    public static final YearRange periodWithoutSymbol(int $this$period, int start) {
        return new YearRange($this$period, Integer.MAX_VALUE, start, null, null, 24, null);
    }
    
    /**
     * The second argument goes into the end slot, as singleRange's call with (start, end) shows,
     * and the third slot is 0; periodRange(430, 900) covers 430 to 900.
     */
    public static final YearRange periodRange(int $this$period, int start) {
        return new YearRange($this$period, start, 0, null, null, 24, null);
    }
    
    public static final AlphabetEntry2 getAngloSaxon() {
        return AngloSaxon;
    }
    
    public static final AlphabetEntry2 getArab() {
        return Arab;
    }
    
    public static final AlphabetEntry2 getAramaic() {
        return Aramaic;
    }
    
    public static final AlphabetEntry2 getCoptic() {
        return Coptic;
    }
    
    public static final AlphabetEntry2 getDougga() {
        return Dougga;
    }
    
    public static final AlphabetEntry2 getEgyptianHieroglyphs() {
        return EgyptianHieroglyphs;
    }
    
    public static final AlphabetEntry2 getElderFuthark() {
        return ElderFuthark;
    }
    
    public static final AlphabetEntry2 getGreekEuboean() {
        return GreekEuboean;
    }
    
    public static final AlphabetEntry2 getLatin() {
        return Latin;
    }
    
    public static final AlphabetEntry2 getLybicoBerber() {
        return LybicoBerber;
    }
    
    public static final AlphabetEntry2 getMedieval() {
        return Medieval;
    }
    
    public static final AlphabetEntry2 getNeoTifinagh() {
        return NeoTifinagh;
    }
    
    public static final AlphabetEntry2 getOldItalic() {
        return OldItalic;
    }
    
    public static final AlphabetEntry2 getPhoenician() {
        return Phoenician;
    }
    
    public static final AlphabetEntry2 getPunic() {
        return Punic;
    }
    
    public static final AlphabetEntry2 getRussian() {
        return Russian;
    }
    
    public static final AlphabetEntry2 getTifinagh() {
        return Tifinagh;
    }
    
    public static final AlphabetEntry2 getYoungerFuthark() {
        return YoungerFuthark;
    }
    
    public static final AlphabetEntry2 getYoungerFutharkLongBranch() {
        return YoungerFutharkLongBranch;
    }
    
    public static final AlphabetEntry2 getYoungerFutharkShortTwig() {
        return YoungerFutharkShortTwig;
    }
    
    static {
        // Shared null label, passed by the Gothic entry so that ofPeriods receives no label
        // language code.
        String overrideLabelWithLangCode = null;
        openEndedRange("English", 1700, 0, 2, null);
        openEndedRange("", 1000, 0, 2, null);
        YearRange[] word;
        // Asomtavruli gets two periods: 430 to 900, then an open-ended one from 900 that carries
        // an image.
        word = new YearRange[2];
        word[0] = periodRange(430, 900);
        word[1] = periodWithSymbol(900, 1, "", "grapevine_cross.png");
        ofPeriods("asomtavruli", "Georgian", word);
        YearRange[] word2;
        word2 = new YearRange[2];
        word2[0] = periodRange(800, 1800);
        word2[1] = periodWithoutSymbol(1800, 1);
        ofPeriods("", "Georgian", word2);
        openEndedRange("Armanen", 1902, 0, 2, null);
        singleRangeWithLabel("SeaxWica", "Wicca", 1973, Integer.MAX_VALUE);
        singleRangeWithLabel("Theban", "Wicca", 1200, Integer.MAX_VALUE);
        singleRangeWithLabel("Theban", "PectiWitta", 1985, Integer.MAX_VALUE);
        openEndedRange("estrangela", 6, 0, 2, null);
        openEndedRange("", 6, 0, 2, null);
        openEndedRange("serta", 6, 0, 2, null);
        openEndedRange("Garshuni", 600, 0, 2, null);
        openEndedRange("SyriacPersian", 600, 0, 2, null);
        openEndedRange("SyriacSogdian", 600, 0, 2, null);
        openEndedRange("Malayalam", 6, 0, 2, null);
        YearRange[] word3;
        word3 = new YearRange[1];
        word3[0] = periodRange(200, 800);
        // Elder Futhark has one period, 200 to 800, labelled ProtoGermanic.
        ElderFuthark = ofPeriods("ElderFuthark", "ProtoGermanic", word3);
        singleRange("OldNorse", 1400, 1500);
        singleRange("Medieval", 1300, 1700);
        YearRange[] word4;
        word4 = new YearRange[1];
        word4[0] = periodRange(600, 800);
        ofPeriods("ElderFuthark", "ProtoGermanic", word4);
        YearRange[] word5;
        word5 = new YearRange[1];
        word5[0] = periodRange(800, 1200);
        // The three Younger Futhark entries share the span 800 to 1200 and the OldNorse label, but
        // each gets its own array.
        YoungerFuthark = ofPeriods("YoungerFuthark", "OldNorse", word5);
        YearRange[] word6;
        word6 = new YearRange[1];
        word6[0] = periodRange(800, 1200);
        YoungerFutharkLongBranch = ofPeriods("YoungerFutharkLongBranch", "OldNorse", word6);
        YearRange[] word7;
        word7 = new YearRange[1];
        word7[0] = periodRange(800, 1200);
        YoungerFutharkShortTwig = ofPeriods("YoungerFutharkShortTwig", "OldNorse", word7);
        YearRange[] word8;
        word8 = new YearRange[1];
        word8[0] = periodRange(500, 1100);
        AngloSaxon = ofPeriods("AngloSaxon", "OldEnglish", word8);
        YearRange[] word9;
        word9 = new YearRange[1];
        word9[0] = periodRange(1200, 1700);
        Medieval = ofPeriods("Medieval", "NorthGermanicLanguages", word9);
        openEndedRange("Cirth", 1915, 0, 2, null);
        singleRangeWithLabel("Ogham", "OldIrish", 300, 1000);
        openEndedRange("Tolkien", 1915, 0, 2, null);
        // Years are plain ints, so early periods use negative values: this entry runs from -3200
        // to 400.
        EgyptianHieroglyphs = singleRange("EgyptianHieroglyphs", -3200, 400);
        singleRange("Hieratic", -3200, 200);
        singleRange("Demotic", -650, 400);
        singleRange("Meroitic", -300, 600);
        YearRange[] word10;
        word10 = new YearRange[1];
        word10[0] = periodRange(350, 600);
        ofPeriods("Gothic", overrideLabelWithLangCode, word10);
        singleRange("RunicNumbers", 200, 1500);
        singleRange("RunicNumbers", 1500, 1800);
        YearRange[] word11;
        word11 = new YearRange[1];
        word11[0] = periodRange(-1100, -400);
        GreekEuboean = ofPeriods("GreekEuboean", "GreekAncient", word11);
        YearRange[] word12;
        word12 = new YearRange[1];
        word12[0] = periodRange(-600, -500);
        ofPeriods("GreekEuboean", "GreekAncient", word12);
        // Passing Integer.MAX_VALUE as the end gives the same open end that openEndedRange
        // produces with mask 2.
        Tifinagh = singleRangeWithLabel("Tifinagh", "Tifinagh", -1500, Integer.MAX_VALUE);
        singleRange("SaharanPetroglyphs", -12000, 0);
        LybicoBerber = singleRange("LybicoBerber", -1500, Integer.MAX_VALUE);
        // Built with the constructor directly, using the same arguments that
        // singleRangeWithLabel("Dougga", "Dougga", -1500, Integer.MAX_VALUE) would pass.
        Dougga = new AlphabetEntry2("Dougga", "Dougga", new YearRange[] {periodRange(-1500, Integer.MAX_VALUE)}, -1, null, null, 48, null);
        NeoTifinagh = singleRangeWithLabel("NeoTifinagh", "NeoTifinagh", 1960, Integer.MAX_VALUE);
        singleRangeWithLabel("TifinaghTuareg", "TifinaghTuareg", -2000, Integer.MAX_VALUE);
        YearRange[] word13;
        word13 = new YearRange[1];
        word13[0] = periodRange(-1100, -400);
        ofPeriods("GreekEuboean", "GreekAncient", word13);
        YearRange[] word14;
        word14 = new YearRange[1];
        word14[0] = periodRange(-1450, -600);
        ofPeriods("GreekArchaic", "GreekArchaic", word14);
        YearRange[] word15;
        word15 = new YearRange[1];
        word15[0] = periodRange(-900, 800);
        ofPeriods("GreekAncient", "GreekAncient", word15);
        singleRangeWithLabel("GreekAncient", "GreekModern", -900, Integer.MAX_VALUE);
        YearRange[] word16;
        word16 = new YearRange[2];
        word16[0] = periodRange(893, 940);
        word16[1] = periodWithoutSymbol(893, 1);
        ofPeriods("EarlyCyrillic", "ChurchSlavonic", word16);
        openEndedRange("Astrology", -3000, 0, 2, null);
        openEndedRange("", 940, 0, 2, null);
        openEndedRange("Azerbaijani", 940, 0, 2, null);
        openEndedRange("Serbian", 940, 0, 2, null);
        // Russian runs from 940 with an open end.
        Russian = openEndedRange("Russian", 940, 0, 2, null);
        openEndedRange("Russian", 940, 0, 2, null);
        singleRange("RussianPre1750", 940, 1750);
        singleRange("RussianPre1917", 940, 1917);
        // Arab runs from 356 with an open end.
        Arab = openEndedRange("Arab", 356, 0, 2, null);
        Aramaic = singleRange("Aramaic", -800, 600);
        openEndedRange("Hebrew", -100, 0, 2, null);
        Phoenician = singleRange("Phoenician", -1100, -100);
        Punic = singleRange("Punic", -800, 500);
        openEndedRange("Punic", 1820, 0, 2, null);
        openEndedRange("Shavian", 1960, 0, 2, null);
        openEndedRange("Quikscript", 1966, 0, 2, null);
        openEndedRange("Tachelhit", 1500, 0, 2, null);
        YearRange[] word17;
        word17 = new YearRange[1];
        word17[0] = periodRange(-800, 0);
        OldItalic = ofPeriods("OldItalic", "Etruscan", word17);
        YearRange[] word18;
        word18 = new YearRange[1];
        word18[0] = periodRange(1200, 1700);
        ofPeriods("OldHungarian", "Hungarian", word18);
        YearRange[] word19;
        word19 = new YearRange[1];
        word19[0] = periodRange(700, 1300);
        ofPeriods("OldTurkic", "OldTurkic", word19);
        // Latin runs from -700 with an open end.
        Latin = openEndedRange("Latin", -700, 0, 2, null);
        singleRangeWithLabel("Glagolitic", "ChurchSlavonic", 862, 1800);
        YearRange[] word20;
        word20 = new YearRange[2];
        word20[0] = periodRange(-200, 1000);
        word20[1] = periodWithOptionalImage(-200, 1, "", null, 4, null);
        // Coptic has two periods: -200 to 1000, and an open-ended one built by
        // periodWithOptionalImage.
        Coptic = ofPeriods("Coptic", "Coptic", word20);
        openEndedRange("Dingbats", 1990, 0, 2, null);
        openEndedRange("Wingdings2", 1990, 0, 2, null);
        openEndedRange("Wingdings3", 1990, 0, 2, null);
        openEndedRange("Webdings", 1997, 0, 2, null);
        YearRange[] word21;
        word21 = new YearRange[1];
        // Built with the constructor and its own trailing arguments rather than periodRange, so
        // this is the only range that starts at Integer.MIN_VALUE.
        word21[0] = new YearRange(Integer.MIN_VALUE, Integer.MAX_VALUE, 0, null, null, 28, null);
        AllTimePeriods = word21;
    }
}
