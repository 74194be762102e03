/*
 * Turns short language tags into java.util.Locale values and holds fixed locales plus arrays of
 * them. Callers either pass tags to the lookup functions, which return the locale properties
 * below, or read the group arrays directly. Every property is a val set once when the object
 * initializes, and each array is built from locales declared above it.
 */
package unnamed

import java.util.Locale

/**
 * fromTag matches its argument exactly and case-sensitively, so only the listed spellings work.
 * For example, "en-US", "en_US" and "enUS" all give Locale.US, but "en-us" or "es-MX" throw
 * IllegalArgumentException naming the tag. Several tags share one result: "pt", "ptBR" and "pt_BR"
 * give brazil, and "ja", "jaJP" and "jaJA" give Locale.JAPANESE. "deDE" and "frFR" still yield the
 * language-only GERMAN and FRENCH constants, and an empty tag yields Locale.ROOT.
 */
object LocaleRegistry {
    /** Maps a language code, optionally followed by a region ("enUS", "en-US" or "en_US"), to its locale. */
    fun fromTag(s: String): Locale = when (s) {
        "syc" -> syriacClassic
        "syr" -> syriac
        "de" -> german
        "deDE" -> german
        "enCA" -> canada
        "enUK" -> ukEnglish
        "enIE" -> irishEnglish
        "en" -> Locale.ENGLISH
        "enUS" -> usEnglish
        "esES" -> spanishSpain
        "es" -> spanish
        "mal" -> malayalam
        "ar" -> arabic
        "iw" -> hebrew
        "jaJP" -> japanese
        "ja" -> japanese
        "jaJA" -> japanese
        "frFR" -> french
        "fr" -> french
        "ptPT" -> portugal
        "ptBR" -> brazil
        "pt" -> brazil
        "non" -> oldNorse
        "sv" -> swedish
        "is" -> icelandic
        "ang" -> oldEnglish
        "goh" -> oldHighGerman
        "osx" -> oldSaxon
        "fry" -> frisian
        "frr" -> northFrisian
        "stq" -> saterFrisian
        "gem" -> gem
        "nl" -> nld
        "gmq" -> gmq
        "mis" -> uncodedLanguages
        "pgl" -> primitiveIrish
        "sga" -> oldIrish
        "gd" -> scottishGaelic
        "glv" -> manx
        "ga" -> irish
        "cop" -> coptic
        "egy" -> egyptian
        "grc" -> ancientGreek
        "el" -> modernGreek
        "ber" -> berber
        "itc" -> italic
        "ett" -> etruscan
        "xrr" -> earlyRhaetic
        "xlp" -> lycian
        "cms" -> messapic
        "lat" -> lat
        "roa" -> roa
        "arc" -> arc
        "phn" -> phn
        "ru" -> rus
        "sr" -> srp
        "ka" -> kat
        "abk" -> abkhazian
        "az" -> azerbaijani
        "ukr" -> ukr
        "ohu" -> ohu
        "hu" -> hun
        "otk" -> otk
        "oui" -> oui
        "trk" -> trk
        "tur" -> tur
        "" -> Locale.ROOT
        "pt-PT" -> portugal
        "pt_PT" -> portugal
        "pt-BR" -> brazil
        "pt_BR" -> brazil
        "en_UK" -> ukEnglish
        "en-UK" -> ukEnglish
        "en_US" -> usEnglish
        "en-US" -> usEnglish

        "en-CA" -> canada
        "en_CA" -> canada

        "en_IE" -> irishEnglish
        "en-IE" -> irishEnglish

        "fr-FR" -> french
        "fr_FR" -> french
        "de_DE" -> german
        "de-DE" -> german
        "es-ES" -> spanishSpain
        "es_ES" -> spanishSpain
        "ja-JA" -> japanese
        "ja_JA" -> japanese
        "ja-JP" -> japanese
        "ja_JP" -> japanese
        else -> throw IllegalArgumentException("Unknown locale $s")
    }

    /**
     * Keeps input order and length, and an empty array gives an empty array. The first unknown tag
     * throws from fromTag, so no partial result is returned.
     */
    fun fromTags(locale: Array<String>): Array<Locale> = locale.map(::fromTag).toTypedArray()

    /**
     * This array is appended to the Semitic and Malayalam arrays below, and those plus calls copy
     * it. baseGroup holds this same instance, so writing an element through either name changes
     * both.
     */
    val baseLocales = arrayOf(Locale.ROOT, Locale.ENGLISH)

    val syriacClassic = Locale("syc")
    val syriac = Locale("syr")
    val german = Locale.GERMAN
    val malayalam = Locale("mal")
    val arabic = Locale("ar")
    val hebrew = Locale("iw")
    val spanish = Locale("es")
    val spanishSpain = Locale("es", "ES")
    val japanese = Locale.JAPANESE
    val ukEnglish = Locale.UK
    val usEnglish = Locale.US
    val canada = Locale.CANADA
    val french = Locale.FRENCH
    val portugal = Locale("pt", "PT")
    val brazil = Locale("pt", "BR")
    /**
     * Array.plus builds a new six-element array: the four Semitic locales, then ROOT and ENGLISH.
     */
    val semitic = arrayOf(syriacClassic, syriac, arabic, hebrew) + baseLocales
    /**
     * Holds the same members as semitic, with only the first two places swapped.
     */
    val semiticAlt = arrayOf(syriac, syriacClassic, arabic, hebrew) + baseLocales
    val malayalamAndSemitic = arrayOf(malayalam, arabic, hebrew) + baseLocales

    val oldNorse = Locale("non")
    val swedish = Locale("sv")

    val icelandic = Locale("is")
    val oldEnglish = Locale("ang")
    @JvmField val oldHighGerman = Locale("goh")

    /**
     * This must stay below oldHighGerman, oldNorse and swedish. An array captures the values its
     * elements hold when the initializer runs.
     */
    val germanicOld = arrayOf(oldHighGerman, oldNorse, swedish)
    val oldNorseSwedish = arrayOf(oldNorse, swedish)

    val frisian = Locale("fry")
    val northFrisian = Locale("frr")
    val saterFrisian = Locale("stq")
    val oldSaxon = Locale("osx")
    val gem = Locale("gem")
    val nld = Locale("nl")
    @JvmField val gmq = Locale("gmq")
    val uncodedLanguages = Locale("mis")
    val primitiveIrish = Locale("pgl")
    val oldIrish = Locale("sga")
    val scottishGaelic = Locale("gd")
    val manx = Locale("glv")
    val irish = Locale("ga")
    val irishEnglish = Locale("en", "IE")

    val coptic = Locale("cop")
    val egyptian = Locale("egy")
    val ancientGreek = Locale("grc")
    val modernGreek = Locale("el")
    val berber = Locale("ber")
    val italic = Locale("itc")
    val etruscan = Locale("ett")
    val earlyRhaetic = Locale("xrr")
    val lycian = Locale("xlp")
    val messapic = Locale("cms")
    val lat = Locale("lat")
    val roa = Locale("roa")
    val arc = Locale("arc")
    val phn = Locale("phn")

    val rus = Locale("ru")
    val srp = Locale("sr")
    val kat = Locale("ka")
    val abkhazian = Locale("abk")
    val azerbaijani = Locale("az")
    val ukr = Locale("ukr")
    val ohu = Locale("ohu")
    val hun = Locale("hu")
    val otk = Locale("otk")
    val oui = Locale("oui")
    val trk = Locale("trk")
    val tur = Locale("tur")

    val germanicGroup = arrayOf(gmq, gem, oldNorse, oldSaxon, northFrisian, icelandic, swedish)
    /**
     * Joins five Frisian and Saxon locales, the seven of germanicGroup and nld, giving thirteen
     * entries. oldSaxon and northFrisian each occur twice.
     */
    val germanicWithFrisian = (arrayOf(oldSaxon, oldEnglish, saterFrisian, northFrisian, frisian) + germanicGroup) + nld
    /**
     * Holds mis followed by the three locales of germanicOld, four entries in all.
     */
    val uncodedGroup = (arrayOf(uncodedLanguages) + germanicOld)
    val irishGroup = arrayOf(primitiveIrish, oldIrish, manx, scottishGaelic, irish, irishEnglish, Locale.ENGLISH)
    val egyptianGroup = arrayOf(egyptian, coptic, arabic)
    val italicGroup = arrayOf(italic, etruscan, earlyRhaetic, lycian, messapic, lat, roa, Locale.ITALIAN)
    val georgianTurkishGroup = arrayOf(kat, tur)
    val greekGroup = arrayOf(ancientGreek, modernGreek)
    val berberGroup = arrayOf(berber, phn, arabic)
    val russianGroup = arrayOf(rus)
    val abkhazianGroup = arrayOf(abkhazian, rus)
    val azerbaijaniGroup = arrayOf(azerbaijani, rus)
    val serbianGroup = arrayOf(srp, rus)
    val ukrainianGroup = arrayOf(ukr, rus)
    val aramaicGroup = arrayOf(arc, hebrew)
    val hebrewGroup = arrayOf(hebrew)
    val phoenicianGroup = arrayOf(phn, hebrew, Locale.ENGLISH)
    val hungarianGroup = arrayOf(ohu, hun)
    val turkicGroup = arrayOf(otk, oui, trk, tur)
    /**
     * Refers to the same array as baseLocales rather than a copy.
     */
    val baseGroup = baseLocales
    val englishRootGroup = arrayOf(Locale.ENGLISH, Locale.ROOT)
    val ukGroup = arrayOf(ukEnglish, Locale.ENGLISH, Locale.ROOT)
    val spanishGroup = arrayOf(spanish, Locale.ROOT)
    /**
     * Runs from the regional es_ES through language-only es down to ROOT. spanishGroup is the same
     * list without the regional entry.
     */
    val spanishSpainGroup = arrayOf(spanishSpain, spanish, Locale.ROOT)
    val portugalGroup = arrayOf(portugal, Locale.ROOT)
    val brazilGroup = arrayOf(brazil, Locale.ROOT)
    val arabicGroup = arrayOf(arabic)
    val germanGroup = arrayOf(german)
    val frenchGroup = arrayOf(french)
    /**
     * This group holds only the named locale. Like the German, French and Arabic groups, it has no
     * ROOT fallback, unlike the Spanish and Portuguese groups.
     */
    val italianGroup = arrayOf(Locale.ITALIAN)
}
