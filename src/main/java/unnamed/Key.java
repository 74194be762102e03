/*
 * Describes a key through getters only: its codes, several text labels, position and size, weight
 * and scale, flags, state, type and sort order; nothing here sets a value.
 */
package unnamed;

public interface Key {
    int[] getKeyCodes();

    String getText();

    String getHint();

    String getPopupText();

    String getSecondaryText();

    String getTertiaryText();

    float getWeight();

    boolean isRepeatable();

    boolean isSticky();

    boolean isVisible();

    int getWidth();

    int getHeight();

    int getX();

    int getY();

    int getState();

    int getIdentifier();

    float getScale();

    int getType();

    int getFlags();

    String getDescription2();

    int getSortOrder();

    boolean isLocked();

}
