/*
 * Subclasses supply bindMilestone and unbind, and onClear routes to unbind. For each slot, a
 * subclass looks up the letter with getItem and passes it as the letter argument of bindViews.
 * bindViews fills the glyph, label, period and description views from the slot's script, and makes
 * the container tappable only when that letter exists. bindScript and scriptAt only forward to
 * bindViews and getItem.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * A row of the letter-evolution list (LetterGridAdapter) and of the evolution card: one milestone
 * (Lexicon), shown in one script slot or, for a combo, in two. Slot i shows the milestone's
 * spelling i in the font of its script i, with the script's label, time period and description;
 * tapping the slot opens that letter.
 */
public abstract class BaseMilestoneViewHolder extends BaseItemViewHolder {

    public BaseMilestoneViewHolder(View parent) {
        super(parent);
    }

    public abstract void bindMilestone(Lexicon milestone, boolean highlighted, TypefaceProvider fontResolver, BillingProvider billingProvider, OpenLetterListener openLetterListener);

    public abstract void unbind();

    @Override
    public void onClear() {
        unbind();
    }

    /**
     * The letter of slot i: the milestone's spelling i looked up in its script i, or null when the
     * script has no such letter.
     */
    public final Transliterable getItem(Lexicon milestone, int slot) {
        Intrinsics.checkNotNullParameter(milestone, "milestone");
        // getTokens() and getAlternateSpellings() are parallel arrays indexed by slot, so both
        // must hold at least slot + 1 entries, or this throws ArrayIndexOutOfBoundsException.
        AlphabetEntry2 script = milestone.getTokens()[slot];
        return AlphabetList.instance.findLetterInAlphabet(script.getCode(), milestone.getAlternateSpellings()[slot]);
    }

    public final Transliterable scriptAt(Lexicon milestone, int slot) {
        return getItem(milestone, slot);
    }

    public final void bindViews(Lexicon milestone, int slot, TextView scriptView, TypefaceProvider fontResolver, TextView alphabetView,
                                final Transliterable letter, View container, BillingProvider billingProvider, boolean highlighted,
                                final OpenLetterListener openLetterListener, TextView timePeriodView, TextView titleView) {
        final AlphabetEntry2 script = milestone.getTokens()[slot];
        Typeface typeface = fontResolver.getTypeface(script.getCode());
        // A script with no font falls back to Typeface.DEFAULT explicitly, so a reused row never
        // keeps the font of the milestone it showed before.
        scriptView.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
        scriptView.setText(milestone.getAlternateSpellings()[slot]);

        int labelId = AlphabetLabels.INSTANCE.getDescriptionId(script.getAlphabet());
        // A negative id means the script has no label resource; for example, -1 shows the script's
        // own name instead.
        if (labelId >= 0) {
            alphabetView.setText(labelId);
        } else {
            alphabetView.setText(script.getName());
        }

        // A missing or sentinel time period hides the view (as in CharacterViewHolder3).
        YearRange period = script.getTimePeriod();
        if (period == null || period.isUnknown()) {
            // The text is cleared as well as hidden, so a reused view carries no period from an
            // earlier row.
            timePeriodView.setText(null);
            ViewUtils.setVisible(timePeriodView, false);
        } else {
            timePeriodView.setText(period.format());
            ViewUtils.setVisible(timePeriodView, true);
        }

        String description = script.getDescription();
        titleView.setText(description);
        ViewUtils.setVisible(titleView, description != null);

        container.setSelected(highlighted);
        // Without a letter, the listener is removed and clicks are turned off. In the other
        // branch, setOnClickListener makes the view clickable again, so no setClickable(true) is
        // needed there.
        if (letter == null) {
            container.setOnClickListener(null);
            container.setClickable(false);
        } else {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The letter is opened as the pair (script code, letter), with "evolution" as
                    // its source.
                    openLetterListener.openLetter(TuplesKt.to(script.getCode(), letter), "evolution", false);
                }
            });
        }
    }

    public final void bindScript(Lexicon milestone, int slot, TextView scriptView, TypefaceProvider fontResolver, TextView alphabetView,
                                 Transliterable letter, View container, BillingProvider billingProvider, boolean highlighted,
                                 OpenLetterListener openLetterListener, TextView timePeriodView, TextView titleView) {
        bindViews(milestone, slot, scriptView, fontResolver, alphabetView, letter, container, billingProvider, highlighted, openLetterListener, timePeriodView, titleView);
    }
}
