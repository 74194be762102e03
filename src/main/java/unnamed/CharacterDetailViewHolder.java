/*
 * Binds a list row that shows one character's detail. The base holder first binds the shared
 * milestone fields. This holder then writes a label, resolved from the milestone's priority code,
 * and the milestone's symbol into its own two text views. It also hides the base's two time-period
 * labels and two alphabet labels. The views are looked up once at construction, so bindMilestone
 * only sets text and visibility each time it runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

public class CharacterDetailViewHolder extends CharacterViewHolder2 {
    public final TextView labelCharacterDetail;
    public final TextView iconView;

    /**
     * Both lookups throw through Intrinsics if the layout lacks either id, so construction fails
     * at once instead of leaving a null view to break a later bind.
     */
    public CharacterDetailViewHolder(View viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View findViewById = viewGroup.findViewById(R.id.label_character_detail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "viewGroup.findViewById(\n        R.id.label_character_detail\n    )");
        this.labelCharacterDetail = (TextView) findViewById;
        View findViewById2 = viewGroup.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "viewGroup.findViewById(\n        R.id.icon\n    )");
        iconView = (TextView) findViewById2;
    }

    @Override
    public void bindMilestone(final Lexicon milestone, boolean bigCards, final TypefaceProvider fr, final BillingProvider bp, final OpenLetterListener openLetterListener) {
        Intrinsics.checkNotNullParameter(milestone, "milestone");
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(bp, "bp");
        Intrinsics.checkNotNullParameter(openLetterListener, "openLetterListener");
        // The base bind runs first, so the visibility set below is the final state of these four
        // labels after this call.
        super.bindMilestone(milestone, bigCards, fr, bp, openLetterListener);

        int c0 = AlphabetList.instance.getStringResIdForCode(milestone.getPriority());
        // Only a positive id is a string resource; otherwise the label keeps whatever text it
        // already had.
        if (c0 > 0) {
            labelCharacterDetail.setText(c0);
        }
        iconView.setText(milestone.getSymbol());

        // these labels are not used here
        TextView tvTimePeriod1 = getTimePeriod1();
        Intrinsics.checkNotNullExpressionValue(tvTimePeriod1, "tvTimePeriod1");
        ViewUtils.setVisible(tvTimePeriod1, false);

        TextView tvAlphabet1 = getAlphabetLabel1();
        Intrinsics.checkNotNullExpressionValue(tvAlphabet1, "tvAlphabet1");
        ViewUtils.setVisible(tvAlphabet1, false);

        TextView tvTimePeriod2 = getTimePeriod2();
        Intrinsics.checkNotNullExpressionValue(tvTimePeriod2, "tvTimePeriod2");
        ViewUtils.setVisible(tvTimePeriod2, false);

        TextView tvAlphabet2 = getAlphabetLabel2();
        Intrinsics.checkNotNullExpressionValue(tvAlphabet2, "tvAlphabet2");
        ViewUtils.setVisible(tvAlphabet2, false);
    }
}
