/*
 * View holder for a single-letter milestone row. The constructor looks up five views by resource
 * id. bindMilestone takes the milestone's item at index 0 and passes it, the same index, the
 * views, the theme, the typeface provider and the listener to bindViews. unbind does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

public final class MilestoneViewHolder extends BaseMilestoneViewHolder {
    public final TextView alphabetLabelView;

    public final View evolutionContainer;

    public final TextView otherScriptView;

    public final TextView otherScriptTitleView;

    public final TextView timePeriodView;

    @Override
    public void bindMilestone(
            Lexicon milestone,
            boolean highlighted,
            TypefaceProvider event,
            BillingProvider appTheme,
            OpenLetterListener eventListener
    ) {
        Intrinsics.checkNotNullParameter(milestone, "milestone");
        Intrinsics.checkNotNullParameter( event, "");
        Intrinsics.checkNotNullParameter( appTheme, "");
        Intrinsics.checkNotNullParameter(eventListener, "openLetterListener");
        // Only the first item is shown, and the same index 0 is passed to bindViews below.
        Transliterable item = getItem(milestone, 0);
        TextView tvOtherScript = otherScriptView;
        TextView tvAlphabet = alphabetLabelView;
        // These checks throw if the layout lacked the matching id. Apart from the other-script
        // view, a missing view is detected here at bind time, not at construction.
        Intrinsics.checkNotNullExpressionValue(tvAlphabet, "tvAlphabet");
        View evolutionContainer = this.evolutionContainer;
        Intrinsics.checkNotNullExpressionValue(evolutionContainer, "evolutionContainer");
        TextView tvTimePeriod = timePeriodView;
        Intrinsics.checkNotNullExpressionValue(tvTimePeriod, "tvTimePeriod");
        TextView tvDisplayTitle = otherScriptTitleView;
        Intrinsics.checkNotNullExpressionValue(tvDisplayTitle, "tvDisplayTitle");
        // Argument order matters: the other-script view comes before the typeface provider, and
        // the time-period and title views come last.
        bindViews(milestone, 0, tvOtherScript, event, tvAlphabet, item,
                evolutionContainer, appTheme, highlighted, eventListener,
                tvTimePeriod, tvDisplayTitle);
    }

    public MilestoneViewHolder(View viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The only lookup that is checked in the constructor, so a missing other-script view fails
        // immediately.
        View view = viewGroup.findViewById(R.id.character_other_script);
        Intrinsics.checkNotNullExpressionValue(view, "viewGroup.findViewById(R.id.character_other_script)");
        otherScriptView = (TextView) view;
        timePeriodView = (TextView) viewGroup.findViewById(R.id.character_time_period);
        otherScriptTitleView = (TextView) viewGroup.findViewById(R.id.character_other_script_title);
        alphabetLabelView = (TextView) viewGroup.findViewById(R.id.character_alphabet_label);
        evolutionContainer = viewGroup.findViewById(R.id.evolution_container_single);
    }

    @Override
    public void unbind() {
    }
}
