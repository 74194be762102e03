/*
 * Maps animation time t to |1 - t|, so 0 gives 1 and 1 gives 0, running an animation in reverse.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ReverseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float time) {
        return Math.abs(1f - time);
    }
}
