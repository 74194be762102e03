/*
 * Binds a combo milestone into a list row that shows two scripts side by side. The constructor
 * looks up each slot's views once. bindMilestone sets the combo icon from the milestone's combo
 * type. It then calls bindScript twice: with index 0 and the first set of views, then with index 1
 * and the second set, each time passing the script that scriptAt returns for that index. The
 * milestone passed in must be a ComboMilestone, or the cast in bindMilestone fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

public class CharacterViewHolder2 extends BaseMilestoneViewHolder {
    /**
     * Shows which kind of combination the milestone is; it is set again on every bind.
     */
    public final ImageView comboIcon;
    /**
     * Fields ending in 1 belong to the first script slot and fields ending in 2 to the second;
     * bindMilestone hands each set to bindScript together.
     */
    public final TextView alphabetLabel1;
    public final TextView alphabetLabel2;
    public final TextView timePeriod1;
    public final TextView timePeriod2;
    public final TextView scriptTitle1;
    public final TextView scriptTitle2;
    public final TextView scriptText1;
    public final TextView scriptText2;
    public final View evolutionContainer1;
    public final View evolutionContainer2;

    public CharacterViewHolder2(View viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Only the two script text views are null-checked here, so a layout lacking them fails at
        // construction. The other views are checked at each bind, where a missing one fails with a
        // message naming it.
        TextView firstScriptView = (TextView) viewGroup.findViewById(R.id.character_other_script_1);
        Intrinsics.checkNotNullExpressionValue(firstScriptView, "viewGroup.findViewById(R.id.character_other_script_1)");
        this.scriptText1 = firstScriptView;
        this.timePeriod1 = (TextView) viewGroup.findViewById(R.id.character_time_period_1);
        this.scriptTitle1 = (TextView) viewGroup.findViewById(R.id.character_other_script_title_1);
        this.alphabetLabel1 = (TextView) viewGroup.findViewById(R.id.character_alphabet_label_1);
        this.evolutionContainer1 = viewGroup.findViewById(R.id.evolution_container_1);
        TextView secondScriptView = (TextView) viewGroup.findViewById(R.id.character_other_script_2);
        Intrinsics.checkNotNullExpressionValue(secondScriptView, "viewGroup.findViewById(R.id.character_other_script_2)");
        this.scriptText2 = secondScriptView;
        this.timePeriod2 = (TextView) viewGroup.findViewById(R.id.character_time_period_2);
        this.scriptTitle2 = (TextView) viewGroup.findViewById(R.id.character_other_script_title_2);
        this.alphabetLabel2 = (TextView) viewGroup.findViewById(R.id.character_alphabet_label_2);
        this.evolutionContainer2 = viewGroup.findViewById(R.id.evolution_container_2);
        this.comboIcon = (ImageView) viewGroup.findViewById(R.id.combo_icon);
    }

    /**
     * Empty, because the holder keeps only view references and no per-bind state of its own.
     */
    @Override
    public void unbind() {
    }

    @Override
    public void bindMilestone(Lexicon milestone, boolean expanded, TypefaceProvider fr, BillingProvider bp, OpenLetterListener openLetterListener) {
        Intrinsics.checkNotNullParameter(milestone, "milestone");
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(bp, "bp");
        Intrinsics.checkNotNullParameter(openLetterListener, "openLetterListener");
        // The cast throws ClassCastException if the milestone is any other kind of Lexicon.
        int comboType = ((ComboMilestone) milestone).getComboType();
        // Combo type 0 shows the add icon, 1 the swap-calls icon and any other value the
        // horizontal-align-center icon; for example, type 2 gives the align icon.
        this.comboIcon.setImageResource(comboType != 0 ? (comboType != 1 ? R.drawable.ic_horizontal_align_center_black_24dp : R.drawable.ic_swap_calls_black_24dp) : R.drawable.ic_add_black_24dp);
        // Slot 0 gets the script for index 0 and the first set of views; the null checks before
        // the call name each view in the failure message.
        Transliterable script1 = scriptAt(milestone, 0);
        TextView scriptView1 = this.scriptText1;
        TextView alphabetView1 = this.alphabetLabel1;
        Intrinsics.checkNotNullExpressionValue(alphabetView1, "tvAlphabet1");
        View containerView1 = this.evolutionContainer1;
        Intrinsics.checkNotNullExpressionValue(containerView1, "evolutionContainer1");
        TextView timePeriodView1 = this.timePeriod1;
        Intrinsics.checkNotNullExpressionValue(timePeriodView1, "tvTimePeriod1");
        TextView titleView1 = this.scriptTitle1;
        Intrinsics.checkNotNullExpressionValue(titleView1, "tvDisplayTitle1");
        bindScript(milestone, 0, scriptView1, fr, alphabetView1, script1, containerView1, bp, expanded, openLetterListener, timePeriodView1, titleView1);
        // Same steps for slot 1 with the second set of views; the expanded flag, typeface
        // provider, billing provider and listener are shared by both calls.
        Transliterable script2 = scriptAt(milestone, 1);
        TextView scriptView2 = this.scriptText2;
        TextView alphabetView2 = this.alphabetLabel2;
        Intrinsics.checkNotNullExpressionValue(alphabetView2, "tvAlphabet2");
        View containerView2 = this.evolutionContainer2;
        Intrinsics.checkNotNullExpressionValue(containerView2, "evolutionContainer2");
        TextView timePeriodView2 = this.timePeriod2;
        Intrinsics.checkNotNullExpressionValue(timePeriodView2, "tvTimePeriod2");
        TextView titleView2 = this.scriptTitle2;
        Intrinsics.checkNotNullExpressionValue(titleView2, "tvDisplayTitle2");
        bindScript(milestone, 1, scriptView2, fr, alphabetView2, script2, containerView2, bp, expanded, openLetterListener, timePeriodView2, titleView2);
    }

    /**
     * Only four of the slot views have accessors; the others are read through their public fields.
     */
    public final TextView getTimePeriod2() {
        return this.timePeriod2;
    }

    public final TextView getAlphabetLabel1() {
        return this.alphabetLabel1;
    }

    public final TextView getAlphabetLabel2() {
        return this.alphabetLabel2;
    }

    public final TextView getTimePeriod1() {
        return this.timePeriod1;
    }

}
