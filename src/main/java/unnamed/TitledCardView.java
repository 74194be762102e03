/*
 * Card view that fills a title, a character icon and an action button into views it is handed, and
 * can overlay a highlight. Titles come from string resources, where -1 means no resource, or from
 * plain text. The action button is always shown, with its icon picked by ViewUtils.getIconRes and
 * tinted on API 21 and later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import net.lorbetix.util.view.MyCardView;
import net.lorbetix.write.tifinagh.R;

public class TitledCardView extends MyCardView {
    public TitledCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Drawable loadDrawable(Resources resources, int drawableResId) {
        return ResourcesCompat.getDrawable(resources, drawableResId, null);
    }

    public final void setHighlighted(boolean isHighlight) {
        Drawable drawable;
        // Without the highlight the foreground is cleared; with it, the gradient drawable is
        // loaded from the context's resources on every call.
        if (!isHighlight) {
            drawable = null;
        } else {
            Resources resources = getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            drawable = loadDrawable(resources, R.drawable.gradient_transparent_to_white);
        }
        setForeground(drawable);
    }

    @SuppressLint({"SetTextI18n"})
    public final void bindTitleAndIcon(TextView titleView, TextView iconView, int originResId, int targetResId, CharSequence iconText) {
        String title;
        Intrinsics.checkNotNullParameter(titleView, "title");
        Intrinsics.checkNotNullParameter(iconView, "charIcon");
        Intrinsics.checkNotNullParameter(iconText, "iconText");

        // Cases by resource id, where -1 means none: both -1 gives null text, a single set id
        // gives that string, and both set give "origin (target)", e.g. strings "A" and "B" give "A
        // (B)".
        if (targetResId == -1) {
            if (originResId != -1) {
                titleView.setText(originResId);
            } else {
                title = null;
                titleView.setText(title);
            }
        } else if (originResId == -1) {
            titleView.setText(targetResId);
        } else {
            Resources resources = titleView.getResources();
            // getText may return styled text; concatenation keeps only its plain characters.
            title = ((Object) resources.getText(originResId)) + " (" + ((Object) resources.getText(targetResId)) + ")";
            titleView.setText(title);
        }

        // The icon text is set in every case.
        iconView.setText(iconText);
    }

    public final void bindPlainText(TextView titleView, TextView iconView, CharSequence titleText, CharSequence iconText) {
        Intrinsics.checkNotNullParameter(titleView, "title");
        Intrinsics.checkNotNullParameter(iconView, "charIcon");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(iconText, "iconText");

        titleView.setText(titleText);
        iconView.setText(iconText);
    }

    public final void setupActionButton(ImageButton imageButton, boolean visible, View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(imageButton, "<this>");
        // Visibility is set to VISIBLE whatever the flag is; the flag only picks the icon.
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setImageResource(ViewUtils.getIconRes(visible));
        imageButton.setOnClickListener(clickListener);

        // setTint exists from API 21, so older versions keep the untinted icon.
        if (Build.VERSION.SDK_INT >= 21) {
            int color = imageButton.getContext().getResources().getColor(R.color.colorCardTitles);
            imageButton.getDrawable().setTint(color);
        }
    }
}
