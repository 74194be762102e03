/*
 * A card that pairs a horizontal RecyclerView pager with a SeekBar that selects pages. The pager
 * is snapped by an EvolutionSnapHelper and laid out by a CenterZoomFadeLayoutManager.
 * attachAdapter has to run before the pager is used, because it installs the layout manager, snap
 * helper and scroll listener. cachedPosition holds the current page: slider changes write it, and
 * the scroll listener clears it to -1 when scrolling stops, so computePosition falls back to the
 * layout. onPageSelected receives the computed page when scrolling settles and again when it goes
 * idle.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.util.CenterZoomFadeLayoutManager;
import net.lorbetix.write.tifinagh.R;

import org.jetbrains.annotations.NotNull;

import unnamed.CandidateCallback;
import unnamed.UncoloredCardView;

public final class MyCardViewUncoloredEvolution extends UncoloredCardView implements SeekBar.OnSeekBarChangeListener {

  public final TextView title;
  @Override public TextView getTitle() { return title; }
  public final TextView charIcon;
  @Override public TextView getCharIcon() { return charIcon; }
  public final ImageButton overflow;
  @Override public ImageButton getOverflow() { return overflow; }
  public final AppCompatSeekBar slider;
  public final AppCompatSeekBar getEvolutionSlider$base_tifinaghPlayRelease() { return slider; }

  public final RecyclerView viewPager;
  public final RecyclerView getViewPager() { return viewPager; }
  /**
   * -1 means unknown; any value of 0 or more is returned by computePosition without looking at the
   * layout.
   */
  public int cachedPosition = -1;
  public View lastSnapView;
  public final View getLastSnapView() { return lastSnapView; }
  public final void setLastSnapView(View view) { this.lastSnapView = view; }
  public final int getPosition() {
    if (cachedPosition < 0) {
      final RecyclerView.Adapter<?> rvAdapter = viewPager.getAdapter();
      // Clamped to the range 0 to itemCount - 1. With 5 items, a computed -1 becomes 0 and 7
      // becomes 4; with 0 items the result is 0. An adapter must be attached, because getAdapter
      // is dereferenced.
      cachedPosition = Math.max(0, Math.min(rvAdapter.getItemCount() - 1, computePosition()));
    }
    return cachedPosition;
  }
  public CandidateCallback onPageSelected;
  public final CandidateCallback getOnPageSelected() { return onPageSelected; }
  public final void setOnPageSelected(CandidateCallback value) { onPageSelected = value; }

  public MyCardViewUncoloredEvolution(Context context, AttributeSet attrs) {
    super(context, attrs);
    final View view = LayoutInflater.from(getContext())
      .inflate(R.layout.card_letter_evolution_merge,  this,  true);
    title = (TextView) view.findViewById(R.id.label_character_detail);
    charIcon = (TextView) view.findViewById(R.id.label_character_char);
    overflow = (ImageButton) view.findViewById(R.id.detail_unlock);
    slider = (AppCompatSeekBar) view.findViewById(R.id.sb_evolution_state);
    viewPager = (RecyclerView) view.findViewById(R.id.char_detail_evolution_pager);
  }

  /**
   * Field initializers run after super(...) and before the constructor body, so the snap helper,
   * layout manager and listener exist before the views are looked up.
   */
  public final EvolutionSnapHelper snapHelper = new EvolutionSnapHelper(this);
  public final LinearLayoutManager layoutManager = new CenterZoomFadeLayoutManager(getContext());

  public static final class PageScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(
      @NotNull RecyclerView recyclerView,
      int newState
    ) {
      // Fires when a fling or snap starts settling and again when scrolling stops; changes to the
      // dragging state are ignored.
      if (newState == RecyclerView.SCROLL_STATE_IDLE ||
          newState == RecyclerView.SCROLL_STATE_SETTLING) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // Only IDLE clears the cache. While settling, a page set by the slider is still
          // reported. Once idle, the page is worked out from the layout again.
          evolution.cachedPosition = -1;
        }
        CandidateCallback onPageSelected = evolution.getOnPageSelected();
        if (onPageSelected != null) {
          onPageSelected.onCandidateSelected(getComputedPosition(evolution));
        }
      }
    }

    public PageScrollListener(final MyCardViewUncoloredEvolution recipient) {
      this.evolution = recipient;
    }
    private final MyCardViewUncoloredEvolution evolution;
  }
  public final PageScrollListener scrollListener = new PageScrollListener(this);

  public final <T extends RecyclerView.ViewHolder>
  void attachAdapter(@NotNull final RecyclerView.Adapter<T> adapter) {
    final RecyclerView v = this.viewPager;
    v.setLayoutManager(layoutManager);
    snapHelper.attachToRecyclerView(v);
    v.setAdapter(adapter);
    v.addOnScrollListener(scrollListener);
  }

  public final void smoothScrollTo(int position) {
    // Jumps to the position without animation, then invalidates so the pager redraws.
    viewPager.scrollToPosition(position);
    viewPager.invalidate();
  }

  private static int getComputedPosition(final MyCardViewUncoloredEvolution card) {
    return card.computePosition();
  }

  /**
   * Tries each source in turn and returns the first that is not negative: the cache, the last
   * snapped view, the snap helper's view, the first completely visible item, and then the last
   * visible item.
   */
  public final int computePosition() {
    /* 0th method. */
    if (cachedPosition >= 0) {
      return cachedPosition;
    } else {
      /* 1st method: Track it ourselves. */
      if (lastSnapView != null) {
        // A negative position falls through to the snap helper.
        final int position = layoutManager.getPosition(lastSnapView);
        if (position >= 0) {
          return position;
        }
      }
      /* 2nd method: via the snap helper and LayoutManager, with index validation. */
      View snap;
      if ((snap = snapHelper.findSnapView(layoutManager)) != null) {
        final int position;
        if ((position = layoutManager.getPosition(snap)) >= 0) {
          return position;
        }
      }
      int first;
      // When items are only partly visible, none is completely visible and this is -1, so the last
      // visible item is tried next.
      if ((first = layoutManager.findFirstCompletelyVisibleItemPosition()) >= 0) {
        return first;
      }
      int last;
      if ((last = layoutManager.findLastVisibleItemPosition()) >= 0) {
        return last;
      }
      // Reached only when no source gave a position; getPosition clamps this to 0.
      return -1;
    }
  }

  private void setProgress(int value) { cachedPosition = value; }

  /**
   * The offset is cached before the SeekBar changes. setMax runs before setProgress so the old max
   * cannot clamp an offset above it. The passed listener, which need not be this card, receives
   * the change events.
   */
  public final void setupSlider(int offset, int max, @NotNull SeekBar.OnSeekBarChangeListener l) {
    setProgress(offset);
    final AppCompatSeekBar seekBar = this.slider;
    seekBar.setMax(max);
    seekBar.setProgress(offset);
    seekBar.setOnSeekBarChangeListener(l);
  }

  @SuppressWarnings("NullableProblems")
  @Override public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // The cache is set first, so computePosition reports the slider's page while the pager is
    // still scrolling toward it. fromUser is not checked, so changes made in code also scroll the
    // pager.
    setProgress(progress);
    scrollToPosition(progress);
  }

  @SuppressWarnings("NullableProblems")
  @Override public void onStopTrackingTouch(SeekBar seekBar) {
  }

  public final void scrollToPosition(int position) { (this.viewPager).smoothScrollToPosition(position); }
}
