package unnamed;

/**
 * One key/value row of a detail list (see KeyValueViewHolder): the key and value as text, or as
 * string ids when either text is missing, their alignments, and the optional third line (the
 * "ampersand") with the alphabet it is drawn in, its padding in dp and whether the row is
 * centered.
 */
public interface KeyValueEntry extends Marker2 {
    String getKeyText();

    /**
     * A CharSequence, so styled text can be given as the value.
     */
    CharSequence getValueText();

    int getKeyRes();

    int getValueRes();

    int getKeyAlignment();

    int getValueAlignment();

    String getAmpersandAlphabet();

    /**
     * In dp, not pixels; the caller converts.
     */
    int getPadding();

    CharSequence getAmpersand();

    boolean isCentered();
}
