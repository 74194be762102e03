/*
 * Holds one fixed table from Cyrillic letters to Latin strings. It is built once when the class
 * loads and handed out by a static getter. Keys are either a single letter or a base letter
 * followed by a combining mark. A few keys are modifier or other non-Cyrillic characters.
 */
package unnamed;

import kotlin.TuplesKt;

public final class TransliterationTable2 {

    public static final StringMap CYRILLIC_TO_LATIN = MapFactory.of(TuplesKt.to("\u0430", "a"), TuplesKt.to("\u04d3", "\u00e4"),
            TuplesKt.to("\u04d3\u0304", "\u1ea1\u0308"), TuplesKt.to("\u04d1", "\u0103"), TuplesKt.to("\u0430\u0304", "\u0101"),
            TuplesKt.to("\u04d5", "\u00e6"), TuplesKt.to("\u0430\u0301", "\u00e1"), TuplesKt.to("\u0430\u030a", "\u00e5"),
            TuplesKt.to("\u0431", "b"), TuplesKt.to("\u0432", "v"), TuplesKt.to("\u0433", "g"), TuplesKt.to("\u0453", "\u01f5"),
            TuplesKt.to("\u0493", "\u0121"), TuplesKt.to("\u0495", "\u011f"), TuplesKt.to("\u04bb", "\u1e25"), TuplesKt.to("\u0434", "d"),
            TuplesKt.to("\u0452", "\u0111"), TuplesKt.to("\u0435", "e"), TuplesKt.to("\u04d7", "\u0115"), TuplesKt.to("\u0451", "\u00eb"),
            TuplesKt.to("\u0454", "\u00ea"), TuplesKt.to("\u0436", "\u017e"), TuplesKt.to("\u0497", "\u017e\u0326"),
            TuplesKt.to("\u0497", "\u017e\u0327"), TuplesKt.to("\u04dd", "z\u0304"), TuplesKt.to("\u04c2", "z\u0306"),
            TuplesKt.to("\u0437", "z"), TuplesKt.to("\u04df", "z\u0308"), TuplesKt.to("\u04e1", "\u017a"), TuplesKt.to("\u0455", "\u1e91"),
            TuplesKt.to("\u0438", "i"), TuplesKt.to("\u04e3", "\u012b"), TuplesKt.to("\u0438\u0301", "\u00ed"), TuplesKt.to("\u04e5", "\u00ee"),
            TuplesKt.to("\u0439", "j"), TuplesKt.to("\u0456", "\u00ec"), TuplesKt.to("\u0457", "\u00ef"), TuplesKt.to("\u0456\u0304", "\u01d0"),
            TuplesKt.to("\u0458", "\u01f0"), TuplesKt.to("\u0458\u0335", "j\u0301"), TuplesKt.to("\u043a", "k"),
            TuplesKt.to("\u045c", "\u1e31"), TuplesKt.to("\u04c4", "\u1e33"), TuplesKt.to("\u049d", "k\u0302"), TuplesKt.to("\u04a1", "\u01e9"),
            TuplesKt.to("\u049f", "k\u0304"), TuplesKt.to("\u049b", "k\u0326"), TuplesKt.to("\u049b", "\u0137"),
            TuplesKt.to("\u043a\u0328", "k\u0300"), TuplesKt.to("\u051b", "q"), TuplesKt.to("\u043b", "l"), TuplesKt.to("\u0459", "l\u0302"),
            TuplesKt.to("\u0521", "l\u0326"), TuplesKt.to("\u0521", "\u013c"), TuplesKt.to("\u043c", "m"), TuplesKt.to("\u043d", "n"),
            TuplesKt.to("\u045a", "n\u0302"), TuplesKt.to("\u04a3", "n\u0326"), TuplesKt.to("\u04a3", "\u0146"),
            TuplesKt.to("\u04ca", "\u1e47"), TuplesKt.to("\u04a5", "\u1e45"), TuplesKt.to("\u050b", "\u01f9"), TuplesKt.to("\u0523", "\u0144"),
            TuplesKt.to("\u04c8", "\u0148"), TuplesKt.to("\u043d\u0304", "n\u0304"), TuplesKt.to("\u043e", "o"),
            TuplesKt.to("\u04e7", "\u00f6"), TuplesKt.to("\u04e9", "\u00f4"), TuplesKt.to("\u04eb", "\u0151"),
            TuplesKt.to("\u04e7\u0304", "\u1ecd\u0308"), TuplesKt.to("\u04a9", "\u00f2"), TuplesKt.to("\u043e\u0301", "\u00f3"),
            TuplesKt.to("\u043e\u0304", "\u014d"), TuplesKt.to("\u0153", "\u0153"), TuplesKt.to("\u043f", "p"), TuplesKt.to("\u04a7", "\u1e55"),
            TuplesKt.to("\u0525", "p\u0300"), TuplesKt.to("\u0440", "r"), TuplesKt.to("\u0441", "s"), TuplesKt.to("\u04ab", "\u0219"),
            TuplesKt.to("\u04ab", "\u015f"), TuplesKt.to("\u0441\u0300", "s\u0300"), TuplesKt.to("\u0442", "t"),
            TuplesKt.to("\u045b", "\u0107"), TuplesKt.to("\u050f", "t\u0300"), TuplesKt.to("\u0442\u030c", "\u0165"),
            TuplesKt.to("\u04ad", "\u021b"), TuplesKt.to("\u04ad", "\u0163"), TuplesKt.to("\u0443", "u"), TuplesKt.to("\u04f1", "\u00fc"),
            TuplesKt.to("\u04ef", "\u016b"), TuplesKt.to("\u045e", "\u016d"), TuplesKt.to("\u04f3", "\u0171"),
            TuplesKt.to("\u0443\u0301", "\u00fa"), TuplesKt.to("\u04f1\u0304", "\u1ee5\u0308"), TuplesKt.to("\u04af", "\u00f9"),
            TuplesKt.to("\u04b1", "u\u0307"), TuplesKt.to("\u04f1\u0304", "\u1ee5\u0304"), TuplesKt.to("\u051d", "w"),
            TuplesKt.to("\u0444", "f"), TuplesKt.to("\u0445", "h"), TuplesKt.to("\u04b3", "h\u0326"), TuplesKt.to("\u04b3", "\u1e29"),
            TuplesKt.to("\u0446", "c"), TuplesKt.to("\u04b5", "c\u0304"), TuplesKt.to("\u045f", "d\u0302"), TuplesKt.to("\u0447", "\u010d"),
            TuplesKt.to("\u04b7", "c\u0326"), TuplesKt.to("\u04b7", "\u00e7"), TuplesKt.to("\u04cc", "c\u0323"),
            TuplesKt.to("\u04f5", "c\u0308"), TuplesKt.to("\u04b9", "\u0109"), TuplesKt.to("\u0447\u0300", "c\u0300"),
            TuplesKt.to("\u04bd", "c\u0306"), TuplesKt.to("\u04bf", "c\u0328\u0306"), TuplesKt.to("\u0448", "\u0161"),
            TuplesKt.to("\u0449", "\u015d"), TuplesKt.to("\u044a", "\u02ba"), TuplesKt.to("\u044b", "y"), TuplesKt.to("\u04f9", "\u00ff"),
            TuplesKt.to("\u044b\u0304", "\u0233"), TuplesKt.to("\u044c", "\u02b9"), TuplesKt.to("\u044d", "\u00e8"),
            TuplesKt.to("\u04d9", "a\u030b"), TuplesKt.to("\u04db", "\u00e0"), TuplesKt.to("\u044e", "\u00fb"),
            TuplesKt.to("\u044e\u0304", "\u00fb\u0304"), TuplesKt.to("\u044f", "\u00e2"), TuplesKt.to("\u0491", "g\u0300"),
            TuplesKt.to("\u0463", "\u011b"), TuplesKt.to("\u046b", "\u01ce"), TuplesKt.to("\u0473", "f\u0300"), TuplesKt.to("\u0475", "\u1ef3"),
            TuplesKt.to("\u04c0", "\u2021"), TuplesKt.to("\u02bc", "`"), TuplesKt.to("\u02ee", "\u00a8"));


    /**
     * Returns the shared static table itself rather than a copy, so every caller sees the same
     * instance.
     */
    public static final StringMap getCyrillicToLatin() {
        return CYRILLIC_TO_LATIN;
    }
}
