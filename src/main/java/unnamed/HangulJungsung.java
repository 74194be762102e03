/*
 * Lists 21 vowel constants in a fixed order, each with a romanization string and a boolean that is
 * true for the y-initial vowels and for I. Declaration order sets each ordinal(), so reordering or
 * inserting constants changes those values.
 */
package unnamed;

public enum HangulJungsung {
    JungsungA("a", false),
    JungsungAe("ae", false),
    JungsungYa("ya", true),
    JungsungYae("yae", true),
    JungsungEo("eo", false),
    JungsungE("e", false),
    JungsungYeo("yeo", true),
    JungsungYe("ye", true),
    JungsungO("o", false),
    JungsungWa("wa", false),
    JungsungWae("wae", false),
    JungsungOe("oe", false),
    JungsungYo("yo", true),
    JungsungU("u", false),
    JungsungWo("wo", false),
    JungsungWe("we", false),
    JungsungWi("wi", false),
    JungsungYu("yu", true),
    JungsungEu("eu", false),
    JungsungUi("ui", false),
    JungsungI("i", true);

    HangulJungsung(String romanization, boolean iotated) {
    }

}
