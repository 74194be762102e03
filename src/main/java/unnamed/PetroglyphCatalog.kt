/*
 * Builds a fixed catalog of 22 parent letters, each a DialectParent made from a name, five
 * PositionVariants sets of symbol strings and a Transliterations table of four arrays, and derives
 * lookup structures from them. The letters are gathered in allGlyphs, and its order drives
 * everything after it. catalogEntries turns each letter into one CharacterInfo, and the init block
 * passes the same letters through indexGlyph to fill one HashMap keyed by variant string. That map
 * becomes indexByKey and, once each mapping is turned into a CharacterInfo, entryIndex. All of
 * this runs once, when the object is first used, and the declarations must stay in their present
 * order.
 */
package unnamed

/**
 * Kotlin initializes this object's properties and init block once, top to bottom, on first access,
 * so every letter and both indexes exist before any caller can read them.
 */
object PetroglyphCatalog {
    // -----------------------------------------------------------------
    // Symbol sets shared between a letter's positions and transliterations.
    // -----------------------------------------------------------------

    val kSymbols = arrayOf("\u2962", "\u296a")
    /**
     * These symbol sets are each a single array object, passed by reference wherever they are
     * named, so every letter or transliteration slot that names one shares that same array.
     * kSymbols holds two strings and serves as K's first position and first transliteration.
     */
    val lSymbols = arrayOf("\u2161")
    val mSymbols = arrayOf("\u1683")
    val nSymbols = arrayOf("\u2d4f")
    val pSymbols = arrayOf("\u2d33")
    val s1Symbols = arrayOf("\u2d35")
    val s2Symbols = arrayOf("\u1552")
    val s3Symbols = arrayOf("\u1455")
    /**
     * T uses this two-string set for its first position and all four transliteration arrays, while
     * tVariants holds only its first string for T's four later positions.
     */
    val tSymbols = arrayOf("\u2d5c", "\u2d5d")
    val z2Symbols = arrayOf("\u2015")
    /**
     * Holds the same string literal as mSymbols but is a separate array, used only by Z₃.
     */
    val z3Symbols = arrayOf("\u1683")
    val s4Symbols = arrayOf("\u251c")
    /**
     * A single code point written as a surrogate pair, so the string holds two UTF-16 chars and
     * has length 2; ySymbols is built the same way.
     */
    val lVariants = arrayOf("\ud834\udf61")
    /**
     * Holds the same literal as z2Symbols. N passes this one array for all four later positions
     * and three transliteration slots, so the same object appears seven times in glyphN.
     */
    val nVariants = arrayOf("\u2015")
    val qSymbols = arrayOf("\u00f7")
    val rSymbols = arrayOf("\u2d54")
    val rAlternates = arrayOf("\u2b1c")
    /**
     * Holds the strings of rSymbols and rAlternates in one array, in that order. R's three middle
     * positions take the two sets as separate arguments, while its last three transliterations
     * take this merged form.
     */
    val rTransliterations = arrayOf("\u2d54", "\u2b1c")
    val tVariants = arrayOf("\u2d5c")
    val ySymbols = arrayOf("\ud835\ude15")

    // -----------------------------------------------------------------
    // Parent letters: a name, five position variants and the
    // transliteration table.
    // -----------------------------------------------------------------

    val glyphB = DialectParent("B",
        PositionVariants(arrayOf("\u2d59")),
        PositionVariants(arrayOf("\ud800\udf0e", "\u2d32")),
        PositionVariants(arrayOf("\u2d59", "\ud800\udf0e")),
        PositionVariants(arrayOf("\u2d59", "\u2d31", "\u2d40", "\u2d32")),
        PositionVariants(arrayOf("\u2d59", "\u2d40")),
        Transliterations(
            arrayOf("\u2d59"),
            arrayOf("\ud83d\udf55", "\u2d59"),
            arrayOf("\ud83d\udf55", "\u2d59"),
            arrayOf("\ud83d\udf55", "\u2d59"),
        ),
    )

    /**
     * G's third to fifth positions each pass two arrays to PositionVariants, and the first array
     * holds one string every time.
     */
    val glyphG = DialectParent("G",
        PositionVariants(arrayOf("\u21bd", "\u0393")),
        PositionVariants(arrayOf("\u22c0")),
        PositionVariants(arrayOf("\u22c0"), arrayOf("\u220f")),
        PositionVariants(arrayOf("\u2229"), arrayOf("\u041f", "\u22c0")),
        PositionVariants(arrayOf("\u041f"), arrayOf("\u22c0", "\u02e5", "\u221f")),
        Transliterations(
            arrayOf("\u21bd", "\u0393"),
            arrayOf("\u0393", "\u02e5", "\u21bf", "\u21be", "\u2229"),
            arrayOf("\u21bf", "\u21be", "\u041f", "\u22c0"),
            arrayOf("\u02e5", "\u041f", "\u22c0", "\u2229", "\u21c2"),
        ),
    )

    /**
     * D's last three positions share the same first array and differ only in the second; the
     * fourth and fifth are identical.
     */
    val glyphD = DialectParent("D",
        PositionVariants(arrayOf("\u03a0")),
        PositionVariants(arrayOf("\u2290")),
        PositionVariants(arrayOf("\u2290"), arrayOf("\u232a")),
        PositionVariants(arrayOf("\u2290"), arrayOf("\u1450")),
        PositionVariants(arrayOf("\u2290"), arrayOf("\u1450")),
        Transliterations(
            arrayOf("\u041f"),
            arrayOf("\u228f"),
            arrayOf("\u228f", "\u2329"),
            arrayOf("\u228f", "\u2329"),
        ),
    )

    /**
     * Positions two to four hold the same two strings, each time as a separate array literal
     * rather than a shared array.
     */
    val glyphH = DialectParent("H",
        PositionVariants(arrayOf("\u2630")),
        PositionVariants(arrayOf("\ua516", "\u2630")),
        PositionVariants(arrayOf("\ua516", "\u2630")),
        PositionVariants(arrayOf("\ua516", "\u2630")),
        PositionVariants(arrayOf("\ua516")),
        Transliterations(
            arrayOf("\u2630"),
            arrayOf("\ua516", "\u2630"),
            arrayOf("\ua516"),
            arrayOf("\ua516", "\u22ef"),
        ),
    )

    /**
     * Every position after the first holds one string repeated as separate literals, and that
     * string is also the only entry of lSymbols.
     */
    val glyphW = DialectParent("W",
        PositionVariants(arrayOf("\u2550")),
        PositionVariants(arrayOf("\u2161")),
        PositionVariants(arrayOf("\u2161")),
        PositionVariants(arrayOf("\u2161")),
        PositionVariants(arrayOf("\u2161")),
        Transliterations(
            arrayOf("\u2550"),
            arrayOf("\u2161"),
            arrayOf("\u2161"),
            arrayOf("\u2161", "\u2025"),
        ),
    )

    /**
     * The second transliteration slot gets an empty array, while the first and last both include
     * the letter's first-position string.
     */
    val glyphZ1 = DialectParent("Z₁",
        PositionVariants(arrayOf("\ud834\udd29")),
        PositionVariants(arrayOf("\u2160")),
        PositionVariants(arrayOf("\u2160")),
        PositionVariants(arrayOf("\u2160")),
        PositionVariants(arrayOf("\u2160")),
        Transliterations(
            arrayOf("\ud834\udd29"),
            arrayOf(),
            arrayOf("\u16ba"),
            arrayOf("\ud834\udd29", "\u2336"),
        ),
    )

    /**
     * The second and third positions are empty arrays. The first entry of the third
     * transliteration also appears in Y's third transliteration.
     */
    val glyphT1 = DialectParent("Ṭ",
        PositionVariants(arrayOf("\ud834\ude01")),
        PositionVariants(arrayOf()),
        PositionVariants(arrayOf()),
        PositionVariants(arrayOf("\ud834\udf6c")),
        PositionVariants(arrayOf("\ud834\udf6c")),
        Transliterations(
            arrayOf("\ud834\ude01"),
            arrayOf("\ud834\udf6c", "\ud834\udf71"),
            arrayOf("\ud834\udf6c", "\ud834\udf71", "\ud834\udf6c\u0336"),
            arrayOf("\u2508"),
        ),
    )

    /**
     * ySymbols is passed for the first position and first transliteration, while the third
     * position repeats its string as a new literal array.
     */
    val glyphY = DialectParent("Y",
        PositionVariants(ySymbols),
        PositionVariants(arrayOf("\ud835\uddad"), arrayOf("\u2d4d")),
        PositionVariants(arrayOf("\ud835\ude15")),
        PositionVariants(arrayOf("\ud835\uddad"), arrayOf("\u2d4d", "\u0d17", "\u1513")),
        PositionVariants(arrayOf("\ud835\ude15"), arrayOf("\u1513")),
        Transliterations(
            ySymbols,
            arrayOf("\ud835\uddad", "\u2d4d", "\u0d17"),
            arrayOf("\ud835\uddad", "\u2d4d", "\u1513", "\ud834\udf6c\u0336"),
            arrayOf("\u1513", "\u2d4d"),
        ),
    )

    /**
     * Several K entries are single strings of two chars, kept as one entry each. Positions two to
     * four list both orders of the same pair, the fifth only one order, and the third
     * transliteration is empty.
     */
    val glyphK = DialectParent("K",
        PositionVariants(kSymbols),
        PositionVariants(arrayOf("\u2160\u2d37", "\u2d37\u2160"), arrayOf("\u2165", "\u2163")),
        PositionVariants(arrayOf("\u2160\u2d37", "\u2d37\u2160"), arrayOf("\u2165", "\u2163")),
        PositionVariants(arrayOf("\u2160\u2d37", "\u2d37\u2160"), arrayOf("\u22c3\u2160", "\u220f\u2160", "\u2160\u220f", "\u2a06\u2160")),
        PositionVariants(arrayOf("\u2d37\u2160"), arrayOf("\u220f\u2160", "\u2160\u220f", "\u0bb6")),
        Transliterations(
            kSymbols,
            arrayOf("\u2160\u0393", "\u2160\u2d64", "\u2165"),
            arrayOf(),
            arrayOf("\u26ec"),
        ),
    )

    /**
     * lVariants fills all four later positions and the last transliteration, while the middle two
     * transliterations use a plain "=" instead.
     */
    val glyphL = DialectParent("L",
        PositionVariants(lSymbols),
        PositionVariants(lVariants),
        PositionVariants(lVariants),
        PositionVariants(lVariants),
        PositionVariants(lVariants),
        Transliterations(
            lSymbols,
            arrayOf("="),
            arrayOf("="),
            lVariants,
        ),
    )

    /**
     * Every later position passes a second array, and the strings shuffle between the first and
     * second arrays from one position to the next.
     */
    val glyphM = DialectParent("M",
        PositionVariants(mSymbols),
        PositionVariants(arrayOf("\u2d61"), arrayOf("\u2d38")),
        PositionVariants(arrayOf("\u2d61"), arrayOf("\u2d38", "\u22c3")),
        PositionVariants(arrayOf("\u22c3"), arrayOf("\u2d61")),
        PositionVariants(arrayOf("\u2d61"), arrayOf("\u22c3", "\u2d38")),
        Transliterations(
            mSymbols,
            arrayOf("\u2d61", "\u22c3", "\u2d38"),
            arrayOf("\u2d61", "\u2d38"),
            arrayOf("\u2d61", "\u22c3", "\u2d38"),
        ),
    )

    /**
     * Built entirely from the shared nSymbols and nVariants arrays, with no literals of its own.
     */
    val glyphN = DialectParent("N",
        PositionVariants(nSymbols),
        PositionVariants(nVariants), PositionVariants(nVariants), PositionVariants(nVariants), PositionVariants(nVariants),
        Transliterations(nSymbols, nVariants, nVariants, nVariants),
    )

    /**
     * The second and third positions repeat s1Symbols' string in new arrays, and the last two
     * transliteration slots are empty.
     */
    val glyphS1 = DialectParent("S₁",
        PositionVariants(s1Symbols),
        PositionVariants(arrayOf("\u2d35")),
        PositionVariants(arrayOf("\u2d35")),
        PositionVariants(arrayOf("\ud835\udfea", "\ua74e")),
        PositionVariants(arrayOf("\ud835\udfea"), arrayOf("\u2d35")),
        Transliterations(
            s1Symbols,
            arrayOf("\u2d35", "\ud835\udfea"),
            arrayOf(),
            arrayOf(),
        ),
    )

    /**
     * The fifth position is empty. The third position's second array holds pSymbols' string plus
     * the second position's string.
     */
    val glyphP = DialectParent("P",
        PositionVariants(pSymbols),
        PositionVariants(arrayOf("\u2d34")),
        PositionVariants(arrayOf("\u15e8"), arrayOf("\u2d33", "\u2d34")),
        PositionVariants(arrayOf("\u15e8")),
        PositionVariants(arrayOf()),
        Transliterations(pSymbols, arrayOf("\u2d34"), arrayOf("\u16df"), arrayOf("\u2649")),
    )

    /**
     * The first transliteration holds s2Symbols' string plus one more, so it is a new array rather
     * than s2Symbols. The fifth position starts with the same literal as mSymbols.
     */
    val glyphS2 = DialectParent("S₂",
        PositionVariants(s2Symbols),
        PositionVariants(arrayOf("\u0428")),
        PositionVariants(arrayOf("\u0428", "\ud835\uddb6")),
        PositionVariants(arrayOf("\u0428", "\u27d2"), arrayOf("\u2a4a", "\u15d0", "\ud835\uddb6")),
        PositionVariants(arrayOf("\u1683", "\ud835\uddb6")),
        Transliterations(
            arrayOf("\u1552", "\u2d3a"),
            arrayOf("\ud835\uddb6", "\u27d2", "\u0428"),
            arrayOf("\u0428", "\ud835\uddb6"),
            arrayOf("\ud835\uddb6", "\u27d2"),
        ),
    )

    /**
     * All four later positions are empty, and only the third transliteration slot has an entry.
     */
    val glyphQ = DialectParent("Q",
        PositionVariants(qSymbols),
        PositionVariants(arrayOf()),
        PositionVariants(arrayOf()),
        PositionVariants(arrayOf()),
        PositionVariants(arrayOf()),
        Transliterations(qSymbols, arrayOf(), arrayOf("\u2d36"), arrayOf()),
    )

    /**
     * Reuses the three shared R arrays throughout, so no letter-specific literals appear here.
     */
    val glyphR = DialectParent("R",
        PositionVariants(rSymbols),
        PositionVariants(rSymbols, rAlternates),
        PositionVariants(rSymbols, rAlternates),
        PositionVariants(rSymbols, rAlternates),
        PositionVariants(rSymbols),
        Transliterations(rSymbols, rTransliterations, rTransliterations, rTransliterations),
    )

    /**
     * Every later position and transliteration repeats the same single string literal.
     */
    val glyphS3 = DialectParent("S₃",
        PositionVariants(s3Symbols),
        PositionVariants(arrayOf("\u2162\u0336")),
        PositionVariants(arrayOf("\u2162\u0336")),
        PositionVariants(arrayOf("\u2162\u0336")),
        PositionVariants(arrayOf("\u2162\u0336", "\u2162\u0336")),
        Transliterations(s3Symbols, arrayOf("\u2162\u0336"), arrayOf("\u2162\u0336"), arrayOf("\u2162\u0336")),
    )

    /**
     * Built wholly from tSymbols and tVariants; see their declarations for how the two split.
     */
    val glyphT = DialectParent("T",
        PositionVariants(tSymbols),
        PositionVariants(tVariants),
        PositionVariants(tVariants),
        PositionVariants(tVariants),
        PositionVariants(tVariants),
        Transliterations(tSymbols, tSymbols, tSymbols, tSymbols),
    )

    /**
     * Every later position and transliteration holds the same string as nSymbols.
     */
    val glyphZ2 = DialectParent("Z₂",
        PositionVariants(z2Symbols),
        PositionVariants(arrayOf("\u2d4f")),
        PositionVariants(arrayOf("\u2d4f")),
        PositionVariants(arrayOf("\u2d4f")),
        PositionVariants(arrayOf("\u2d4f")),
        Transliterations(
            z2Symbols,
            arrayOf("\u2d4f"),
            arrayOf("\u2d4f"),
            arrayOf("\u2d4f"),
        ),
    )

    /**
     * S₄ and Z₃ have identical last three transliteration arrays and an empty second position.
     * They differ in their first set and their fourth and fifth positions.
     */
    val glyphS4 = DialectParent("S₄",
        PositionVariants(s4Symbols),
        PositionVariants(arrayOf()),
        PositionVariants(arrayOf("\u1683")),
        PositionVariants(arrayOf("\u2ae0")),
        PositionVariants(arrayOf("\u2ae0")),
        Transliterations(
            s4Symbols,
            arrayOf("\u028d", "\u2ad9"),
            arrayOf("\u1683", "\u028d"),
            arrayOf("\u1683", "\u028d", "\u2ad9"),
        ),
    )

    /**
     * The first set, z3Symbols, equals mSymbols in content, and the third position repeats that
     * literal.
     */
    val glyphZ3 = DialectParent("Z₃",
        PositionVariants(z3Symbols),
        PositionVariants(arrayOf()),
        PositionVariants(arrayOf("\u1683")),
        PositionVariants(arrayOf("\u1683")),
        PositionVariants(arrayOf("\u1683", "\u028d")),
        Transliterations(
            z3Symbols,
            arrayOf("\u028d", "\u2ad9"),
            arrayOf("\u1683", "\u028d"),
            arrayOf("\u1683", "\u028d", "\u2ad9"),
        ),
    )

    // -----------------------------------------------------------------
    // All parent letters
    // -----------------------------------------------------------------
    val allGlyphs: Array<DialectParent> = arrayOf(
        glyphB, glyphG, glyphD, glyphH, glyphW,
        glyphZ1, glyphT1, glyphY, glyphK, glyphL,
        glyphM, glyphN, glyphS1, glyphP, glyphS2,
        glyphQ, glyphR, glyphS3, glyphT, glyphZ2,
        glyphS4, glyphZ3,
    )

    // -----------------------------------------------------------------
    // Catalog entries.
    //
    // One `CharacterInfo` per parent letter, with `category` set to the catalog
    // id (`SaharanPetroglyphs`).
    // -----------------------------------------------------------------
    val catalogEntries: Array<CharacterInfo> = allGlyphs.map { c ->
        CharacterInfo(c.getSymbol(), c.getFullName().joinToString(""), "SaharanPetroglyphs")
    }.toTypedArray()

    // -----------------------------------------------------------------
    // Reverse index from each variant key to its `DialectCharMapping`, and
    // the same keys mapped to their `CharacterInfo`.
    // -----------------------------------------------------------------
    val indexByKey: CharacterMatcher<DialectCharMapping>

    /**
     * Declared without an initializer, so Kotlin requires the init block to assign it exactly
     * once, as it does indexByKey.
     */
    val entryIndex: CharacterMatcher<CharacterInfo>

    /**
     * Must stay below allGlyphs and catalogEntries, because object properties initialize in text
     * order and moving this block up would read them before they are set.
     */
    init {
        // Sized from catalogEntries: 22 * 3 = 66, which Java's HashMap rounds up to a 128-slot
        // table that resizes only past 96 keys.
        val map = HashMap<String, DialectCharMapping>(catalogEntries.size * 3)
        // The order of allGlyphs fixes which letter creates each shared key's mapping (the first
        // to yield it) and the order in which later letters are added to it.
        for (c in allGlyphs) {
            indexGlyph(map, c)
        }
        // Built only after every letter is indexed, so it sees each mapping with all of its merged
        // parents.
        indexByKey = map.createSparseMap()

        // HashMap iteration order is unspecified, so the pairs reach createMap in no fixed order.
        // Each mapping becomes a CharacterInfo tagged with the same catalog id that catalogEntries
        // uses.
        entryIndex = map
            .map { it.key to it.value.buildCharacterInfo("SaharanPetroglyphs") }
            .createMap()
    }

    /**
     * Index a parent letter into the shared reverse-index [map].
     * Each variant position is keyed by its variant string; a key already
     * present gets this letter added to its existing mapping.
     */
    fun indexGlyph(map: HashMap<String, DialectCharMapping>, c: DialectParent) {
        // Each item is a pair of dialect id and key, read below through first and second.
        for (variant in c.getAllPositionVariants()) {
            val dialectId = variant.first
            val combinedKey = variant.second
            val existing = map[combinedKey]
            // Merging instead of overwriting keeps every letter that shares a key. For example, if
            // B and G both yield key X, B (earlier in allGlyphs) creates the mapping and G is
            // added through addParent, so a lookup on X reaches both.
            if (existing != null) {
                existing.addParent(dialectId, c)
            } else {
                // A new mapping records the key, the dialect id and this letter as its first
                // parent.
                map[combinedKey] = DialectCharMapping(combinedKey, dialectId, c)
            }
        }
    }
}
