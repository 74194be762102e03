/*
 * Holds six integer resource identifiers: four fixed values and two style attribute ids read from
 * the application's generated R class.
 */
package unnamed;

public final class ResourceIds {

    public static final int firstId = 2130969211;

    public static final int fourthId = 2130969384;

    public static final int secondId = 2130969214;

    public static final int thirdId = 2130969327;

    public static final int keyboardViewStyle = net.lorbetix.write.tifinagh.R.attr.keyboardViewStyle;

    public static final int moreSuggestionsViewStyle = net.lorbetix.write.tifinagh.R.attr.moreSuggestionsViewStyle;
}
