/*
 * A frame layout that scales its first child by a spread factor and shifts it sideways in
 * proportion to its scaled width and a clamped scroll fraction. applyScroll stores both values.
 * onMeasure applies the shift again because the offset depends on the measured width, which can
 * change on each measure pass.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ViewTransforms;

public final class FrameLayoutWithTextView extends FrameLayout {
  public FrameLayoutWithTextView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public float spread = 1f;

  /* Shifts the child sideways by half its spread width, weighted by the scroll fraction. */
  public final void translateChild(final View view, final float scale, final float spread) {
    // Example: width 200, spread 1.5 and scale 0.5 give 0.5 × 200 × 1.5 × 0.5 = 75, so the
    // translation is -75. A negative scale moves the child right.
    view.setTranslationX(
      -0.5f * view.getMeasuredWidth() * spread * scale
    );
  }

  public float scale;

  private void translateChild(final View view, final float scale) {
    translateChild(view,  scale, this.spread);
  }
  private void translateChild(final View view) {
    translateChild(view,  this.scale);
  }

  public final void applyScroll(final float scale, final float spread) {
    final View view = getChildAt(0);
    // Clamps to the range -1 to 1: 1.8 becomes 1 and -3 becomes -1.
    this.scale  = Math.min(1f, Math.max(-1f, scale));
    this.spread = spread;
    ViewTransforms.setScale(view,  spread);
    translateChild(view, this.scale);
  }

  @Override public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final View view = getChildAt(0);
    translateChild(view);
  }
}
