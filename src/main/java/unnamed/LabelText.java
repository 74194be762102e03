package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

/**
 * Label whose text comes from a string resource when textResId is positive, and from altText
 * otherwise.
 */
public final class LabelText implements AlphabetBase {
    public int textResId;
    public int altResId;
    public String altText;
    public CharSequence text;
    public int sortOrder;
    public String label;

    public final String getLabel(){
        return label;
    }
    public final CharSequence getText(){
        return text;
    }

    public final int getAltResId(){
        return altResId;
    }
    public final void applyTo(TextView tv) {
        Intrinsics.checkNotNullParameter(tv, "tv");

        // A textResId of zero or less means no resource is set, so altText is used instead.
        if (textResId > 0) {
            tv.setText(textResId);
        }
        else {
            tv.setText(altText);
        }
    }
    @Override
    public int getViewType(){
        return sortOrder;
    }
}
