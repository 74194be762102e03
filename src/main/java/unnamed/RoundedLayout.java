package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose children are clipped to the outline of its (rounded) background. */
public class RoundedLayout extends FrameLayout {

    public RoundedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clips to the background's outline; with no background there is no outline and nothing is
        // clipped.
        setClipToOutline(true);
    }
}
