/*
 * A card that inflates a header plus source, transliteration and translation texts and a wrapper
 * view, each looked up by id in the constructor. bindPoem fills the header through the base
 * class's bindHeader with a title, icon and icon text. It then sets the source from a char
 * sequence and sets the transliteration and translation from string resources.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import net.lorbetix.write.tifinagh.R;

import unnamed.UncoloredCardView;

public final class MyCardViewUncoloredPoem extends UncoloredCardView {

  public final TextView title;
  public final TextView transliteration;
  public final TextView source;
  public final TextView translation;
  public final TextView charIcon;
  @Override public TextView getCharIcon() { return charIcon; }
  public final ImageButton overflow;
  @Override public ImageButton getOverflow() { return overflow; }
  public final View getWrapper() { return wrapper; }
  public final View wrapper;
  @Override public TextView getTitle() { return title; }
  public final TextView getTransliteration() { return transliteration; }
  public final TextView getSource() { return source; }
  public final TextView getTranslation() { return translation; }

  public final void bindPoem(@StringRes int title, @DrawableRes int icon,
                      CharSequence iconText, CharSequence reconstructedSource,
                      @StringRes int transliteration, @StringRes int translation) {
    super.bindHeader(title, icon, iconText);
    // Only the source takes text directly; the other two take resource ids, so only the source can
    // be built at run time.
    this.source.setText(reconstructedSource);
    this.transliteration.setText(transliteration);
    this.translation.setText(translation);
  }

  public MyCardViewUncoloredPoem(Context context, AttributeSet attrs) {
    super(context, attrs);
    final View view = LayoutInflater.from(getContext()).inflate(R.layout.card_rune_poem_merge, this, true);
    title = (TextView) view.findViewById(R.id.label_character_detail);
    transliteration = (TextView) view.findViewById(R.id.character_detail_transliteration);
    source = (TextView) view.findViewById(R.id.character_detail_source);
    translation = (TextView) view.findViewById(R.id.character_detail_translation);
    charIcon = (TextView) view.findViewById(R.id.label_character_char);
    overflow = (ImageButton) view.findViewById(R.id.detail_unlock);
    // Looked up as a plain View, so any view type with the wrapper id fits.
    wrapper = view.findViewById(R.id.wrapper);
  }
}
