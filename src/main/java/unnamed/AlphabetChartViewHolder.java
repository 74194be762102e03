/*
 * Drives one full-width card in a staggered grid that shows an alphabet's evolution chart and text
 * about the chosen letter, with letter details gated behind a purchase check. bind stores the
 * listener and chart data, fills the header from the first chart, hands the chart view its nodes,
 * and wires the explore button to a store page for a related app. The chart view then calls show,
 * hide, isShowing, bindSuggestion and onClick as letters are picked, and each of these re-reads
 * the billing provider through hasValidPurchase. onClear drops the per-bind references so a
 * recycled holder keeps no stale provider, listener or chart. The static $default helpers fill in
 * omitted arguments from a bit mask.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.RangesKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.lorbetix.util.view.EvolutionChartView;
import net.lorbetix.write.tifinagh.R;

public class AlphabetChartViewHolder extends BaseItemViewHolder implements PopupMenu.OnMenuItemClickListener,
        SuggestionPanel,
        DetailNumberHolder {
    /**
     * Set only through setBillingProvider; while it is null, every purchase-gated path does
     * nothing.
     */
    @Nullable
    public BillingProvider callback;
    @NonNull
    public final View parentView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView alphabetText;
    @NonNull
    public final TextView timePeriodText;
    @NonNull
    public final TextView charTitleText;
    @NonNull
    public final Button exploreButton;
    @NonNull
    public final TextView adViewPrefsText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EvolutionChartView evolutionChart;
    
    /**
     * Kept so hide can restore the default header; hide leaves the texts alone when this is null.
     */
    @Nullable
    public ChartResult charts;
    /**
     * Non-null only while a related app is promoted; the explore button reads it at click time, so
     * a click after setDownloadOtherApp(null) starts nothing.
     */
    @Nullable
    public OtherAppInfo otherAppInfo;
    @Nullable
    public OpenLetterListener pageListener;
    
    /**
     * Every id must exist in the inflated layout, because the fields are treated as non-null and
     * later calls use them without checks.
     */
    public AlphabetChartViewHolder(@NonNull View parent) {
        super(parent);
        
        parentView = parent;
        contentText = parent.findViewById(R.id.content);
        alphabetText = parent.findViewById(R.id.alphabet);
        timePeriodText = parent.findViewById(R.id.timeperiod);
        charTitleText = parent.findViewById(R.id.char_title);
        exploreButton = parent.findViewById(R.id.btn_explore_alphabet);
        adViewPrefsText = parent.findViewById(R.id.ad_view_prefs);
        imageView = parent.findViewById(R.id.image);
        evolutionChart = parent.findViewById(R.id.evolution_chart);
    }
    
    /**
     * charts.getCharts() must not be empty, since CollectionsKt.first throws on an empty list.
     */
    public final void bind(
            @NonNull Activity f,
            @NonNull BillingProvider callback,
            @NonNull OpenLetterListener oll,
            @NonNull TypefaceProvider fr,
            @NonNull ChartResult charts) {
        setBillingProvider(callback);
        
        this.pageListener = oll;
        this.charts = charts;
        
        StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams = getStaggeredLayoutParams();
        // Makes the card span every column of the staggered grid; skipped when the item has other
        // layout params.
        if (staggeredLayoutParams != null) staggeredLayoutParams.setFullSpan(true);
        // The chart view reports item clicks to onClick and suggestion events to the
        // SuggestionPanel methods of this holder.
        evolutionChart.setOnItemClickListener(this);
        evolutionChart.setFontResolver(fr);
        
        ChartTemplate tr = CollectionsKt.first(charts.getCharts());
        UnicodeSymbol2 rc = tr.getFirst();
        // The header is filled before the chart binds, so it shows the first chart's first symbol.
        resetTexts(charts, rc);
        
        evolutionChart.bindNode(tr.getSecond(), rc);
        
        // Each bind installs a new listener that replaces the previous one.
        exploreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherAppInfo otherAppInfo = AlphabetChartViewHolder.this.otherAppInfo;
                if (otherAppInfo != null) {
                    Context context = itemView.getContext();
                    Intent intent = ClipboardShareHelper.createPlayStoreIntent(otherAppInfo.getPackageName());
                    context.startActivity(intent);
                }
            }
        });
        
        // Mask 1 marks the argument as omitted, so it becomes null and the promotion stays hidden
        // until bindSuggestion finds an app.
        setDownloadOtherApp$default(this, null, 1, null);
    }
    
    @Nullable
    public BillingProvider getCallback() {
        return callback;
    }
    
    @Override
    public void setBillingProvider(@Nullable BillingProvider callback) {
        this.callback = callback;
    }
    
    @Override
    public void onClear() {
        // Clearing the provider here makes isShowing false and turns the purchase-gated paths into
        // no-ops until the next bind.
        setBillingProvider(null);
        pageListener = null;
        charts = null;
        evolutionChart.reset();
    }
    
    @Override
    public void onClick(View view) {
        // A purchase is requested only when not yet purchased; with a valid purchase a chart click
        // does nothing here.
        BillingProvider callback = getCallback();
        if (callback != null && !hasValidPurchase(callback)) {
            callback.requestPurchase();
        }
    }
    
    @Override
    public void show(@NonNull Suggestion node) {
        // With a valid purchase, this opens the letter page, preferring the chart's current
        // full-info selection and then a lookup by alphabet name and code point; without one, it
        // asks for a purchase.
        BillingProvider callback = getCallback();
        if (callback != null && hasValidPurchase(callback)) {
            // While another app is promoted for this alphabet, show opens nothing.
            if (otherAppInfo == null) {
                AlphabetEntry2 a = node.getLetter().getAlphabet();
                String aname = a.getName();
                Transliterable let = evolutionChart.getFullInfoSelection();
                if (let == null) {
                    let = AlphabetLookupKt.findLetter$default(aname, node.getLetter().getUnicode(), null, 4, null);
                }
                
                String aDesc = a.getDescription();
                // With no letter found, the page is opened by alphabet name and raw unicode, which
                // is passed twice.
                if (let == null) {
                    OpenLetterListener oll = pageListener;
                    if (oll != null)
                        oll.openLetter(aname, aDesc, node.getLetter().getUnicode(), node.getLetter().getUnicode(), false);
                } else {
                    OpenLetterListener oll = pageListener;
                    if (oll != null) oll.openLetter(TuplesKt.to(aname, let), aDesc, false);
                }
            }
        } else {
            if (callback != null) callback.requestPurchase();
        }
    }
    
    @Override
    public void hide() {
        ChartResult s = charts;
        // Omitting rc restores the texts for the first chart's first symbol.
        if (s != null) resetTexts$default(this, s, null, 1, null);
        setDownloadOtherApp(null);
    }
    
    @Override
    public boolean isShowing() {
        BillingProvider callback = getCallback();
        return callback != null && hasValidPurchase(callback);
    }
    
    @Override
    public void bindSuggestion(@NonNull Suggestion node, @NonNull TextView button) {
        // The title comes from the looked-up letter, or else from the raw unicode.
        UnicodeSymbol2 rc = node.getLetter();
        
        Transliterable let = AlphabetLookupKt.findLetter$default(rc.getAlphabet().getName(), rc.getUnicode(), null, 4, null);
        // -1 means no content text; a description resource is used only for a purchased user whose
        // letter is an IndexedDescription.
        int nameId = -1;
        if (let instanceof IndexedDescription) {
            BillingProvider callback = getCallback();
            if (callback != null && hasValidPurchase(callback)) {
                nameId = Transliterator.descriptionResId((IndexedDescription) let);
            }
        }
        
        String titleString = null;
        if (let != null) titleString = (let.getTitle());
        // Mask 4 omits the alphabet label, so setTexts$default uses the letter's own alphabet
        // name.
        setTexts$default(this, rc, titleString != null ? (titleString) : node.getLetter().getUnicode(), nameId, null, 4, null);
        
        evolutionChart.selectNode(true, node, button, let);
        // A null result from findOtherAppInfo hides the promotion.
        setDownloadOtherApp(AlphabetList.instance.findOtherAppInfo(rc.getAlphabet()));
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {return true;}
    
    public final void hideImage() {
        // The image is cleared before it is hidden, so no earlier image stays attached to the
        // view.
        ImageCleaner.clear(imageView);
        imageView.setVisibility(View.GONE);
    }
    
    public final void setDownloadOtherApp(@Nullable OtherAppInfo appInfo) {
        otherAppInfo = appInfo;
        if (appInfo != null) {
            exploreButton.setText(R.string.download_the___app);
            exploreButton.setVisibility(View.VISIBLE);
            adViewPrefsText.setText(String.format(
                    itemView.getResources().getString(R.string.interested_in_the__alphabet),
                    itemView.getResources().getString(appInfo.getNameRes())));
            adViewPrefsText.setVisibility(View.VISIBLE);
            
            String url = appInfo.getIconUrl();
            // With no icon URL the image is hidden, while the button and the promotion text stay
            // visible.
            if (url == null) {
                hideImage();
            } else {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader imageLoader = ImageLoaderHolder.get(imageView.getContext());
                ImageRequest.Builder req = new ImageRequest.Builder(imageView.getContext());
                req.data(url);
                req.targetView(imageView);
                imageLoader.load(req.build());
            }
        } else {
            hideImage();
            exploreButton.setVisibility(View.GONE);
            adViewPrefsText.setVisibility(View.GONE);
        }
    }
    
    /**
     * A null charTitle hides the title view, and contentId -1 hides the content text; any other
     * contentId is used as a string resource id.
     */
    public final void setTexts(UnicodeSymbol2 rc, String charTitle, int contentId, String aname) {
        ViewUtils.setVisible(charTitleText, charTitle != null);
        charTitleText.setText(charTitle == null ? null : TextFormatter.format(charTitle));
        if (contentId == -1) {
            contentText.setVisibility(View.GONE);
            contentText.setText(null);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(contentId);
        }
        alphabetText.setText(AlphabetLabels.INSTANCE.toCode(aname));
        // A null time period clears the text instead of keeping the old value.
        timePeriodText.setText(rc.getAlphabet().getTimePeriod() == null ? null : rc.getAlphabet().getTimePeriod().format());
    }
    
    /**
     * Bit 0 of i marks rc as omitted, and the first chart's first symbol takes its place; a
     * non-null obj always throws.
     */
    public static void resetTexts$default(AlphabetChartViewHolder alphabetChartViewHolder, ChartResult s, UnicodeSymbol2 rc, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resetTexts");
        }
        if ((i & 1) != 0) {
            rc = CollectionsKt.first(s.getCharts()).getFirst();
        }
        
        alphabetChartViewHolder.resetTexts(s, rc);
    }
    
    public final void resetTexts(ChartResult s, UnicodeSymbol2 rc) {
        String aname = s.getName();
        if (aname == null) aname = rc.getAlphabet().getName();
        // The content resource id comes from the chart count as normalized by AlphabetList.
        int nameId = AlphabetList.instance.normalizeIndex(s.getChartCount());
        setTexts(rc, s.getFullInfo().getTitle(), nameId, aname);
    }
    
    /**
     * Bit 0 of i marks appInfo as omitted and replaces it with null; a non-null obj always throws.
     */
    public static void setDownloadOtherApp$default(AlphabetChartViewHolder alphabetChartViewHolder, OtherAppInfo otherAppInfo, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDownloadOtherApp");
        }
        if ((i & 1) != 0) {
            otherAppInfo = null;
        }
        
        alphabetChartViewHolder.setDownloadOtherApp(otherAppInfo);
    }
    
    /**
     * Only bit 2 (value 4) of letterId is checked, and it replaces aname with the alphabet name of
     * rc; other bits are ignored.
     */
    public static void setTexts$default(
            AlphabetChartViewHolder alphabetChartViewHolder,
            UnicodeSymbol2 rc,
            String charTitle, int contentId, String aname, int letterId, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setTexts");
        }
        if ((letterId & 4) != 0) {
            aname = rc.getAlphabet().getName();
        }
        
        alphabetChartViewHolder.setTexts(rc, charTitle, contentId, aname);
    }

    public static final OtherAppInfo getOtherAppInfo(AlphabetChartViewHolder alphabetChartViewHolder) {
        return alphabetChartViewHolder.otherAppInfo;
    }
    
    // Verifies the stored purchase token against the seed, the device model and the token's time stamp
    private static boolean hasValidPurchase(@NonNull BillingProvider callback) {
        // All values are read fresh on each call, and a missing token or seed fails at once.
        OutputState state = callback.getOutputState();
        ImageData token = state.getItemLiveData().getValue();
        KeyInfo seed = state.getStatusLiveData().getValue();
        BillingRepository store = state.getCallbacks();
        if (token == null || seed == null) {
            return false;
        }
        int number = seed.getSeed();
        // A blank cached device name is replaced by Build.MODEL, which is also written back to the
        // cache.
        String model = DeviceCache.getDeviceName();
        if (model == null || StringsKt.isBlank(model)) {
            model = Build.MODEL;
            DeviceCache.setDeviceName(model);
        }
        String deviceName = model == null ? "unknown~" : model;
        // the seed's last digit has to match the device name's hash
        if (number % 10 != Math.abs(deviceName.hashCode() % 10)) {
            return false;
        }
        int seedValue = seed.getSeed();
        String encoded = token.getText();
        // Kept chars are shifted by an offset that depends on the seed and on the length of the
        // output so far, so dropped chars do not move the offset on.
        StringBuilder builder = new StringBuilder(encoded.length());
        for (int index = 0; index < encoded.length(); index++) {
            char charAt = encoded.charAt(index);
            // control chars and chars beyond the range are dropped
            if (!RangesKt.until('\0', '\b').contains(charAt) && new CharRange('\b', '\ud7fb').contains(charAt)) {
                int length = builder.length();
                // The divisor is 55284 divided by 2 through 8, depending on the output length:
                // 27642 at length 0 and 7897 at length 5.
                int divisor = 55284 / (length % 7 + 2);
                if (divisor < 0) {
                    throw new IllegalStateException(divisor + "?");
                }
                // For a length divisible by 3 the offset is (seed - length + divisor) % 55284;
                // with seed 100 at length 0 that is 27742.
                int shifted = charAt
                        - (length % 3 == 0 ? seedValue - length + divisor : seedValue / (length + 1) + length + divisor) % 55284;
                int below = 8 - shifted;
                char decoded;
                // Results of 8 or more are kept as they are, and smaller ones wrap to the top: 7
                // becomes 55291 and 0 becomes 55284.
                if (below <= 0) {
                    decoded = (char) shifted;
                } else {
                    below--;
                    decoded = (char) (55291 - below);
                }
                builder.append(decoded);
            }
        }
        String decodedText = builder.toString();
        // the decoded token has to hold exactly three chars in 'r'..'z'
        int matches = 0;
        for (int index = 0; index < decodedText.length(); index++) {
            char charAt = decodedText.charAt(index);
            if (new CharRange('r', 'z').contains(charAt)) {
                matches++;
            }
        }
        if (matches != 3) {
            return false;
        }
        // the token's stamp has to lie within 14400 minutes of now
        long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
        int stamp = token.getTimestamp();
        // The stamp is unpacked as its low 16 bits shifted left by 15 plus its high bits shifted
        // left by 2: a stamp of 65537 gives 32768 + 4 = 32772 minutes.
        if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
            // A token whose stamp is too far from now is removed from the store before the check
            // fails, not merely rejected.
            RecordRemover.remove(store);
            return false;
        }
        return true;
    }
}
