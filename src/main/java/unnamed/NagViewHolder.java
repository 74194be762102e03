/*
 * Holds the views of a card with a message text, a checkbox and two buttons, and binds them. The
 * checkbox persists its state through the shared DontBotherListener from the moment the holder is
 * built. bindNag colors the card and its contents and then wires the buttons with fixed texts.
 * bindEmailNag only sets a given message, other fixed labels and the listeners. unbind clears both
 * button listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.CompoundButtonCompat;

import net.lorbetix.util.view.MyCardViewColored;
import net.lorbetix.write.tifinagh.R;

public final class NagViewHolder extends BaseViewHolder2 {

	public final View itemView;

	public final MyCardViewColored card;

	public final TextView nagText;

	public final CheckBox dontBotherCheckBox;

	public final Button sureButton;

	public final Button nopeButton;

	public NagViewHolder(View parent) {
		super(parent);
		this.itemView = parent;
		this.card = parent.findViewById(R.id.cv_card);
		this.nagText = parent.findViewById(R.id.tv_nag);

		this.dontBotherCheckBox = parent.findViewById(R.id.chkbx_dont_bother);
		// Registered once per holder, so a toggle is saved no matter which bind method ran or
		// whether any ran.
		this.dontBotherCheckBox.setOnCheckedChangeListener(DontBotherListener.instance);

		this.sureButton = parent.findViewById(R.id.btn_sure);
		this.nopeButton = parent.findViewById(R.id.btn_nope);
	}

	public final void setButtonListeners(View.OnClickListener sureListener, View.OnClickListener nopeListener) {
		this.sureButton.setOnClickListener(sureListener);
		this.nopeButton.setOnClickListener(nopeListener);
		// Always overwrites the message and labels with fixed strings, so whichever bind method
		// runs last decides what the card shows.
		this.nagText.setText(R.string.review_nag_1);
		this.sureButton.setText(R.string.i_am);
		this.nopeButton.setText(R.string.im_not);
	}

	@Override
	public void unbind() {
		// The checkbox listener stays attached; it is the shared instance and holds no per-item
		// state.
		this.sureButton.setOnClickListener(null);
		this.nopeButton.setOnClickListener(null);
	}

	/**
	 * One color is applied to the message, the checkbox text, both buttons and the checkbox tint.
	 */
	public final void applyColors(int textColor, int bgColor, boolean forceDefaultTextColor, boolean setBgColor) {
		Resources resources = itemView.getResources();
		Context ctx = itemView.getContext();

		if (forceDefaultTextColor) {
			// Replaces the caller's textColor with the theme-resolved default text color.
			textColor = ResourcesCompat.getColor(resources, R.color.defaultTextColor, ctx.getTheme());
		}
		CheckBox checkBox = this.dontBotherCheckBox;
		checkBox.setTextColor(textColor);
		this.sureButton.setTextColor(textColor);
		this.nopeButton.setTextColor(textColor);
		this.nagText.setTextColor(textColor);
		// unchecked and checked states use the same color
		int[][] states = new int[][]{new int[]{-16842912}, new int[]{16842912}};
		ColorStateList colorChecked = new ColorStateList(states, new int[]{textColor, textColor});
		CompoundButtonCompat.setButtonTintList(this.dontBotherCheckBox, colorChecked);
	}

	/**
	 * Colors the card and its contents, then binds the "sure" and "nope" buttons.
	 */
	public final void bindNag(View.OnClickListener sureListener,
						 View.OnClickListener nopeListener, int bgColor, int textColor, boolean forceDefaultTextColor, boolean setBgColor) {
		MyCardViewColored cardRef = this.card;
		// If the layout has no card view, no colors are applied at all, but the buttons are still
		// wired below.
		if (cardRef != null) {
			ViewUtils.applyCardColor(cardRef, setBgColor, bgColor);
			this.applyColors(textColor, bgColor, forceDefaultTextColor, setBgColor);
		}

		// Runs after coloring, so the buttons get their listeners and fixed texts even when the
		// card view was missing.
		this.setButtonListeners(sureListener, nopeListener);
	}

	/**
	 * Shows the given message with buttons for writing feedback or doing nothing.
	 *
	 * @param message            string resource of the message
	 * @param doNothingListener  listener of the "nope" button
	 * @param writeFeedbackEmail listener of the "sure" button
	 */
	public final void bindEmailNag(int message,
							  View.OnClickListener doNothingListener, View.OnClickListener writeFeedbackEmail) {
		// Unlike bindNag, this changes no colors and leaves whatever a previous bind applied.
		this.nagText.setText(message);
		this.sureButton.setText(R.string.sure);
		this.nopeButton.setText(R.string.nope);
		this.sureButton.setOnClickListener(writeFeedbackEmail);
		this.nopeButton.setOnClickListener(doNothingListener);
	}
}
