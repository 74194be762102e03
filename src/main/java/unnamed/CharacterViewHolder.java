/*
 * Binds one character cell of a list to a button: bind sets the text, adjusts the background from
 * the locked flag, enables the button only for non-empty text, swaps the typeface when the
 * alphabet changes, and finally wires the shared click handler. The button's clickable flag
 * doubles as the remembered locked state, so updateButtonState must run before bindListeners,
 * which changes that flag for the next binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.tifinagh.R;

public final class CharacterViewHolder extends RecyclerView.ViewHolder {
    public final Button characterButton;
    public String currentAlpha;

    public final void clearClickHandler() {
        this.clickHandler.clearClickHandler();
    }

    /**
     * Uses the button's clickable flag as the state left by the previous binding: locked cells end
     * up non-clickable, so an already non-clickable button needs no locked background again, and a
     * clickable one is already in its normal state.
     */
    public final void updateButtonState(Button button, boolean locked) {
        int backgroundRes = 0;
        if (locked) {
            if (!button.isClickable()) {
                return;
            }
            button.hasOnClickListeners();
            backgroundRes = R.drawable.background_rounded_rect_accent;
        } else {
            if (button.isClickable()) {
                return;
            }

            // Resolves the theme's ripple-style selectable background to a drawable resource id;
            // the borderless variant is only requested from API 21.
            TypedValue value = new TypedValue();
            button.getContext().getTheme().resolveAttribute(
                    Build.VERSION.SDK_INT >= 21 ? android.R.attr.selectableItemBackgroundBorderless
                                                : android.R.attr.selectableItemBackground,
                    value, true);
            backgroundRes = value.resourceId;
        }

        button.setBackgroundResource(backgroundRes);
    }

    public final void updateTypeface(String alpha, TypefaceProvider typeface) {
        // currentAlpha starts null, so the first bind always sets the typeface, and later binds
        // with the same alphabet skip the lookup.
        if (!Intrinsics.areEqual(this.currentAlpha, alpha)) {
            this.currentAlpha = alpha;
            this.characterButton.setTypeface(typeface.getTypeface(alpha));
        }
    }

    public final void bind(String uni, String alpha, String title,
                           OpenLetterListener oll, BillingProvider bp, TypefaceProvider typeface,
                           boolean locked)
    {
        Intrinsics.checkNotNullParameter(uni, "uni");
        Intrinsics.checkNotNullParameter(alpha, "alpha");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(oll, "oll");
        Intrinsics.checkNotNullParameter(bp, "bp");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.characterButton.setText(uni);
        this.updateButtonState(this.characterButton, locked);
        this.characterButton.setEnabled(uni.length() > 0);
        this.updateTypeface(alpha, typeface);
        this.bindListeners(oll, locked, bp, alpha, uni, title);
    }

    public final void bindListeners(OpenLetterListener oll, boolean locked, BillingProvider bp, String alpha,
                                    String uni, String title)
    {
        this.clickHandler.setBillingProvider(bp);
        this.clickHandler.configure(oll, uni, alpha, title);
        boolean empty = uni.length() == 0;
        // Android's setOnClickListener with a non-null listener makes the view clickable again, so
        // only this branch needs setClickable(false); the long-click handler stays attached either
        // way.
        if (empty || locked) {
            this.characterButton.setOnClickListener(null);
            this.characterButton.setOnLongClickListener(this.clickHandler);
            this.characterButton.setClickable(false);
        } else {
            this.characterButton.setOnClickListener(this.clickHandler);
            this.characterButton.setOnLongClickListener(this.clickHandler);
        }
    }

    public CharacterViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View view = itemView.findViewById(R.id.character_display);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.character_display)");
        this.characterButton = (Button)view;
    }

    public CharacterClickHandler clickHandler = new CharacterClickHandler();
}
