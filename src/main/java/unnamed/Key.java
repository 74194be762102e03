package unnamed;

/**
 * Read-only description of one keyboard key: its position, labels, codes, styling and behavior
 * flags.
 */
public interface Key {
    int getCode();

    int getColumn();

    boolean isModifier();

    float getWeight();

    int getRow();

    int getIcon();

    int getBackground();

    int getTextColor();

    String getLabel();

    boolean isSticky();

    int getSpan();

    float getTextScale();

    String getHint();

    boolean isRepeatable();

    String getOutput();

    String getShiftedLabel();

    int getShiftedCode();

    String getPopupLabel();

    int[] getPopupCodes();

    boolean isEnabled();

    int getStyle();

    String getDescription();

}
