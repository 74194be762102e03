/*
 * Leaves the repeat and start callbacks empty, so subclasses only have to implement
 * onAnimationEnd.
 */
package unnamed;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
