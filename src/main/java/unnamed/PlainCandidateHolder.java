/*
 * Binds a candidate row whose root view must itself be a TextView, passing the view's left padding
 * to the base holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class PlainCandidateHolder extends BindableViewHolder {
    public final TextView textView;

    public PlainCandidateHolder(View view) {
        super(view, view.getPaddingLeft());
        this.textView = (TextView) view;
    }

    @Override
    public TextView getTextView() {
        return textView;
    }
}
