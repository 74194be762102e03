/*
 * All three onNestedScroll overloads (the plain, the typed and the consumed-array forms) apply the
 * same rule, so the result does not depend on which form the child calls. The constructor also
 * turns nested scrolling on for this view, so it can act as a nested child of its own parent.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import unnamed.TouchInterceptWebView;
import unnamed.ZoomableNestedScrollView;

/**
 * Nested-scroll parent that hands unconsumed deltas from a TouchInterceptWebView back to that view. Any
 * other target gets the base behaviour.
 */
public final class PinableNestedScrolling extends ZoomableNestedScrollView
{
  public PinableNestedScrolling(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    enableNestedScrolling();
  }

  public final void enableNestedScrolling() { setNestedScrollingEnabled(true); }

  @SuppressWarnings("unused")
  @Override
  public void onNestedScroll(
    @NotNull View target,
    int dxConsumed,
    int dyConsumed,
    int dxUnconsumed,
    int dyUnconsumed,
    int type,
    @NotNull int[] consumed
  ) {
    if (target instanceof TouchInterceptWebView) {
      // The leftover deltas are scrolled into the web view itself, not into this parent. Nothing
      // is written to consumed, and this parent's own scroll position stays where it is.
      target.scrollBy(dxUnconsumed, dyUnconsumed);
    } else {
      // Other targets reach the base class with all arguments unchanged, including the consumed
      // array.
      super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }
  }

  @Override
  public void onNestedScroll(
    @NotNull View target,
    int dxConsumed,
    int dyConsumed,
    int dxUnconsumed,
    int dyUnconsumed,
    int type
  ) {
    if (target instanceof TouchInterceptWebView) {
      target.scrollBy(dxUnconsumed, dyUnconsumed);
    } else {
      super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }
  }

  @Override
  public void onNestedScroll(
    @NotNull View target,
    int dxConsumed,
    int dyConsumed,
    int dxUnconsumed,
    int dyUnconsumed
  ) {
    if (target instanceof TouchInterceptWebView) {
      target.scrollBy(dxUnconsumed, dyUnconsumed);
    } else {
      super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
  }
}
