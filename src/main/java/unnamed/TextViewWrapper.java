/*
 * Holds a candidate item whose view is itself a TextView and passes its left padding to the base
 * holder; any other view type fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

public final class TextViewWrapper extends CandidateViewHolder {

    public final TextView textView;

    public TextViewWrapper(final View itemView) {
        super(itemView, itemView.getPaddingLeft());
        Intrinsics.checkParameterIsNotNull(itemView, "parent");
        textView = (TextView) itemView;
    }

    @Override
    public TextView getTextView() {
        return textView;
    }
}
