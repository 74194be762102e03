/*
 * A card view that keeps a text color. On construction it uses the stored text_color preference if
 * one exists, otherwise the view's default text color. updateColors then applies a highlight and
 * replaces the kept color. The color is only stored in the field here.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import unnamed.PreferenceStore;
import unnamed.PrefsKt;
import unnamed.ViewUtils;

public class MyCardViewColored extends MyCardView {
  @SuppressWarnings("WeakerAccess")
  public MyCardViewColored(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    prefs = PreferenceStore.getDefaultSharedPreferences(getContext());
    // The key is checked first, so the stored color is read only when one was saved; otherwise the
    // view's default is used.
    textColor = prefs.contains("text_color") ? PrefsKt.getTextColor(prefs) : ViewUtils.defaultTextColor(this);
  }

  public final SharedPreferences prefs;
  public final SharedPreferences getPrefs() { return prefs; }

  public int textColor;
  public final int getTextColor() { return textColor; }
  public final void setTextColor(final int color) { this.textColor = color; }

  public void updateColors(final int textColor, final int highlightHex,
                           final boolean useDefaultTextColor,
                           final boolean highlighted) {
    ViewUtils.applyHighlight(this, highlighted, highlightHex);
    // useDefaultTextColor overrides the passed color. The highlight is applied before this,
    // whichever color is chosen.
    this.textColor = desiredTextColor(useDefaultTextColor, textColor);
  }

  public final int desiredTextColor(final boolean useDefaultTextColor, final int color) {
    return
      useDefaultTextColor
      ? ViewUtils.defaultTextColor(this)
      : color;
  }
}
