/*
 * Binds one grid of letters into a horizontally scrolling card: bind stores the listener, typeface
 * provider and billing provider, reuses or builds a GridLayoutManager, sets the card title and
 * hands the grid to the shared CatalogueAdapter. bind and onClick both run the same check on the
 * billing provider's OutputState. First the key's seed must match the device name's hash in the
 * last decimal digit. Then the item text, decoded with the seed, must hold exactly three
 * characters from 'r' to 'z', and a value built from the item's timestamp must be within 14400 of
 * the minutes counted from a fixed instant. bind uses the result to hide or show the overflow
 * control, and onClick calls requestPurchase when it fails. Scrolling is deferred through a posted
 * Runnable kept in pendingScroll, so a newer request cancels an older one.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.CharRange;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.util.view.MyCardViewUncoloredCategoryOptions;
import net.lorbetix.write.tifinagh.R;

/**
 * Presents a {@link EvolutionGrid} using a {@link BannerCardAdapter}.
 */
public final class BannerCardPresenter extends BaseItemViewHolder implements DetailNumberHolder {
    /**
     * Last grid passed to bind; onClear leaves it set.
     */
    public AlphabetData data;
    public final MyCardViewUncoloredCategoryOptions categoryOptions;
    /**
     * Built during field initialisation, before the constructor body runs and before any of the
     * four values it receives are assigned, so it starts with null data, fonts, presenter and
     * listener; bind supplies the real ones through adapter.bind.
     */
    public final CatalogueAdapter adapter = new CatalogueAdapter(data, this.fontResolver, getPresenter(), this.listener);
    public OpenLetterListener listener;
    public TypefaceProvider fontResolver;
    public BillingProvider presenter;
    /**
     * Together with lastSpanMode, the key under which layoutManager was built; the starting mode
     * of -1 makes the first getOrCreateLayoutManager call build a manager, since reuse needs mode
     * 5.
     */
    public int lastSpanCount = 1;
    public int lastSpanMode = -1;
    public LinearLayoutManager layoutManager;
    /**
     * Scroll task currently posted to the pager, or null; the task clears it itself once it has
     * run.
     */
    public Runnable pendingScroll;

    public BannerCardPresenter(View parent) {
        super(parent);
        // All the card's views are reached through this one view, found by id in the parent.
        categoryOptions = (MyCardViewUncoloredCategoryOptions) parent.findViewById(R.id.cv_category_catalogue);
    }

    public BillingProvider getPresenter() {
        return presenter;
    }

    @Override
    public void setBillingProvider(BillingProvider value) {
        presenter = value;
    }

    @Override
    public void onClear() {
        // Unlike bind, this leaves data, the cached layout manager and any posted scroll in place.
        adapter.clear();
        listener = null;
        fontResolver = null;
        setBillingProvider(null);
    }

    @Override
    public void onClick(View v) {
        BillingProvider provider = getPresenter();
        // Without a billing provider the click does nothing, not even requestPurchase.
        if (provider == null) {
            return;
        }
        // Stays false unless every step passes, so a missing item or status value, a seed mismatch
        // or a wrong letter count all end in requestPurchase.
        boolean valid = false;
        OutputState s = provider.getOutputState();
        ImageData icons = (ImageData) s.getItemLiveData().getValue();
        KeyInfo key = (KeyInfo) s.getStatusLiveData().getValue();
        BillingRepository errorReporter = s.getCallbacks();
        if (icons != null && key != null) {
            String sb;

            // falls back to the device model when no device name is stored
            sb = DeviceCache.getDeviceName();
            if (sb == null || StringsKt.isBlank(sb)) {
                sb = Build.MODEL;
                // Caches Build.MODEL so later checks read the stored name.
                DeviceCache.setDeviceName(sb);
            }
            // "unknown~" is used only when both the stored name and Build.MODEL are null.
            sb = sb != null ? sb : "unknown~";
            // Math.abs applies to the remainder, so a name hash of -1234 gives 4 and matches a
            // seed of 54; a negative seed yields a negative remainder.
            if (key.getSeed() % 10 == Math.abs(sb.hashCode() % 10)) {
                int param1 = key.getSeed();
                String ctext1 = icons.getText();

                {
                    // Decodes over the 55284 code points from 8 to 55291: each kept character is
                    // shifted down by a key built from the seed and the count already decoded, and
                    // a result below 8 wraps up by 55284.
                    StringBuilder decoded = new StringBuilder(ctext1.length());
                    for (int index = 0; index < ctext1.length(); index++) {
                        char c = ctext1.charAt(index);
                        // control chars and chars past the supported range are dropped
                        if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                            // size counts only kept characters, so a dropped character does not
                            // change the key for the ones after it.
                            int size = decoded.length();
                            // 55284/2 = 27642 at size 0, 55284/3 = 18428 at size 1, down to
                            // 55284/8 = 6910 at size 6, repeating every seven characters.
                            int increment = 55284 / (size % 7 + 2);
                            if (increment < 0) {
                                throw new IllegalStateException(String.valueOf(increment) + '?');
                            }
                            int limit = size + increment;
                            // The key is seed - size + increment when size is a multiple of 3,
                            // else seed/(size+1) + size + increment, then reduced by Java's %;
                            // e.g. seed 10 at size 0 gives key 27652, so 'd' (100) becomes -27552
                            // and wraps below.
                            int shifted = c - (size % 3 == 0 ? param1 - size + increment : param1 / (size + 1) + limit) % 55284;
                            int below = 8 - shifted;
                            char p0;
                            if (below <= 0) {
                                p0 = (char) shifted;
                            } else {
                                // After the decrement the result is 55291 - (7 - shifted), that is
                                // shifted + 55284, so -27552 becomes 27732.
                                below--;
                                p0 = (char) (55291 - below);
                            }
                            decoded.append(p0);
                        }
                    }
                    ctext1 = decoded.toString();
                }

                CharSequence cs = ctext1;
                // Counts characters from 'r' to 'z' inclusive; two or four such characters fail
                // just as none does.
                int count = 0;
                for (int i = 0; i < cs.length(); i++) {
                    char charAt = cs.charAt(i);
                    if (new CharRange('r', 'z').contains(charAt)) {
                        count++;
                    }
                }
                if (count == 3) {
                    boolean localValid = true;
                    // Whole minutes elapsed since the fixed millisecond instant in the constant.
                    long deltaTime = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                    int timeCode = icons.getTimestamp();
                    // % and >> bind tighter than <<, so this is ((timeCode % 65536) << 15) +
                    // ((timeCode >> 16) << 2), computed as int; timeCode 65537 gives 32768 + 4 =
                    // 32772.
                    long time = (timeCode % 65536 << 15) + (timeCode >> 16 << 2);
                    // 14400 minutes is ten days, in either direction.
                    if (Math.abs(deltaTime - (time)) > 14400L) {
                        localValid = false;
                    }
                    valid = localValid;
                    if (!localValid) {
                        // Only the time mismatch reaches RecordRemover.remove; seed or
                        // letter-count failures skip it.
                        RecordRemover.remove(errorReporter);
                    }
                }
            }
        }
        if (!valid) {
            provider.requestPurchase();
        }
    }

    @SuppressLint("WrongConstant")
    public final LinearLayoutManager createLayoutManager(Context ctx, int spanCount) {
        GridLayoutManager manager;
        // Orientation 0 is RecyclerView.HORIZONTAL, so the span count sets the number of rows and
        // items flow sideways, not reversed.
        manager = new GridLayoutManager(ctx, spanCount, 0, false);
        manager.setItemPrefetchEnabled(true);
        // Prefetches five columns' worth, e.g. 7 spans give 35 items.
        manager.setInitialPrefetchItemCount(spanCount * 5);
        return manager;
    }

    public final LinearLayoutManager getOrCreateLayoutManager(Context ctx, EvolutionGrid<?> table) {
        // Column counts of 0 or 1 fall back to 7 spans.
        int mSpanCount = table.getColumns() > 1
                ? table.getColumns()
                : 7;
        LinearLayoutManager layoutManager;
        // Reuses the cached manager only when it was built for the same span count in mode 5;
        // otherwise a new one replaces it.
        layoutManager = (lastSpanCount == mSpanCount && 5 == lastSpanMode)
                ? this.layoutManager
                : null;
        if (layoutManager == null) {
            layoutManager = createLayoutManager(ctx, mSpanCount);
            lastSpanCount = mSpanCount;
            lastSpanMode = 5;
            this.layoutManager = layoutManager;
        }
        return layoutManager;
    }

    public final void scrollToPosition(EvolutionGrid<?> b) {
        RecyclerView viewPager = this.categoryOptions.getViewPager();
        if (pendingScroll != null) {
            // Cancels an older scroll that has not run yet, so only the latest request scrolls.
            viewPager.removeCallbacks(pendingScroll);
        }
        int offset = b.getSize();
        // A negative target means no scroll; pendingScroll is cleared without posting anything.
        if (offset >= 0) {
            int indexOfLetter = b.toRowMajor(offset);

            // The row-major index must map back to the same offset; if the grid's two conversions
            // disagree, the method throws before posting.
            int offsetOf2 = b.getCharCountAt(indexOfLetter);
            if (offsetOf2 != offset) {
                throw new IllegalArgumentException("positionToScrollTo: "
                        + indexOfLetter + " / " + b.getCharCountAt(indexOfLetter)
                        + " != " + offset + " ?!");
            }

            final int position = indexOfLetter;

            // Posted to the pager's message queue, so it reads the layout manager as it is when
            // the task runs, not when it was queued.
            pendingScroll = new Runnable() {
                @Override
                public final void run() {
                    LinearLayoutManager layoutManager = getLayoutManager(BannerCardPresenter.this);
                    if (layoutManager instanceof GridLayoutManager || layoutManager != null) {
                        // Places the target item at the card's half offset instead of at the
                        // leading edge.
                        layoutManager.scrollToPositionWithOffset(position,
                            getCategoryOptions(BannerCardPresenter.this).getHalfOffset());
                    }
                    viewPager.invalidate();
                    // Cleared so a later call has nothing left to cancel.
                    setPendingScroll(BannerCardPresenter.this, null);
                }
            };
            viewPager.post(pendingScroll);
        } else {
            pendingScroll = null;
        }
    }

    /**
     * These static accessors let the scroll Runnable read and clear this presenter's fields.
     */
    public static final MyCardViewUncoloredCategoryOptions getCategoryOptions(BannerCardPresenter presenter) {
        return presenter.categoryOptions;
    }

    public static final LinearLayoutManager getLayoutManager(BannerCardPresenter presenter) {
        return presenter.layoutManager;
    }

    public static final void setPendingScroll(BannerCardPresenter presenter, Runnable runnable) {
        presenter.pendingScroll = runnable;
    }

    public final void bindTitle(
            int dataOfflineId,
            CharSequence titleText,
            EvolutionGrid<?> data
    ) {
        // -1 means no offline id: the title and icon binding is used only for a real id, and
        // otherwise the grid's subtitle is shown as plain text.
        if (dataOfflineId != -1) {
            this.categoryOptions.bindTitleAndIcon(this.categoryOptions.getTitle(), this.categoryOptions.getCharIcon(),
                    dataOfflineId,
                    -1,
                    titleText);
        } else {
            String subtitle = data.getSubtitle();
            this.categoryOptions.bindPlainText(this.categoryOptions.getTitle(), this.categoryOptions.getCharIcon(),
                    subtitle == null ? "?" : subtitle,
                    titleText
            );
        }
    }

    public final void bind(
            EvolutionGrid<?> data,
            final OpenLetterListener listener,
            final TypefaceProvider fontResolver,
            final BillingProvider b) {
        // Stored first so the adapter, the click handler and the check below all see the new
        // references.
        this.listener = listener;
        this.fontResolver = fontResolver;
        setBillingProvider(b);

        this.data = data;
        boolean valid = false;
        Context ctx = this.categoryOptions.getContext();
        // The layout manager must exist before the pager is bound with it.
        LinearLayoutManager layoutManager = getOrCreateLayoutManager(ctx, data);
        // the fourth argument takes its default value
        this.categoryOptions.bindPagerWrapContent(this.adapter, true, layoutManager, null);
        int dataOfflineId = data.getOffset();
        CharSequence titleText = data.getTitle();
        String subtitlePrefix = data.getDescription();
        if (subtitlePrefix != null) {
            // The description picks a typeface for the title; if no span comes back, the plain
            // title is kept.
            SpannableStringBuilder extra = SpanFactory.withTypeface(fontResolver.getTypeface(subtitlePrefix), titleText);
            if (extra != null) {
                titleText = extra;
            }
        }

        bindTitle(dataOfflineId, titleText, data);
        {
            // Same check as in onClick, but b is used without a null test, so bind needs a
            // non-null billing provider.
            BillingProvider provider = b;
            OutputState s = provider.getOutputState();
            ImageData icons = (ImageData) s.getItemLiveData().getValue();
            KeyInfo key = (KeyInfo) s.getStatusLiveData().getValue();
            BillingRepository errorReporter = s.getCallbacks();
            if (icons != null && key != null) {
                String sb;

                // falls back to the device model when no device name is stored
                sb = DeviceCache.getDeviceName();
                if (sb == null || StringsKt.isBlank(sb)) {
                    sb = Build.MODEL;
                    DeviceCache.setDeviceName(sb);
                }
                sb = sb != null ? sb : "unknown~";
                if (key.getSeed() % 10 == Math.abs(sb.hashCode() % 10)) {
                    int param1 = key.getSeed();
                    String ctext1 = icons.getText();

                    {
                        StringBuilder decoded = new StringBuilder(ctext1.length());
                        for (int index = 0; index < ctext1.length(); index++) {
                            char c = ctext1.charAt(index);
                            // control chars and chars past the supported range are dropped
                            if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                                int size = decoded.length();
                                int increment = 55284 / (size % 7 + 2);
                                if (increment < 0) {
                                    throw new IllegalStateException(String.valueOf(increment) + '?');
                                }
                                int limit = size + increment;
                                int shifted = c - (size % 3 == 0 ? param1 - size + increment : param1 / (size + 1) + limit) % 55284;
                                int below = 8 - shifted;
                                char p0;
                                if (below <= 0) {
                                    p0 = (char) shifted;
                                } else {
                                    below--;
                                    p0 = (char) (55291 - below);
                                }
                                decoded.append(p0);
                            }
                        }
                        ctext1 = decoded.toString();
                    }

                    CharSequence cs = ctext1;
                    int count = 0;
                    for (int i = 0; i < cs.length(); i++) {
                        char charAt = cs.charAt(i);
                        if (new CharRange('r', 'z').contains(charAt)) {
                            count++;
                        }
                    }
                    if (count == 3) {
                        // Set before the time test, which can clear it again.
                        valid = true;
                        long deltaTime = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int timeCode = icons.getTimestamp();
                        long time = (timeCode % 65536 << 15) + (timeCode >> 16 << 2);
                        if (Math.abs(deltaTime - (time)) > 14400L) {
                            valid = false;
                        }
                        if (!valid) {
                            RecordRemover.remove(errorReporter);
                        }
                    }
                }
            }
        }
        // Only here does the adapter receive the real grid and callbacks.
        this.adapter.bind(data, listener, b, fontResolver);
        // Grids with an id of 0 or 1 keep the current scroll position.
        if (data.getId() > 1) {
            scrollToPosition(data);
        }
        this.categoryOptions.setOnClickListener(this);
        this.categoryOptions.bindOverflow(valid, this);
        // The overflow control shows only when the check failed.
        this.categoryOptions.getOverflow().setVisibility(valid ? View.GONE : View.VISIBLE);
    }
}
