/*
 * A subclass draws a CognatesItem's texts, image and tags by implementing bindCognates, which
 * takes them as separate arguments along with a recycled view pool, font resolver and listeners.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A card that shows a CognatesItem (view types 30 and 34 of CardAdapter).
 */
public abstract class CognatesViewHolder extends BaseItemViewHolder {

    public CognatesViewHolder(View parent) {
        super(parent);
    }

    public abstract void bindCognates(RecyclerView.RecycledViewPool pool, BaseTtsAdActivity fontResolver, PlayListener onPlayListener, DictionaryRef onPlayNameListener, TextSink onRequestListener, Analyzer ras, CharSequence left, CharSequence right, String image, CharSequence note, List<String> tags);
}
