package unnamed;

import net.lorbetix.write.tifinagh.R;

/**
 * Integer resources read by the keyboard.
 */
public final class IntegerRes {
    /** Size class of the screen: 0 phone, 1 large phone, 2 small tablet, 3 tablet. */
    public static final int keyboardMetrics = R.integer.config_screen_metrics;
    /**
     * This is a resource id, not the interval itself; read the value through Resources.
     */
    public static final int repeatDelay = R.integer.config_key_repeat_interval;
}
