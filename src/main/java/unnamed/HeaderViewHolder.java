/*
 * Binds a header row: a title, an optional subtitle and an optional action button. bindItem
 * chooses the title text, the subtitle and the button state from the runtime type of the item. It
 * stores the item when it is a TitledMenuItem, so that a tap on the action button can open a
 * dialog built from that item. A separate listener on the title counts taps and, once enough are
 * reached, rotates the title view. The tap counter and rotation target persist across binds until
 * reset restores them.
 */
package unnamed;

import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.lorbetix.write.tifinagh.R;

public class HeaderViewHolder
        extends BaseViewHolder
        implements View.OnClickListener {

    public final TextView titleView;

    public final ImageButton actionButton;

    public final TextView subtitleView;

    /**
     * Set on every bind; null unless the bound item is a TitledMenuItem, and read by onClick to
     * build the dialog.
     */
    public TitledMenuItem item;

    /**
     * Number of taps on the title since the last reset; it keeps growing past 10.
     */
    public int clickCount;

    /**
     * Target angle for the next spin. It starts at 360 through the initializer and after that
     * alternates between 360 and 0.
     */
    public float rotation;

    {
        rotation = 360f;
    }

    /**
     * Returns the tap counter and spin angle to their starting values, so a rebound holder starts
     * the countdown again.
     */
    @Override
    public void reset() {
        clickCount = 0;
        rotation = 360.0F;
    }

    public HeaderViewHolder(final View iv) {
        super(iv);
        Intrinsics.checkNotNullParameter(iv, "iv");
        titleView = iv.findViewById(R.id.tv_title_header);
        actionButton = iv.findViewById(R.id.btn_explore_alphabet_header);
        subtitleView = iv.findViewById(R.id.subtitle_header);
        // Tapping the title counts down with toasts; from the tenth tap on it spins
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Walk-through: at 5 the count becomes 6 and the toast shows 4; at 8 it becomes 9
                // and shows 1; at 9 it becomes 10 and shows the cheer. All other counts just
                // increment.
                if ((clickCount == 5) || (clickCount == 8)) {
                    clickCount = clickCount + 1;
                    AndroidTextUtilsKt.showToastText(titleView.getContext(), "" + (10 - clickCount), Toast.LENGTH_LONG);
                } else if (clickCount == 9) {
                    clickCount = clickCount + 1;
                    AndroidTextUtilsKt.showToastText(titleView.getContext(), "yippeeeee", Toast.LENGTH_LONG);
                } else
                    clickCount = clickCount + 1;
                if (clickCount >= 10) {
                    v.animate()
                            .rotation(rotation)
                            .start();
                    // Toggles the next target so taps alternate spins: (360 + 360) % 720 = 0, then
                    // (0 + 360) % 720 = 360.
                    rotation = (rotation + 360) % 720;
                }
            }
        });
    }

    /**
     * Fills default arguments for setupSubtitle: bit 4 of the mask replaces the typeface with
     * null, which setupSubtitle turns into Typeface.DEFAULT. A non-null marker throws before
     * anything is set.
     */
    public static void setupSubtitleDefaults(HeaderViewHolder holder, int subtitle, int color, Typeface typeface, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupSubtitle");
        }
        holder.setupSubtitle(subtitle, color, (mask & 4) != 0 ? null : typeface);
    }

    public void bindItem(
            TypefaceProvider typefaceProvider,
            LayoutProperties titleItem,
            int monochromeBackgroundResourceId,
            int gravity,
            float textSize,
            float letterSpacing
    ) {
        Intrinsics.checkNotNullParameter(titleItem, "titleItem");
        super.setActive(true);
        // Resolved value is handed to setupSubtitle, which applies it as the subtitle's text
        // alignment.
        int color = ViewUtils.toTextAlignment(monochromeBackgroundResourceId);

        if (titleItem instanceof TitledMenuItem)
            item = (TitledMenuItem) titleItem;
        else
            item = null;

        boolean showButton;

        // The button appears only for a TitledMenuItem whose width is not -1; the width is the
        // message onClick shows.
        if ((titleItem instanceof TitledMenuItem) && ((TitledMenuItem) titleItem).getWidth() != -1)
            showButton = true;
        else
            showButton = false;

        if (showButton)
            showActionButton();
        else
            hideActionButton();


        // For a TitledMenuItem the height is used as the subtitle string resource. Any other item
        // gets -1, which hides the subtitle and sets the default typeface.
        if (titleItem instanceof TitledMenuItem)
            setupSubtitle(((TitledMenuItem) titleItem).getHeight(), color, ViewUtils.toTypeface(gravity));
        else
            HeaderViewHolder.setupSubtitleDefaults(this, -1, color, null, 4, null);

        // Title precedence: a DefinitionSource string resource, formatted by TextFormatter; then a
        // ScaledLabel label; then a TitledMenuItem title. Any other item clears the text.
        if (titleItem instanceof DefinitionSource) {
            final TextView titleView = this.titleView;
            String string = titleView.getResources().getString(((DefinitionSource) titleItem).getTitle());
            Intrinsics.checkNotNullExpressionValue(string, "title.resources.getString(titleItem.title)");
            CharSequence charSequence = TextFormatter.format(string);
            titleView.setText(charSequence);
        } else if (!(titleItem instanceof ScaledLabel))
            if (titleItem instanceof TitledMenuItem)
                titleView.setText(((TitledMenuItem) titleItem).getTitle());
            else
                titleView.setText(null);
        else
            titleView.setText(((ScaledLabel) titleItem).getLabel());

        // Letter spacing can only be set on API 21 and above; older devices keep the current
        // spacing.
        if (Build.VERSION.SDK_INT >= 21)
            titleView.setLetterSpacing(letterSpacing);


        AlphabetList.instance.styleTextView(titleView, typefaceProvider, ViewUtils.toStyle(gravity), color, textSize);
    }

    public final void showActionButton() {
        ViewUtils.setVisible(actionButton, true);
        actionButton.setOnClickListener(this);
    }

    public final void hideActionButton() {
        actionButton.setVisibility(View.GONE);
        actionButton.setOnClickListener(null);
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void setupSubtitle(
            int subtitle,
            int color,
            Typeface typeface
    ) {
        // A subtitle of -1 hides the view and leaves its old text in place. Any other value is
        // treated as a string resource id.
        ViewUtils.setVisible(subtitleView, subtitle != -1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            subtitleView.setTextAlignment(color);
        if (subtitle != -1) {
            subtitleView.setText(subtitle);
        }
        if (typeface == null)
            typeface = Typeface.DEFAULT;
        subtitleView.setTypeface(typeface);
    }


    /**
     * Shows a dialog titled with the stored item. Its message is the item's width used as a string
     * resource id, or a fixed text when the width is -1. No dialog appears without a view or
     * stored item.
     */
    @Override
    public void onClick(final View v) {
        TitledMenuItem item = this.item;
        if (v != null && item != null) {
            final int width = item.getWidth();

            if (width != -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle(item.getTitle());
                builder.setMessage(width);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle(item.getTitle());
                builder.setMessage("No information. Please notify developer.");
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
            }
        }
    }
}
