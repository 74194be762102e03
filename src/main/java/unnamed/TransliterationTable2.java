package unnamed;

/**
 * Holds the Cyrillic-to-Latin transliteration table.
 */
public final class TransliterationTable2 {

    public static final StringMap CYRILLIC_TO_LATIN = MapFactory.of(za5.a("\u0430", "a"), za5.a("\u04d3", "\u00e4"),
            za5.a("\u04d3\u0304", "\u1ea1\u0308"), za5.a("\u04d1", "\u0103"), za5.a("\u0430\u0304", "\u0101"),
            za5.a("\u04d5", "\u00e6"), za5.a("\u0430\u0301", "\u00e1"), za5.a("\u0430\u030a", "\u00e5"),
            za5.a("\u0431", "b"), za5.a("\u0432", "v"), za5.a("\u0433", "g"), za5.a("\u0453", "\u01f5"),
            za5.a("\u0493", "\u0121"), za5.a("\u0495", "\u011f"), za5.a("\u04bb", "\u1e25"), za5.a("\u0434", "d"),
            za5.a("\u0452", "\u0111"), za5.a("\u0435", "e"), za5.a("\u04d7", "\u0115"), za5.a("\u0451", "\u00eb"),
            za5.a("\u0454", "\u00ea"), za5.a("\u0436", "\u017e"), za5.a("\u0497", "\u017e\u0326"),
            za5.a("\u0497", "\u017e\u0327"), za5.a("\u04dd", "z\u0304"), za5.a("\u04c2", "z\u0306"),
            za5.a("\u0437", "z"), za5.a("\u04df", "z\u0308"), za5.a("\u04e1", "\u017a"), za5.a("\u0455", "\u1e91"),
            za5.a("\u0438", "i"), za5.a("\u04e3", "\u012b"), za5.a("\u0438\u0301", "\u00ed"), za5.a("\u04e5", "\u00ee"),
            za5.a("\u0439", "j"), za5.a("\u0456", "\u00ec"), za5.a("\u0457", "\u00ef"), za5.a("\u0456\u0304", "\u01d0"),
            za5.a("\u0458", "\u01f0"), za5.a("\u0458\u0335", "j\u0301"), za5.a("\u043a", "k"),
            za5.a("\u045c", "\u1e31"), za5.a("\u04c4", "\u1e33"), za5.a("\u049d", "k\u0302"), za5.a("\u04a1", "\u01e9"),
            za5.a("\u049f", "k\u0304"), za5.a("\u049b", "k\u0326"), za5.a("\u049b", "\u0137"),
            za5.a("\u043a\u0328", "k\u0300"), za5.a("\u051b", "q"), za5.a("\u043b", "l"), za5.a("\u0459", "l\u0302"),
            za5.a("\u0521", "l\u0326"), za5.a("\u0521", "\u013c"), za5.a("\u043c", "m"), za5.a("\u043d", "n"),
            za5.a("\u045a", "n\u0302"), za5.a("\u04a3", "n\u0326"), za5.a("\u04a3", "\u0146"),
            za5.a("\u04ca", "\u1e47"), za5.a("\u04a5", "\u1e45"), za5.a("\u050b", "\u01f9"), za5.a("\u0523", "\u0144"),
            za5.a("\u04c8", "\u0148"), za5.a("\u043d\u0304", "n\u0304"), za5.a("\u043e", "o"),
            za5.a("\u04e7", "\u00f6"), za5.a("\u04e9", "\u00f4"), za5.a("\u04eb", "\u0151"),
            za5.a("\u04e7\u0304", "\u1ecd\u0308"), za5.a("\u04a9", "\u00f2"), za5.a("\u043e\u0301", "\u00f3"),
            za5.a("\u043e\u0304", "\u014d"), za5.a("\u0153", "\u0153"), za5.a("\u043f", "p"), za5.a("\u04a7", "\u1e55"),
            za5.a("\u0525", "p\u0300"), za5.a("\u0440", "r"), za5.a("\u0441", "s"), za5.a("\u04ab", "\u0219"),
            za5.a("\u04ab", "\u015f"), za5.a("\u0441\u0300", "s\u0300"), za5.a("\u0442", "t"),
            za5.a("\u045b", "\u0107"), za5.a("\u050f", "t\u0300"), za5.a("\u0442\u030c", "\u0165"),
            za5.a("\u04ad", "\u021b"), za5.a("\u04ad", "\u0163"), za5.a("\u0443", "u"), za5.a("\u04f1", "\u00fc"),
            za5.a("\u04ef", "\u016b"), za5.a("\u045e", "\u016d"), za5.a("\u04f3", "\u0171"),
            za5.a("\u0443\u0301", "\u00fa"), za5.a("\u04f1\u0304", "\u1ee5\u0308"), za5.a("\u04af", "\u00f9"),
            za5.a("\u04b1", "u\u0307"), za5.a("\u04f1\u0304", "\u1ee5\u0304"), za5.a("\u051d", "w"),
            za5.a("\u0444", "f"), za5.a("\u0445", "h"), za5.a("\u04b3", "h\u0326"), za5.a("\u04b3", "\u1e29"),
            za5.a("\u0446", "c"), za5.a("\u04b5", "c\u0304"), za5.a("\u045f", "d\u0302"), za5.a("\u0447", "\u010d"),
            za5.a("\u04b7", "c\u0326"), za5.a("\u04b7", "\u00e7"), za5.a("\u04cc", "c\u0323"),
            za5.a("\u04f5", "c\u0308"), za5.a("\u04b9", "\u0109"), za5.a("\u0447\u0300", "c\u0300"),
            za5.a("\u04bd", "c\u0306"), za5.a("\u04bf", "c\u0328\u0306"), za5.a("\u0448", "\u0161"),
            za5.a("\u0449", "\u015d"), za5.a("\u044a", "\u02ba"), za5.a("\u044b", "y"), za5.a("\u04f9", "\u00ff"),
            za5.a("\u044b\u0304", "\u0233"), za5.a("\u044c", "\u02b9"), za5.a("\u044d", "\u00e8"),
            za5.a("\u04d9", "a\u030b"), za5.a("\u04db", "\u00e0"), za5.a("\u044e", "\u00fb"),
            za5.a("\u044e\u0304", "\u00fb\u0304"), za5.a("\u044f", "\u00e2"), za5.a("\u0491", "g\u0300"),
            za5.a("\u0463", "\u011b"), za5.a("\u046b", "\u01ce"), za5.a("\u0473", "f\u0300"), za5.a("\u0475", "\u1ef3"),
            za5.a("\u04c0", "\u2021"), za5.a("\u02bc", "`"), za5.a("\u02ee", "\u00a8"));


    public static final StringMap getCyrillicToLatin() {
        return CYRILLIC_TO_LATIN;
    }
}
