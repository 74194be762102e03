package unnamed;

import net.lorbetix.write.tifinagh.R;

/**
 * Layout resources of the keyboard's settings.
 */
public final class LayoutIds {
    public static final int radioButtonLayout = R.layout.radio_button_preference_widget;
}
