/*
 * A card that inflates a header plus a second text pair that shows the character again and the
 * name of another script. bindTexts sets the title from a string resource and shows or hides the
 * script name. setupChar writes the same character into the header icon and the other-script view,
 * and colors the icon with the card title color.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import net.lorbetix.write.tifinagh.R;

import org.jetbrains.annotations.NotNull;

import unnamed.UncoloredCardView;

public final class MyCardViewUncoloredEquivalent extends UncoloredCardView {

  public final TextView title;
  @Override public TextView getTitle() { return title; }
  public final TextView charIcon;
  @Override public TextView getCharIcon() { return charIcon; }
  public final ImageButton overflow;
  @Override public ImageButton getOverflow() { return overflow; }
  public final TextView otherScriptDisplay;
  public final TextView getOtherScriptDisplay() { return otherScriptDisplay; }
  public final TextView otherScriptName;
  public final TextView getOtherScriptName() { return otherScriptName; }

  public MyCardViewUncoloredEquivalent(Context context, AttributeSet attrs) {
    super(context, attrs);
    final View view = LayoutInflater.from(getContext())
      .inflate(R.layout.card_letter_equivalent_merge,  this,  true);
    title = (TextView) view.findViewById(R.id.label_character_detail);
    charIcon = (TextView) view.findViewById(R.id.label_character_char);
    overflow = (ImageButton) view.findViewById(R.id.detail_unlock);
    otherScriptDisplay = (TextView) view.findViewById(R.id.character_other_script);
    otherScriptName = (TextView) view.findViewById(R.id.character_other_script_title);
  }

  public final void bindTexts(@Nullable final String altScriptName, @StringRes final int title) {
    getTitle().setText(title);
    setTextOrHide(altScriptName, otherScriptName);
  }

  public final void setTextOrHide(@Nullable final String text,
                           @NotNull final TextView textView) {
    // Every call updates the visibility. A null text hides the view and leaves its old text; any
    // non-null string, even an empty one, is set and shown.
    final int visibility;
    if (text == null) {
      visibility = View.GONE;
    } else {
      textView.setText(text);
      visibility = View.VISIBLE;
    }
    textView.setVisibility(visibility);
  }

  public final void setupChar(final CharSequence displayCharacter) {
    getCharIcon().setText(displayCharacter);
    getCharIcon().setTextColor(
      getContext().getResources().getColor(R.color.colorCardTitles)
    );
    otherScriptDisplay.setText(displayCharacter);
  }
}
