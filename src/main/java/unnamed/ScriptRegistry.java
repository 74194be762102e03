/*
 * Builds, at class load, a lookup from a character symbol and its alphabet name to the set of
 * derivation trees in which that symbol appears. Nineteen Suggestion trees are assembled by
 * nesting the factory methods below. Each tree starts at an EgyptianHieroglyphs node and branches
 * through Phoenician, Punic, Berber, Aramaic, Arabic, Greek, Old Italic, Latin and Russian
 * alphabet nodes. buildScriptIndex walks every tree depth-first through indexTree and files each
 * node together with its tree's root. BerberScriptNode instances are also filed under each of
 * their variant aliases, so the variant sets, then the trees, then the index must be initialised
 * in that textual order.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.lorbetix.write.tifinagh.R;

/**
 * Holds only static data and static factories, so there is nothing to instantiate. All state is
 * created once during class initialisation and shared by every caller.
 */
public final class ScriptRegistry {
  // @formatter:off

  public static final Set<String> douggaSet = SetsKt.setOf("Dougga");
  /**
   * Variant-name sets act as the alias lists for BerberScriptNode factories. They must stay above
   * the trees because static fields initialise in textual order, and a factory reading a set
   * declared later would see null.
   */
  public static final Set<String> douggaAncientSet = SetsKt.setOf(new String[]{"Dougga", "MoroccanAncient"});
  public static final Set<String> ancientSet = SetsKt.setOf("MoroccanAncient");
  public static final Set<String> classicSet = SetsKt.setOf("MoroccanClassic");
  public static final Set<String> transitionalSet = SetsKt.setOf("MoroccanTransitional");
  public static final Set<String> classicTransitionalSet = SetsKt.setOf(new String[]{"MoroccanClassic", "MoroccanTransitional"});
  public static final Set<String> ancientClassicTransitionalSet = SetsKt.setOf(new String[]{"MoroccanAncient", "MoroccanClassic", "MoroccanTransitional"});
  public static final Set<String> douggaClassicTransitionalSet = SetsKt.setOf(new String[]{"Dougga", "MoroccanClassic", "MoroccanTransitional"});
  public static final Set<String> douggaTransitionalSet = SetsKt.setOf(new String[]{"Dougga", "MoroccanTransitional"});
  public static final Set<String> ancientTransitionalSet = SetsKt.setOf(new String[]{"MoroccanAncient", "MoroccanTransitional"});
  /**
   * Contains every variant name used in the sets above. allVariantsBerberBranch uses it, so such a
   * node is indexed under all four variant names plus its own alphabet name.
   */
  public static final Set<String> allVariantsSet = SetsKt.setOf(new String[]{"Dougga", "MoroccanAncient", "MoroccanClassic",
      "MoroccanTransitional"});
  public static final Set<String> ancientClassicSet = SetsKt.setOf(new String[]{"MoroccanAncient", "MoroccanClassic"});

  /**
   * Arguments are evaluated innermost first, so leaves are built before their parents. Each parent
   * receives its children either as varargs or as an explicit array, which the Default factories
   * take together with a mask.
   */
  public static final Suggestion semiticRoot = rootNode("\ud80c\udcfe",
      phoenicianRoot("\ud802\udd00",
          alternateRoot("\ud802\udd00",
              aramaicNodeDefault("\ud802\udc40",
                  new Suggestion[]{greekNodeDefault("\u0391",
                      new Suggestion[]{pairedNodeDefault("\ud800\udf00", new Suggestion[]{latinLeaf("A")}, false, 4, null),
                          cyrillicNode("\u0410", cyrillicNode("\u0466", cyrillicNode("\ua658"), cyrillicNode("\u042f")))}, false, 4, null),
                      arabicLeaf("\u0627")}, false, 4, null))));
  /**
   * The Punic node here has two children, a Tifinagh leaf and an Aramaic branch. The Greek node is
   * a sibling of the Punic node under the Phoenician node.
   */
  public static final Suggestion southArabianRoot = rootNode("\ud80c\udc79",
      phoenicianRoot("\ud802\udd0f",
          alternateRoot("\ud802\udd0f", tifinaghLeafDefault("\u2d30", false, 2, null),
              aramaicNodeDefault("\ud802\udc4f", new Suggestion[]{arabicBranch("\u0639", arabicLeaf("\u0621"))}, false, 4, null)),
          greekNodeDefault("\u039f", new Suggestion[]{pairedNodeDefault("\ud800\udf0f", new Suggestion[]{latinLeaf("O")}, false, 4, null), cyrillicNode("\u041e")}, false, 4, null)));
  /**
   * Two ways of flagging Tifinagh branches are mixed here. tifinaghBranchFlagged passes only fixed
   * values, while tifinaghBranchWithFlag(true, ...) passes the caller's true into the Suggestion.
   */
  public static final Suggestion northAfricanRoot = rootNode("\ud80c\udd24",
      phoenicianRoot("\ud802\udd08",
          alternateRoot("\ud802\udd08",
              allVariantsBerberBranch("\u2d59", ancientClassicTransitionalBranch("\ud83d\udf55"),
                  tifinaghBranchFlagged("\u2d59", tifinaghLeafDefault("\u2d5a", false, 2, null)),
                  tifinaghBranchWithFlag(true, "\u2d31", tifinaghLeafThree("\u2d32"))),
              douggaBerberBranch("\ud834\ude01",
                  ancientClassicBerberBranch("\ud834\udf6c", ancientClassicBerberBranch("\ud834\udf71", classicBerberBranch("\ud834\udf6c\u0336"))),
                  lybicoBranch("\u2508"),
                  tifinaghBranchFlagged("\u2d5f", tifinaghLeafTwo("\u2d5e"))),
              aramaicNodeDefault("\ud802\udc48",
                  new Suggestion[]{arabicLeaf("\u0637"),
                      greekNodeDefault("\u0398", new Suggestion[]{cyrillicNode("\u0472"), pairedNodeDefault("\ud800\udf08", new Suggestion[]{latinLeaf("\u00de")}, false, 4, null)}, false, 4,
                          null)}, false, 4, null))));
  /**
   * This is one of the trees that calls greekNode and pairedNode directly with convergent false
   * instead of going through their Default wrappers.
   */
  public static final Suggestion berberRoot = rootNode("\ud80c\udf19",
      phoenicianRoot("\ud802\udd02",
          alternateRoot("\ud802\udd02",
              douggaAncientBerberBranch("\u0393",
                  douggaBerberBranch("\u21bd", ancientClassicBerberBranch("\u21bf", ancientClassicBerberBranch("\u21be"),
                      ancientTransitionalBranch("\u2229", classicTransitionalBerberBranch("\u22c0"), classicTransitionalBerberBranch("\u220f")),
                      ancientTransitionalBranch("\u02e5"), lybicoBranch("\u21c2"))),
                  tifinaghBranchFlagged("\u2d33", tifinaghLeafThree("\u2d34")),
                  douggaAncientBerberBranch("\u2d35", ancientBerberBranch("\ud835\udfea"), tifinaghLeafOne("\u2d35"))),
              aramaicNodeDefault("\ud802\udc42",
                  new Suggestion[]{arabicBranch("\u062c",
                      greekNode("\u0393",
                          new Suggestion[]{cyrillicNode("\u0413"), pairedNode("\ud800\udf02", new Suggestion[]{latinNodeDefault("C", new Suggestion[]{latinLeaf("G")}, false, 4, null)}, false)},
                          false))}, false, 4, null))));
  /**
   * Three EgyptianHieroglyphs levels sit above the Phoenician node. The Aramaic and Greek branches
   * close outside the Punic node, so they hang directly under the Phoenician node.
   */
  public static final Suggestion eastMediterraneanRoot = rootNode("\ud80c\udd9b",
      rootNode("\ud80c\udd9c",
          rootNode("\ud80c\ude7f",
              phoenicianRoot("\ud802\udd03",
                  alternateRoot("\ud802\udd03", douggaBerberBranch("\u03a0", ancientClassicTransitionalBranch("\u228f", classicTransitionalBerberBranch("\u2329")),
                      tifinaghLeafDefault("\u2d37", false, 2, null), tifinaghLeafThree("\u2d38"))),
                  aramaicNodeDefault("\ud802\udc43", new Suggestion[]{arabicLeaf("\u062f")}, false, 4, null),
                  greekNodeDefault("\u0394", new Suggestion[]{cyrillicNode("\u0414"), pairedNodeDefault("\ud800\udf03", new Suggestion[]{latinLeaf("D")}, false, 4, null)}, false, 4, null)))));
  /**
   * Here pairedNodeDefault receives an empty array. pairedNode does not check for emptiness, so it
   * still builds a branch with zero children, and indexing files it and then has nothing to
   * recurse into.
   */
  public static final Suggestion westMediterraneanRoot = rootNode("\ud80c\udf9b",
      rootNode("\ud80c\udc20",
          rootNode("\ud80c\ude57",
              phoenicianRoot("\ud802\udd04",
                  alternateRoot("\ud802\udd04",
                      douggaAncientBerberBranch("\u2630",
                          ancientClassicTransitionalBranch("\ua516", tifinaghBranchFlagged("\u2d40", tifinaghLeafOne("\u2d41")),
                              lybicoBranch("\u22ef", tuaregLeaf("\u2d42")), tuaregLeaf("\u2d43"), tifinaghLeafDefault("\u2d44", false, 2, null))),
                      aramaicNodeDefault("\ud802\udc44",
                          new Suggestion[]{arabicBranch("\u0647",
                              greekNodeDefault("\u0394", new Suggestion[]{cyrillicNode("\u0414"), pairedNodeDefault("\ud800\udf03", new Suggestion[0], false, 4, null)}, false, 4, null))}, false,
                          4, null))))));
  /**
   * tifinaghFlaggedLeaf is called with true and keeps that flag. The neighbouring
   * tifinaghLeafDefault calls pass mask 2, which forces their flag to false.
   */
  public static final Suggestion anatolianRoot = rootNode("\ud80c\udff2",
      rootNode("\ud80c\udf09",
          phoenicianRoot("\ud802\udd05",
              alternateRoot("\ud802\udd05",
                  douggaBerberBranch("\u2550", tifinaghLeafDefault("\u2d53", false, 2, null), tifinaghLeafDefault("\u2d3b", false, 2, null),
                      ancientClassicTransitionalBranch("\u2161", tifinaghLeafDefault("\u2d61", false, 2, null), tifinaghLeaf("\u2d60"), lybicoBranch("\u2025")),
                      tifinaghFlaggedLeaf("\u2d3c", true)),
                  aramaicNodeDefault("\ud802\udc45", new Suggestion[]{arabicLeaf("\u0648")}, false, 4, null)),
              greekNodeDefault("\u03dc", new Suggestion[]{pairedNodeDefault("\ud800\udf05", new Suggestion[]{latinLeaf("F")}, false, 4, null)}, false, 4, null),
              greekNodeDefault("\u03a5",
                  new Suggestion[]{cyrillicNode("\u0423"),
                      pairedNodeDefault("\ud800\udf16", new Suggestion[]{latinNodeDefault("Y", new Suggestion[]{latinLeaf("V")}, false, 4, null)}, false, 4, null)}, false, 4, null))));
  /**
   * The outer Phoenician symbol matches the one in anatolianRoot. Both produce the same key
   * (symbol, Phoenician name), so that key's set collects entries for both roots.
   */
  public static final Suggestion cyrillicRoot = rootNode("\ud80c\udf05",
      phoenicianRoot("\ud802\udd05",
          phoenicianRoot("\ud802\udd0b", alternateRoot("\ud802\udd0b", douggaBerberBranch("\u2161", ancientClassicBerberBranch("=", lybicoBranch("\ud834\udf61")),
              tifinaghLeafDefault("\u2d4d", false, 2, null))),
              aramaicNodeDefault("\ud802\udc4b",
                  new Suggestion[]{greekNodeDefault("\u039b", new Suggestion[]{pairedNodeDefault("\ud800\udf0b", new Suggestion[]{latinLeaf("L")}, false, 4, null)}, false, 4, null),
                      cyrillicNode("\u041b")}, false, 4, null))));
  /**
   * The Aramaic branch closes after the Punic node, making it a direct child of the Phoenician
   * node rather than of the Punic node.
   */
  public static final Suggestion douggaRoot = rootNode("\ud80c\udd93",
      phoenicianRoot("\ud802\udd09",
          alternateRoot("\ud802\udd09",
              douggaBerberBranch("\ud835\ude15", ancientClassicTransitionalBranch("\u2d4d", ancientClassicBerberBranch("\ud835\uddad"), ancientBerberBranch("\u0d17"),
                  lybicoBranch("\u1513"), tifinaghLeafDefault("\u2d49", false, 2, null)),
                  tifinaghLeafDefault("\u2d62", false, 2, null))),
          aramaicNodeDefault("\ud802\udc49",
              new Suggestion[]{arabicLeaf("\u064a"),
                  greekNodeDefault("\u0399",
                      new Suggestion[]{pairedNodeDefault("\ud800\udf09", new Suggestion[]{latinNodeDefault("I", new Suggestion[]{latinLeaf("J")}, false, 4, null)}, false, 4, null),
                          cyrillicNode("\u0406", cyrillicNode("\u042e"))}, false, 4, null)}, false, 4, null)));
  /**
   * The two-character strings are passed whole as one symbol, so they are indexed under the full
   * string and not under each character.
   */
  public static final Suggestion douggaAncientRoot = rootNode("\ud80c\udca7",
      phoenicianRoot("\ud802\udd0a",
          alternateRoot("\ud802\udd0a",
              douggaBerberBranch("\u2962",
                  douggaBerberBranch("\u296a",
                      ancientBerberBranch("\u2160\u0393",
                          ancientBerberBranch("\u2160\u2d64", tifinaghLeafDefault("\u2d64", false, 2, null), tifinaghLeafDefault("\u2d47", false, 2, null),
                              tifinaghLeafDefault("\u2d3d", false, 2, null), tifinaghLeaf("\u2d3f"), tifinaghLeafDefault("\u2d45", false, 2, null))),
                      ancientBerberBranch("\u2165"), lybicoBranch("\u26ec", tuaregLeaf("\u2d3e"), tuaregLeaf("\u2d48")))),
              aramaicNodeDefault("\ud802\udc4a",
                  new Suggestion[]{arabicLeaf("\u06a9"),
                      greekNodeDefault("\u03a4", new Suggestion[]{cyrillicNode("\u0422"), pairedNodeDefault("\ud800\udf15", new Suggestion[]{latinLeaf("T")}, false, 4, null)}, false, 4, null)},
                  false, 4, null))));
  public static final Suggestion ancientClassicRoot = rootNode("\ud80c\ude16",
      phoenicianRoot("\ud802\udd0c",
          alternateRoot("\ud802\udd0c", douggaBerberBranch("\u1683", ancientClassicTransitionalBranch("\u2d61", tifinaghLeafDefault("\u2d4e", false, 2, null)),
              ancientClassicTransitionalBranch("\u2d38", ancientTransitionalBranch("\u22c3"))),
              aramaicNodeDefault("\ud802\udc4c", new Suggestion[]{arabicLeaf("\ufee1")}, false, 4, null),
              greekNodeDefault("\u039c", new Suggestion[]{cyrillicNode("\u041c"), pairedNodeDefault("\ud800\udf0c", new Suggestion[]{latinLeaf("M")}, false, 4, null)}, false, 4, null))));
  public static final Suggestion classicRoot = rootNode("\ud80c\udc8b",
      phoenicianRoot("\ud802\udd10", alternateRoot("\ud802\udd10", douggaBerberBranch("\u2d33", ancientBerberBranch("\u2d34",
          classicBerberBranch("\u16df", lybicoBranch("\u2649"), tifinaghLeaf("\u2d52"))))),
          aramaicNodeDefault("\ud802\udc50",
              new Suggestion[]{arabicLeaf("\u0641"),
                  greekNodeDefault("\u03a0", new Suggestion[]{pairedNodeDefault("\ud800\udf10", new Suggestion[]{latinLeaf("P")}, false, 4, null), cyrillicNode("\u041f")}, false, 4, null)},
              false, 4, null)));
  /**
   * aramaicNodeDefault gets an empty array and still builds a childless branch.
   * greekNodeFlaggedDefault passes mask 8, which forces convergent to true even though false is
   * given, and it also passes flagged as true.
   */
  public static final Suggestion transitionalRoot = rootNode("\ud80c\udebd",
      phoenicianRoot("\ud802\udd0e",
          alternateRoot("\ud802\udd0e",
              douggaBerberBranch("\u1455", tifinaghLeafDefault("\u2d4a", false, 2, null), tifinaghLeafDefault("\u2d5b", false, 2, null), tuaregLeaf("\u2d4b"),
                  ancientClassicTransitionalBranch("\u2162\u0336", tuaregLeaf("\u2d4c"))),
              douggaBerberBranch("\u1552",
                  douggaBerberBranch("\u2d3a", tifinaghLeafDefault("\u2d39", false, 2, null), tifinaghLeaf("\u2d3a"), ancientClassicTransitionalBranch("\ud835\uddb6"),
                      ancientTransitionalBranch("\u27d2"), ancientClassicBerberBranch("\u0428"))),
              aramaicNodeDefault("\ud802\udc4e", new Suggestion[0], false, 4, null), greekNodeDefault("\u039e", new Suggestion[]{cyrillicNode("\u046e")}, false, 4, null),
              greekNodeFlaggedDefault(true, "\u03c7", new Suggestion[]{pairedNodeDefault("\ud800\udf17", new Suggestion[]{latinLeaf("X")}, false, 4, null), cyrillicNode("\u0425")}, false, 8,
                  null))));
  /**
   * This tree's EgyptianHieroglyphs root symbol is the same as mixedRoot's. As a result, one index
   * key holds entries for both trees.
   */
  public static final Suggestion tifinaghRoot = rootNode("\ud80c\udcfb",
      phoenicianRoot("\ud802\udd13",
          allVariantsBerberBranch("\u2d54", tifinaghBranchFlagged("\u2d54", tifinaghLeafDefault("\u2d55", false, 2, null)),
              ancientClassicTransitionalBranch("\u2b1c", tifinaghLeafDefault("\u2d56", false, 2, null))),
          aramaicNodeDefault("\ud802\udc53", new Suggestion[]{arabicLeaf("\u0631")}, false, 4, null),
          greekNodeDefault("\u03a1", new Suggestion[]{pairedNodeDefault("\ud800\udf13", new Suggestion[]{latinLeaf("R")}, false, 4, null), cyrillicNode("\u0420")}, false, 4, null)));
  /**
   * The Phoenician node's first child is a Dougga branch, with no Punic level in between.
   */
  public static final Suggestion mixedRoot = rootNode("\ud80c\udcfb",
      phoenicianRoot("\ud802\udd12", douggaBerberBranch("\u00f7", classicBerberBranch("\u2d36", tifinaghLeafTwo("\u2d36"))),
          aramaicNodeDefault("\ud802\udc52",
              new Suggestion[]{arabicLeaf("\ufed5"),
                  greekNodeDefault("\u03d8",
                      new Suggestion[]{pairedNodeDefault("\ud800\udf12", new Suggestion[]{latinLeaf("Q")}, false, 4, null), cyrillicNode("\u0480", cyrillicNode("\u0427")),
                          cyrillicNode("\u051a")},
                      false, 4, null)}, false, 4, null)));
  /**
   * berberRootBranch builds a plain Suggestion, so its node is indexed only under its own alphabet
   * name and not under any variant alias.
   */
  public static final Suggestion classicTifinaghRoot = rootNode("\ud80c\udff4",
      phoenicianRoot("\ud802\udd15",
          alternateRoot("\ud802\udd05", allVariantsBerberBranch("\u2d5c", tifinaghLeafDefault("\u2d5c", false, 2, null)), berberRootBranch("\u2d5d", tifinaghLeaf("\u2d5d")),
              aramaicNodeDefault("\ud802\udc45",
                  new Suggestion[]{arabicLeaf("\u062a"),
                      greekNodeDefault("\u03a4", new Suggestion[]{cyrillicNode("\u0422"), pairedNodeDefault("\ud800\udf15", new Suggestion[]{latinLeaf("T")}, false, 4, null)}, false, 4, null)},
                  false, 4, null))));
  public static final Suggestion greekRoot = rootNode("\ud80c\udc9d",
      phoenicianRoot("\ud802\udd0d",
          alternateRoot("\ud802\udd0d", douggaBerberBranch("\u2d4f", ancientClassicTransitionalBranch("\u2015"),
              tifinaghBranchFlagged("\u2d4f", tuaregLeaf("\u2d50"), tuaregLeaf("\u2d51"))),
              aramaicNodeDefault("\ud802\udc4d",
                  new Suggestion[]{arabicLeaf("\u0646"),
                      greekNodeDefault("\u039d", new Suggestion[]{pairedNodeDefault("\ud800\udf0d", new Suggestion[]{latinLeaf("N")}, false, 4, null)}, false, 4, null)}, false, 4,
                  null))));
  /**
   * Like eastMediterraneanRoot and westMediterraneanRoot, this tree nests three
   * EgyptianHieroglyphs levels before reaching the Phoenician node.
   */
  public static final Suggestion latinRoot = rootNode("\ud80c\udf9b",
      rootNode("\ud80c\ude08",
          rootNode("\ud80c\ude57",
              phoenicianRoot("\ud802\udd07",
                  alternateRoot("\ud802\udd07", douggaBerberBranch("\u251c", ancientClassicTransitionalBranch("\u2d4f"), lybicoBranch("\u2adf"), lybicoBranch("\u2ade")),
                      aramaicNodeDefault("\ud802\udc47",
                          new Suggestion[]{arabicLeaf("\u062d"),
                              greekNodeDefault("\u0397", new Suggestion[]{pairedNodeDefault("\ud800\udf07", new Suggestion[]{latinLeaf("H")}, false, 4, null)}, false, 4, null)}, false, 4,
                          null))))));
  /**
   * Two of the Berber branches here carry the Dougga-plus-Classic-plus-Transitional and
   * Dougga-plus-Transitional alias sets.
   */
  public static final Suggestion arabicRoot = rootNode("\ud80c\ude16",
      phoenicianRoot("\ud802\udd06",
          alternateRoot("\ud802\udd06", douggaClassicTransitionalBranch("\u1683", ancientClassicTransitionalBranch("\u2ad9"), ancientTransitionalBranch("\u028d")),
              douggaBerberBranch("\u2015", ancientClassicTransitionalBranch("\u2d4f")),
              douggaTransitionalBranch("\ud834\udd29", classicBerberBranch("\u16ba"),
                  lybicoBranch("\u2336", tifinaghLeafDefault("\u2d4b", false, 2, null), tifinaghBranchFlagged("\u2d63", tifinaghLeafDefault("\u2d65", false, 2, null)))),
              aramaicNodeDefault("\ud802\udc46", new Suggestion[]{arabicLeaf("\u0632")}, false, 4, null),
              greekNodeDefault("\u0396", new Suggestion[]{cyrillicNode("\u0417"), pairedNodeDefault("\ud800\udf06", new Suggestion[]{latinLeaf("Z")}, false, 4, null)}, false, 4, null))));

  /**
   * Must stay below every tree field. Moved above them, buildScriptIndex would read null roots,
   * indexNode would throw on getSymbol(), and class initialisation would fail.
   */
  public static final Map<Pair<String, String>, Set<ChartTemplate>> scriptIndex = buildScriptIndex();
  /**
   * Pairs a string resource id with an alphabet object. These keys are reused as the labels of the
   * menu groups built in the static block.
   */
  public static final AlphabetKey elderFutharkOption = new AlphabetKey(R.string.labelElderFuthark, HistoricalScripts.getElderFuthark());
  public static final AlphabetKey youngerFutharkOption = new AlphabetKey(R.string.labelYoungerFuthark, HistoricalScripts.getYoungerFuthark());

  static {
    // Builds a nested menu: the elder group holds the younger group and an Anglo-Saxon menu, and
    // the younger group holds a long-branch menu (which nests a medieval menu) and a short-twig
    // menu. It runs after the fields above because static blocks execute in textual order.
    menuGroup(elderFutharkOption, menuGroup(youngerFutharkOption, labelledMenu(R.string.labelYoungerFutharkLongBranch, HistoricalScripts.getYoungerFutharkLongBranch(), labelledMenu(R.string.labelMedieval, HistoricalScripts.getMedieval())),
        labelledMenu(R.string.labelYoungerFutharkShortTwig, HistoricalScripts.getYoungerFutharkShortTwig())), labelledMenu(R.string.labelAngloSaxon, HistoricalScripts.getAngloSaxon()));
  }

  /**
   * Builds a leaf in the NeoTifinagh alphabet with the given short label. The leaf form of the
   * Suggestion constructor takes a label string where branches take descendants.
   */
  public static final Suggestion createLeaf(String s, String labelShort) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getNeoTifinagh()), labelShort, false, false, true, false, 44, null);
  }

  /**
   * Resolves an alphabet name to its shared alphabet object. The four Tifinagh-named cases break
   * out of the switch and fall to the common return below, for example "TifinaghTuareg" gives
   * getTifinagh(). Any unlisted name, such as "Latin", gives null. A null argument throws
   * NullPointerException, because a switch on a String calls hashCode on it.
   */
  public static final AlphabetEntry2 alphabetType(String alphabet) {
    switch (alphabet) {
      case "NeoTifinagh":
        return HistoricalScripts.getNeoTifinagh();
      case "TifinaghExtended":
        break;
      case "LybicoBerber":
        return HistoricalScripts.getLybicoBerber();
      case "EgyptianHieroglyphs":
        return HistoricalScripts.getEgyptianHieroglyphs();
      case "TifinaghBasic":
        break;
      case "Arab":
        return HistoricalScripts.getArab();
      case "TifinaghTuareg":
        break;
      case "SaharanPetroglyphs":
        return HistoricalScripts.getLybicoBerber();
      case "Phoenician":
        return HistoricalScripts.getPhoenician();
      case "Coptic":
        return HistoricalScripts.getCoptic();
      case "Dougga":
        return HistoricalScripts.getDougga();
      case "Tifinagh":
        break;
      default:
        return null;
    }
    // all Tifinagh variants share one alphabet
    return HistoricalScripts.getTifinagh();
  }

  /**
   * Returns the same map instance built at class load, not a copy, so changes made through it are
   * seen by every caller.
   */
  public static final Map<Pair<String, String>, Set<ChartTemplate>> getScriptIndex() {
    return scriptIndex;
  }

  /**
   * With an empty descendants array this returns a leaf labelled "greek" and ignores convergent.
   * Otherwise it returns a branch that carries convergent. For example, greekNodeDefault with one
   * Cyrillic child builds the branch form.
   */
  public static final Suggestion greekNode(String s, Suggestion[] descendants, boolean convergent) {
    return descendants.length == 0 ? new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getGreekEuboean()), "greek", false, false, false, false, 60, null) : new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getGreekEuboean()), descendants, convergent, false, false, false, 56, null);
  }

  /**
   * Same leaf-or-branch choice as greekNode, with the caller's flagged value passed into either
   * form.
   */
  public static final Suggestion greekNodeFlagged(boolean flagged, String s, Suggestion[] descendants, boolean convergent) {
    return descendants.length == 0 ? new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getGreekEuboean()), "greek", false, flagged, false, false, 52, null) : new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getGreekEuboean()), descendants, convergent, flagged, false, false, 48, null);
  }

  /**
   * Bit 4 of mask forces convergent to true, and marker is ignored. Every call here passes mask 4,
   * so a convergent of false still yields true: 4 & 4 = 4, which is non-zero.
   */
  public static Suggestion greekNodeDefault(String s, Suggestion[] descendants, boolean convergent, int mask, Object marker) {
    return greekNode(s, descendants, (mask & 4) != 0 ? true : convergent);
  }

  /**
   * Bit 8 of mask forces convergent to true. With mask 8 and convergent false, 8 & 8 = 8, so the
   * node is built with convergent true.
   */
  public static Suggestion greekNodeFlaggedDefault(boolean flagged, String s, Suggestion[] descendants, boolean convergent, int mask, Object marker) {
    return greekNodeFlagged(flagged, s, descendants, (mask & 8) != 0 ? true : convergent);
  }

  /**
   * Builds an EgyptianHieroglyphs branch. Because descendants is varargs, a call with only a
   * symbol gets an empty array rather than null.
   */
  public static final Suggestion rootNode(String s, Suggestion... descendants) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getEgyptianHieroglyphs()), descendants, null, false, false, false, false, 124, null);
  }

  /**
   * Produces exactly what createLeaf(s, "tifinagh") produces: a NeoTifinagh leaf labelled
   * "tifinagh".
   */
  public static final Suggestion tifinaghLeaf(String s) {
    return createLeaf(s, "tifinagh");
  }

  public static final Suggestion latinLeaf(String s) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getLatin()), "latin", false, false, false, false, 28, null);
  }

  /**
   * Always builds the branch form, even for an empty array, unlike greekNode, which checks for
   * emptiness.
   */
  public static final Suggestion latinNode(String s, Suggestion[] descendants, boolean convergent) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getLatin()), descendants, convergent, false, false, false, 24, null);
  }

  /**
   * Bit 4 of mask forces convergent to true, so the single call here, with false and 4, yields
   * true.
   */
  public static Suggestion latinNodeDefault(String s, Suggestion[] descendants, boolean convergent, int mask, Object marker) {
    return latinNode(s, descendants, (mask & 4) != 0 ? true : convergent);
  }

  /**
   * Builds a LybicoBerber branch as a plain Suggestion. indexTree therefore sends it to indexNode,
   * and it gets no variant-alias keys.
   */
  public static final Suggestion berberRootBranch(String s, Suggestion... descendants) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, null, false, false, true, false, 92, null);
  }

  /**
   * Builds an Old Italic branch with no empty-array check, so new Suggestion[0] yields a childless
   * branch.
   */
  public static final Suggestion pairedNode(String s, Suggestion[] descendants, boolean convergent) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getOldItalic()), descendants, convergent, false, false, false, 56, null);
  }

  /**
   * Bit 4 of mask forces convergent to true. Calls here pass false with 4, so the result is always
   * convergent.
   */
  public static Suggestion pairedNodeDefault(String s, Suggestion[] descendants, boolean convergent, int mask, Object marker) {
    return pairedNode(s, descendants, (mask & 4) != 0 ? true : convergent);
  }

  public static final Suggestion phoenicianRoot(String s, Suggestion... descendants) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getPhoenician()), descendants, null, false, false, false, false, 124, null);
  }

  /**
   * Builds a branch in the Punic alphabet. A Punic node that shares its symbol with a Phoenician
   * node still gets a separate key, because the alphabet name is part of the key.
   */
  public static final Suggestion alternateRoot(String s, Suggestion... descendants) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getPunic()), descendants, null, false, false, false, false, 124, null);
  }

  /**
   * Builds a Tifinagh-alphabet leaf labelled "tifinagh" that keeps the caller's flag as given.
   */
  public static final Suggestion tifinaghFlaggedLeaf(String s, boolean flag) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getTifinagh()), "tifinagh", false, flag, true, false, 36, null);
  }

  /**
   * Builds a Tifinagh branch from fixed boolean values only. tifinaghBranchWithFlag is the variant
   * that passes a caller's value into the same constructor.
   */
  public static final Suggestion tifinaghBranchFlagged(String s, Suggestion... descendants) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getTifinagh()), descendants, null, false, false, true, false, 92, null);
  }

  public static final Suggestion tifinaghBranchWithFlag(boolean flag, String s, Suggestion... descendants) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getTifinagh()), descendants, null, false, flag, true, false, 76, null);
  }

  /**
   * Bit 2 of mask forces flag to false. Every call here passes false with mask 2, so these leaves
   * are never flagged, whereas tifinaghFlaggedLeaf with true keeps its flag.
   */
  public static Suggestion tifinaghLeafDefault(String s, boolean flag, int mask, Object marker) {
    return tifinaghFlaggedLeaf(s, (mask & 2) != 0 ? false : flag);
  }

  /**
   * Builds a LybicoBerber BerberScriptNode whose alias set is transitionalSet, so it is indexed
   * under "MoroccanTransitional" as well as its alphabet name.
   */
  public static final Suggestion lybicoBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(transitionalSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  /**
   * Builds a leaf in the Tifinagh alphabet, not NeoTifinagh, labelled "tuareg".
   */
  public static final Suggestion tuaregLeaf(String s) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getTifinagh()), "tuareg", false, false, true, false, 44, null);
  }

  /**
   * Wraps the resource id and alphabet in a new AlphabetKey. menuGroup instead takes an existing
   * key, such as the two Futhark options.
   */
  public static final MenuNode labelledMenu(int labelId, AlphabetEntry2 alphabet, MenuNode... children) {
    return new MenuNode(new AlphabetKey(labelId, alphabet), children, null, false, 12, null);
  }

  public static final MenuNode menuGroup(AlphabetKey label, MenuNode... children) {
    return new MenuNode(label, children, null, false, 12, null);
  }

  /**
   * Files the node under the key (unicode, alphabet name) and then recurses into its children
   * through indexTree, so descendants that are Berber nodes are still routed correctly. The first
   * hit on a key creates a mutable set, and later hits add to that set. A symbol found in two
   * trees therefore ends up holding one entry per root.
   */
  public static final void indexNode(Map<Pair<String, String>, Set<ChartTemplate>> dict, Suggestion node, Suggestion root) {
    Pair<String, String> key = new Pair<>(node.getSymbol().getUnicode(), node.getSymbol().getAlphabet().getName());
    Set<ChartTemplate> sulist = dict.get(key);
    // The entry records the tree's root, not the node's parent, so a lookup can only lead back to
    // the whole tree.
    RootedIndexEntry suggestion = new RootedIndexEntry(root, node.getSymbol());
    if (sulist != null) {
      sulist.add(suggestion);
    } else {
      dict.put(key, SetsKt.mutableSetOf(new ChartTemplate[]{suggestion}));
    }
    Suggestion[] descendants = node.getDescendants();
    for (Suggestion child : descendants) {
      indexTree(dict, child, root);
    }
  }

  /**
   * Files the node once for each alias string and once more under its own alphabet name, then
   * recurses. For example, a node whose aliases are MoroccanAncient and MoroccanClassic lands
   * under three keys that share the same unicode.
   */
  public static final void indexBerberNode(Map<Pair<String, String>, Set<ChartTemplate>> dict, BerberScriptNode node, Suggestion root) {
    String s = node.getSymbol().getUnicode();
    Iterator<String> iterator = node.getAliases().iterator();
    while (iterator.hasNext()) {
      indexEntry(s, iterator.next(), dict, root, node);
    }
    // Indexing under the real alphabet name keeps Berber nodes reachable by the same kind of key
    // that indexNode uses for other nodes.
    indexEntry(s, node.getSymbol().getAlphabet().getName(), dict, root, node);
    Suggestion[] descendants = node.getDescendants();
    for (Suggestion child : descendants) {
      indexTree(dict, child, root);
    }
  }

  /**
   * Dispatches on the runtime type, so Berber nodes get alias keys wherever they sit in a tree.
   * Recursion depth equals tree depth.
   */
  public static final void indexTree(Map<Pair<String, String>, Set<ChartTemplate>> dict, Suggestion node, Suggestion root) {
    if (node instanceof BerberScriptNode) {
      indexBerberNode(dict, (BerberScriptNode) node, root);
    } else {
      indexNode(dict, node, root);
    }
  }

  /**
   * Performs the same find-or-create step as indexNode, but builds the key from the supplied
   * strings and does not recurse.
   */
  public static final void indexEntry(String s, String alph, Map<Pair<String, String>, Set<ChartTemplate>> dict, Suggestion root, BerberScriptNode node) {
    Pair<String, String> key = new Pair<>(s, alph);
    Set<ChartTemplate> sulist = dict.get(key);
    RootedIndexEntry suggestion = new RootedIndexEntry(root, node.getSymbol());
    if (sulist != null) {
      sulist.add(suggestion);
    } else {
      dict.put(key, SetsKt.mutableSetOf(new ChartTemplate[]{suggestion}));
    }
  }

  /**
   * Builds a LybicoBerber alias node that is indexed under "MoroccanAncient" plus its alphabet
   * name.
   */
  public static final Suggestion ancientBerberBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(ancientSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  public static final Suggestion ancientClassicBerberBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(ancientClassicSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  /**
   * Its alias set has three names, so each node it builds is filed under four keys in total.
   */
  public static final Suggestion ancientClassicTransitionalBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(ancientClassicTransitionalSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  public static final Suggestion ancientTransitionalBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(ancientTransitionalSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  /**
   * Uses the constructor form that takes both descendants and a label, and passes "aramaic" as the
   * label. It builds a branch even when the array is empty.
   */
  public static final Suggestion aramaicNode(String s, Suggestion[] descendants, boolean convergent) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getAramaic()), descendants, "aramaic", convergent, false, false, false, 112, null);
  }

  /**
   * Bit 4 of mask forces convergent to true. Every call here passes false with 4, so all Aramaic
   * nodes are convergent.
   */
  public static Suggestion aramaicNodeDefault(String s, Suggestion[] descendants, boolean convergent, int mask, Object marker) {
    return aramaicNode(s, descendants, (mask & 4) != 0 ? true : convergent);
  }

  /**
   * Builds an Arabic leaf labelled "arabic". arabicBranch is the form to use when children are
   * needed.
   */
  public static final Suggestion arabicLeaf(String s) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getArab()), "arabic", false, false, false, false, 60, null);
  }

  public static final Suggestion arabicBranch(String s, Suggestion... descendants) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getArab()), descendants, null, false, false, false, false, 124, null);
  }

  /**
   * Identical in effect to tifinaghLeaf, tifinaghLeafTwo and tifinaghLeafThree: each builds a
   * NeoTifinagh "tifinagh" leaf with the same arguments.
   */
  public static final Suggestion tifinaghLeafOne(String s) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getNeoTifinagh()), "tifinagh", false, false, true, false, 44, null);
  }

  public static final Suggestion tifinaghLeafTwo(String s) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getNeoTifinagh()), "tifinagh", false, false, true, false, 44, null);
  }

  /**
   * Builds a LybicoBerber alias node that is indexed under "MoroccanClassic" plus its alphabet
   * name.
   */
  public static final Suggestion classicBerberBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(classicSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  public static final Suggestion classicTransitionalBerberBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(classicTransitionalSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  /**
   * Indexes each of the 19 trees with itself as root, so entries from a tree point back to its top
   * node. Initial capacity 500 only presizes the map, and it grows if more keys arrive. The
   * returned map and the sets inside it are mutable.
   */
  public static final Map<Pair<String, String>, Set<ChartTemplate>> buildScriptIndex() {
    HashMap<Pair<String, String>, Set<ChartTemplate>> map = new HashMap<>(500);
    Suggestion[] trees = new Suggestion[]{semiticRoot, southArabianRoot, northAfricanRoot, berberRoot, eastMediterraneanRoot, westMediterraneanRoot, anatolianRoot, cyrillicRoot, douggaRoot, douggaAncientRoot, ancientClassicRoot, classicRoot, transitionalRoot, tifinaghRoot, mixedRoot, classicTifinaghRoot, greekRoot, latinRoot, arabicRoot};
    for (int i = 0; i < trees.length; i++) {
      Suggestion tree = trees[i];
      indexTree(map, tree, tree);
    }
    return map;
  }

  /**
   * With no children this returns a Russian-alphabet leaf labelled "cyrillic". With children it
   * returns a branch, for example a Cyrillic node holding another Cyrillic node becomes a branch
   * with one child.
   */
  public static final Suggestion cyrillicNode(String s, Suggestion... descendants) {
    return descendants.length == 0 ? new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getRussian()), "cyrillic", false, false, false, false, 60, null) : new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getRussian()), descendants, null, false, false, false, false, 124, null);
  }

  /**
   * This is the one Berber alias factory that uses the Dougga alphabet instead of LybicoBerber.
   * Its nodes are therefore keyed under "Dougga" twice, once as an alias and once as the alphabet
   * name, unless that alphabet reports a different name.
   */
  public static final Suggestion douggaBerberBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(douggaSet, new UnicodeSymbol2(s, HistoricalScripts.getDougga()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  public static final Suggestion douggaAncientBerberBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(douggaAncientSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  /**
   * Its nodes are indexed under all four variant names plus the LybicoBerber alphabet name.
   */
  public static final Suggestion allVariantsBerberBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(allVariantsSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  public static final Suggestion douggaClassicTransitionalBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(douggaClassicTransitionalSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  /**
   * Its nodes are indexed under "Dougga" and "MoroccanTransitional" plus the LybicoBerber alphabet
   * name.
   */
  public static final Suggestion douggaTransitionalBranch(String s, Suggestion... descendants) {
    return new BerberScriptNode(douggaTransitionalSet, new UnicodeSymbol2(s, HistoricalScripts.getLybicoBerber()), descendants, "lybico-berber", false, false, false, 112, null);
  }

  public static final Suggestion tifinaghLeafThree(String s) {
    return new Suggestion(new UnicodeSymbol2(s, HistoricalScripts.getNeoTifinagh()), "tifinagh", false, false, true, false, 44, null);
  }
}
