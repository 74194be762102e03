/*
 * Binds one evolution card, whose slider and pager step through the lexicons of an
 * EvolutionContext while the card shows the current lexicon's title and styled glyph. bind must
 * run before paging has any effect, because it stores the context, font resolver, listener and
 * billing provider that bindPage and the page and slider callbacks read; onClear drops them so the
 * holder can be reused. Slider moves, page selections and candidate picks all lead to bindPage.
 * The visibility of the overflow view and the click behaviour depend on a purchase check that runs
 * in bind and in onClick; the check decodes stored text with decipherNonsense, and onClick asks
 * for a purchase when it fails.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import net.lorbetix.util.view.MyCardViewUncoloredEvolution;
import net.lorbetix.write.tifinagh.R;

import org.jetbrains.annotations.NotNull;

public final class EvolutionCardHolder extends BaseItemViewHolder implements SeekBar.OnSeekBarChangeListener, ViewPager.OnPageChangeListener, CandidateCallback, DetailNumberHolder {

    /**
     * Title taken from the context's label resource; when it is null, bindPage builds the title
     * from the lexicon's token alphabets instead.
     */
    public String label;
    public final MyCardViewUncoloredEvolution card;
    /**
     * Null before bind and after onClear; onProgressChanged then ignores slider moves, and
     * onCandidateSelected only moves the slider.
     */
    public EvolutionContext alphabetData;
    /**
     * Created once per holder with no context and an empty slot array; it receives the bound data
     * only through setup in bind.
     */
    public final LetterGridAdapter sliderAdapter;

    public TypefaceProvider fontResolver;
    public OpenLetterListener lettersList;
    public BillingProvider presenter;

    public EvolutionCardHolder(@NotNull View parent) {
        super(parent);
        Intrinsics.checkNotNull(parent, "parent");
        View found = parent.findViewById(R.id.cv_evolution);
        Intrinsics.checkNotNullExpressionValue(found, "parent.findViewById(R.id.cv_evolution)");
        this.card = (MyCardViewUncoloredEvolution)found;

        // alphabetData is not set yet here, so the adapter starts with an empty slot array
        EvolutionContext data = alphabetData;
        CombinedLoadable[] slots = null;
        EvolutionStep step = data == null ? null : data.getStep();
        if (step != null) {
            Lexicon[] lexicons = step.getLexicons();
            if (lexicons != null) {
                slots = new CombinedLoadable[lexicons.length];
            }
        }
        sliderAdapter = new LetterGridAdapter(data, slots == null ? new CombinedLoadable[0] : slots);
        card.attachAdapter(sliderAdapter);

        // Registers this holder so that pager selections reach onPageSelected.
        card.setOnPageSelected(this);
    }

    @Override
    public void setBillingProvider(BillingProvider billingProvider) {
        presenter = billingProvider;
    }

    public BillingProvider getPresenter() {
        return presenter;
    }

    @Override
    public void onClear() {
        // Releases every reference taken by bind and resets the adapter, so a recycled holder
        // keeps nothing from its previous item.
        alphabetData = null;
        fontResolver = null;
        setBillingProvider(null);
        sliderAdapter.reset();
    }

    public final void bindPage(@NotNull Lexicon data) {
        // A bound label wins. Without one, the title lists the display name of each non-null
        // token's alphabet, joined by "; " with no length limit (limit -1); for example, two
        // non-null tokens give their two names separated by a semicolon and a space.
        String bind = label;
        if (bind == null) {
            bind = CollectionsKt.joinToString(CollectionsKt.filterNotNull(ArraysKt.asList(data.getTokens())), "; ",
                    "", "", -1, "...", new Function1<AlphabetEntry2, CharSequence>() {
                        @Override
                        public CharSequence invoke(AlphabetEntry2 it) {
                            return card.getContext().getString(AlphabetTitles.getLabel(it.getAlphabet()));
                        }
                    });
        }

        // Only the first alternate spelling is shown, so the array must hold at least one element;
        // a null entry shows as empty text.
        CharSequence look = data.getAlternateSpellings()[0];
        if (look == null) {
            look = "";
        } else {
            // The glyph is drawn in the typeface of the first token's alphabet when that token and
            // a matching font both exist; otherwise it stays plain.
            AlphabetEntry2 alpha = data.getTokens()[0];
            CharSequence inscribed = null;
            if (alpha != null) {
                Typeface font = fontResolver == null ? null : fontResolver
                        .getTypeface(alpha.getAlphabet());
                if (font != null) {
                    inscribed = SpanFactory.withTypeface(font, look);
                }
            }
            if (inscribed != null) {
                look = inscribed;
            }
        }

        this.card.bindPlainText(card.getTitle(), card.getCharIcon(), bind, look);
    }

    @Override
    public void onPageSelected(int position) {
        onCandidateSelected(position);
    }

    @Override
    public final void onCandidateSelected(int pos) {
        // Ignores negative positions and the position the slider already holds, so repeated
        // notifications for the same page do not rebind it.
        if (pos < 0 || card.getEvolutionSlider$base_tifinaghPlayRelease().getProgress() == pos) {
            return;
        }
        Lexicon[] lexicons = alphabetData == null ? null : alphabetData.getStep() == null
                ? null : alphabetData.getStep().getLexicons();
        if (lexicons != null) {
            // A null lexicon at this position leaves the card text as it was, while the slider
            // still moves.
            Lexicon look = lexicons[pos];
            if (look != null) {
                bindPage(look);
            }
        }

        card.getEvolutionSlider$base_tifinaghPlayRelease().setProgress(pos);
    }

    public final void bind(@NotNull TypefaceProvider fontResolver,
                           @NotNull BillingProvider billingProvider,
                           @NotNull OpenLetterListener listener,
                           @NotNull EvolutionContext data
    ) {
        // The font resolver, listener and billing provider are stored before bindPage runs,
        // because bindPage reads fontResolver and label.
        Intrinsics.checkNotNull(fontResolver, "fr");
        Intrinsics.checkNotNull(billingProvider, "bp");
        Intrinsics.checkNotNull(listener, "oll");
        Intrinsics.checkNotNull(data, "data");
        this.lettersList = listener;
        this.fontResolver = fontResolver;
        this.setBillingProvider(billingProvider);

        this.alphabetData = data;
        // A label resource of 0 or above gives a fixed title and uses the context's selected index
        // as the start step. A negative one leaves the title null and picks the start step with
        // determineSalientEvolutionStep.
        this.label = data.getLabelResId() >= 0 ?
                card.getResources()
                        .getString(data.getLabelResId()) : null;
        int salient = data.getLabelResId() >= 0 ?
                data.getSelectedIndex() : SalientEvolutionStepKt.determineSalientEvolutionStep(data);

        // The slider runs from 0 to the last lexicon index, so 4 lexicons give a maximum of 3.
        // salient must lie in that range, because it also indexes the array below.
        card.setupSlider(salient, data.getStep().getLexicons().length - 1, this);
        bindPage(data.getStep().getLexicons()[salient]);

        // unlocked becomes true only when all of these hold: the stored item and key are present;
        // the key's seed matches the device name's hash in the last decimal digit; the decoded
        // text holds exactly three letters from 'r' to 'z'; and the current minute count lies
        // within 14400 of the value rebuilt from the item's timestamp. A larger gap calls
        // RecordRemover.remove instead.
        boolean unlocked = false;
        OutputState os = billingProvider.getOutputState();
        ImageData content = os.getItemLiveData().getValue();
        KeyInfo key = os.getStatusLiveData().getValue();
        BillingRepository cb = os.getCallbacks();
        if (content != null && key != null) {
            int keyCode = key.getSeed();
            // The device name is read from DeviceCache; when it is missing or blank, it is filled
            // from Build.MODEL and cached for later checks.
            String name = DeviceCache.getDeviceName();
            if (name == null || StringsKt.isBlank(name)) {
                name = Build.MODEL;
                DeviceCache.setDeviceName(name);
            }
            String model = name == null ? "unknown~" : name;
            // Both sides are compared by their last digit. Seed 23 gives 3, and Math.abs turns a
            // negative hash remainder such as -3 into 3 so it can match.
            if (keyCode % 10 == Math.abs(model.hashCode() % 10)) {
                String text = decipherNonsense(key.getSeed(), content.getText());
                int score = 0;
                for (int n = 0; n < text.length(); n++) {
                    if (new CharRange('r', 'z').contains(text.charAt(n))) {
                        score++;
                    }
                }
                if (score == 3) {
                    // minutes since the base time, compared with the time packed into the code
                    long codeFound = (System.currentTimeMillis() - 1590750000000L) / 1000L / 60L;
                    int codeExpected = content.getTimestamp();
                    // The timestamp is unpacked as its remainder modulo 65536 shifted left by 15,
                    // plus its upper bits shifted left by 2. For example, 65537 gives (1 << 15) +
                    // (1 << 2) = 32772.
                    if (Math.abs(codeFound - ((codeExpected % 65536 << 15) + (codeExpected >> 16 << 2))) > 14400L) {
                        RecordRemover.remove(cb);
                    } else {
                        unlocked = true;
                    }
                }
            }
        }

        // The adapter receives the bound data only here, after the starting page has been bound.
        sliderAdapter.setup(listener, fontResolver, billingProvider, data);
        card.smoothScrollTo(salient);
        card.setOnClickListener(this);

        // The same check runs again on fresh values read from the output state; its result only
        // decides the highlight flag passed to bindOverflow.
        boolean highlighted = false;
        OutputState state = billingProvider.getOutputState();
        ImageData item = state.getItemLiveData().getValue();
        KeyInfo status = state.getStatusLiveData().getValue();
        BillingRepository callbacks = state.getCallbacks();
        if (item != null && status != null) {
            int keyCode = status.getSeed();
            String name = DeviceCache.getDeviceName();
            if (name == null || StringsKt.isBlank(name)) {
                name = Build.MODEL;
                DeviceCache.setDeviceName(name);
            }
            String model = name != null ? name : "unknown~";
            if (keyCode % 10 == Math.abs(model.hashCode() % 10)) {
                String text = decipherNonsense(status.getSeed(), item.getText());
                int score = 0;
                for (int n = 0; n < text.length(); n++) {
                    if (new CharRange('r', 'z').contains(text.charAt(n))) {
                        score++;
                    }
                }
                if (score == 3) {
                    long codeFound = (System.currentTimeMillis() - 1590750000000L) / 1000L / 60L;
                    int codeExpected = item.getTimestamp();
                    if (Math.abs(codeFound - ((codeExpected % 65536 << 15) + (codeExpected >> 16 << 2))) > 14400L) {
                        RecordRemover.remove(callbacks);
                    } else {
                        highlighted = true;
                    }
                }
            }
        }
        card.bindOverflow(highlighted, (DetailNumberHolder)this);
        // 8 and 0 are View.GONE and View.VISIBLE, so the overflow is hidden once the first check
        // has passed.
        card.getOverflow().setVisibility(unlocked ? 8 : 0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EvolutionContext data = this.alphabetData;
        // Rebinds only when the card is not already at this progress; after the rebind, the card
        // receives the same slider event.
        if (data != null && card.getPosition() != progress) {
            this.bindPage(data.getStep().getLexicons()[progress]);
            card.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        // Without a presenter, as after onClear, clicks do nothing.
        BillingProvider presenter = getPresenter();
        if(presenter == null) {
            return;
        }

        OutputState os = presenter.getOutputState();
        ImageData content = os.getItemLiveData().getValue();
        KeyInfo key = os.getStatusLiveData().getValue();
        BillingRepository cb = os.getCallbacks();
        boolean unlocked = false;
        if(content != null && key != null) {
            int keyCode = key.getSeed();
            String name = DeviceCache.getDeviceName();
            if ((name == null || StringsKt.isBlank(name))) {
                name = Build.MODEL;
                DeviceCache.setDeviceName(name);
            }
            String model = name;
            if(name == null) {
                model = "unknown~";
            }

            if(keyCode % 10 == Math.abs(model.hashCode() % 10)) {
                String text = decipherNonsense(key.getSeed(), content.getText());
                int score = 0;
                for (int n = 0; n < text.length(); n++) {
                    char c = text.charAt(n);
                    if (new CharRange('r', 'z').contains(c)) {
                        score++;
                    }
                }

                if(score == 3) {
                    long codeFound = (System.currentTimeMillis() - 1590750000000L) / 1000L / 60L;
                    int codeExpected = content.getTimestamp();
                    if(Math.abs(codeFound - ((codeExpected % 65536 << 15) + (codeExpected >> 16 << 2))) > 14400L) {
                        RecordRemover.remove(cb);
                    }
                    else {
                        unlocked = true;
                    }
                }
            }
        }

        // Any failed step of the check, including a missing item or key, leads to a purchase
        // request.
        if (!unlocked) {
            presenter.requestPurchase();
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Undoes the position-dependent shift of the stored text; control chars and chars past the range are dropped
    static String decipherNonsense(int seed, String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int n = 0; n < text.length(); n++) {
            char c = text.charAt(n);
            if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                int length = builder.length();
                // The shift depends on the output position. At position 0, step is 55284 / 2 =
                // 27642, and the amount subtracted is (seed + 27642) % 55284. At position 1, step
                // is 55284 / 3 = 18428, and the amount is (seed / 2 + 1 + 18428) % 55284.
                int step = 55284 / (length % 7 + 2);
                if (step < 0) {
                    throw new IllegalStateException(step + "?");
                }
                int shifted = c - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                // A result below 8 is wrapped upward by 55284; for example, 5 becomes 55291 - 2 =
                // 55289.
                int below = 8 - shifted;
                if (below > 0) {
                    below--;
                    shifted = 55291 - below;
                }
                builder.append((char) shifted);
            }
        }
        return builder.toString();
    }
}
