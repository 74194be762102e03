/*
 * A card that inflates a header (title, character, overflow button) and a RecyclerView used as a
 * pager, with nested scrolling turned off on that list. Callers attach content through bindPager,
 * which sets a fixed list height, or through bindPagerWrapContent, which sizes the list to its
 * content and can share a recycled view pool. getHalfOffset gives half the pager's width minus 24
 * dp of padding.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.tifinagh.R;

import unnamed.UncoloredCardView;
import unnamed.ViewUnitsKt;

public final class MyCardViewUncoloredCategoryOptions extends UncoloredCardView {

  public final TextView title;
  @Override public TextView getTitle() { return title; }
  public final TextView charIcon;
  @Override public TextView getCharIcon() { return charIcon; }
  public final ImageButton overflow;
  @Override public ImageButton getOverflow() { return overflow; }

  public MyCardViewUncoloredCategoryOptions(Context context, AttributeSet attrs) {
    super(context, attrs);
    final View view = LayoutInflater.from(getContext()).inflate(R.layout.card_letter_category_options_merge, this, true);
    title    = (TextView) view.findViewById(R.id.label_character_detail);
    charIcon = (TextView) view.findViewById(R.id.label_character_char);
    overflow = (ImageButton) view.findViewById(R.id.detail_unlock);
    viewPager = (RecyclerView) view.findViewById(R.id.char_detail_category_catalogue);
    // With nested scrolling off, the list does not pass its scrolls to an enclosing nested-scroll
    // parent.
    viewPager.setNestedScrollingEnabled(false);
  }

  /* Pager */
  public final int padding;
  {
    // Instance initializers run right after super(...) returns and before the rest of the
    // constructor, so padding is set before the layout is inflated.
    final Resources resources = this.getResources();
    padding = (int) ViewUnitsKt.dpToPx(resources, 24);
  }
  public final RecyclerView viewPager;
  public final RecyclerView getViewPager() { return viewPager; }
  /**
   * Example: a 600 px pager with 24 dp = 72 px padding (at 3x density) gives 300 - 72 = 228.
   * Before layout the width is 0, so the result is -padding.
   */
  public final int getHalfOffset() { return getViewPager().getWidth() / 2 - padding; }

  public final <T extends RecyclerView.ViewHolder>
  void bindPager(final RecyclerView.Adapter<T> a, final int height, final RecyclerView.LayoutManager lm) {
    final RecyclerView v = this.viewPager;
    ViewGroup.LayoutParams lp = v.getLayoutParams();
    // The existing params from the inflated layout are changed and set back, so the new height
    // triggers a fresh layout.
    lp.height = height;
    v.setLayoutParams(lp);
    // Declaring a fixed size matches the height set by the caller, so the list need not re-measure
    // itself when adapter contents change.
    v.setHasFixedSize(true);
    v.setLayoutManager(lm);
    v.setAdapter(a);
  }

  public final <T extends RecyclerView.ViewHolder>
  void bindPagerWrapContent(final RecyclerView.Adapter<T> a, final boolean hasFixedSize,
                            final RecyclerView.LayoutManager lm, final RecyclerView.RecycledViewPool p) {
    final RecyclerView v = this.viewPager;
    // A null pool keeps the list's current pool.
    if (p != null) {
      v.setRecycledViewPool(p);
    }
    ViewGroup.LayoutParams lp = v.getLayoutParams();
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    v.setLayoutParams(lp);
    // Left to the caller here, since a wrap-content height can follow the content.
    v.setHasFixedSize(hasFixedSize);
    v.setLayoutManager(lm);
    v.setAdapter(a);
  }
}
