/*
 * A titled card view that adds no state; its constructor passes its arguments to the base class
 * and converts 24 dp to pixels.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import unnamed.TitledCardView;
import unnamed.ViewUnitsKt;

public final class MyCardViewAlphabetChart extends TitledCardView {

  public MyCardViewAlphabetChart(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    final Resources resources = this.getResources();
    ViewUnitsKt.dpToPx(resources, 24);
  }
}
