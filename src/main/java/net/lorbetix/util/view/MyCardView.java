package net.lorbetix.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The card the app's result and output items are drawn on. */
public class MyCardView extends CardView {

    /**
     * Only the inflation constructor; otherwise a plain CardView.
     */
    public MyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
