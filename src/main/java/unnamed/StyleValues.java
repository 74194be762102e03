package unnamed;

import android.content.res.ColorStateList;

/**
 * How a TextStyle takes a value from a KeyboardState: a colour of 0 is unset, an int of
 * UNSET_INT is unset and a float that is NaN is unset; an unset value keeps the fallback.
 */
public final class StyleValues {
    public static final int UNSET_INT = Integer.MIN_VALUE;
    public static final float UNSET_FLOAT = Float.NaN;

    private StyleValues() {
    }

    /** The colour the list gives for the view state, else the single colour, else the fallback. */
    public static int colorOrDefault(int state, ColorStateList states, int color, int fallback) {
        if (states != null) {
            // The list is asked about the single state. Its default (the single colour, else the
            // fallback) is used when no entry matches.
            return states.getColorForState(new int[]{state}, stateColorOrDefault(state, color, fallback));
        }
        return stateColorOrDefault(state, color, fallback);
    }

    /** A single colour for every view state. */
    public static int stateColorOrDefault(int state, int color, int fallback) {
        // 0 means unset, so a fully transparent black colour always gives way to the fallback.
        return color != 0 ? color : fallback;
    }

    public static int intOrDefault(int value, int fallback) {
        // Integer.MIN_VALUE means unset, so that value itself can never get through.
        return value != UNSET_INT ? value : fallback;
    }

    public static float floatOrDefault(float value, float fallback) {
        // NaN must be tested with isNaN, since NaN never equals itself. Comparing with UNSET_FLOAT
        // would never match.
        return Float.isNaN(value) ? fallback : value;
    }
}
