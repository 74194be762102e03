/*
 * More-keys keyboard view for extra suggestions, created with its own default style attribute.
 * Setting a keyboard also moves the accessibility delegate's selection to a fixed label when a
 * delegate exists.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.suggestion.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Objects;

import net.lorbetix.simplekeyboard.inputmethod.keyboard.layout.morekeys.MoreKeysKeyboardView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Keyboard2;
import unnamed.LabelIds;
import unnamed.MoreKeysPresenter;
import unnamed.ResourceIds;

public final class MoreSuggestionsView extends MoreKeysKeyboardView {
   private final int getDefaultCoordX() {
      Keyboard2 keyboard = this.getKeyboard();
      return keyboard != null ? keyboard.getWidth() / 2 : 0;
   }

   @Override
   public void setKeyboard(Keyboard2 keyboard) {
      Intrinsics.checkNotNullParameter(keyboard, "keyboard");
      super.setKeyboard(keyboard);
      MoreKeysPresenter accessibilityDelegate = this.getMAccessibilityDelegate();
      // The delegate may be absent, and then the selection step is skipped.
      if (accessibilityDelegate != null) {
         accessibilityDelegate.selectIndex(LabelIds.defaultSelectionLabel);
      }
   }

    public MoreSuggestionsView(Context context, AttributeSet attr) {
        this(context, attr, ResourceIds.moreSuggestionsViewStyle);
    }

    public MoreSuggestionsView(Context context, AttributeSet attr, int defStyle) {
        // Objects.requireNonNull throws NullPointerException on a null context before the
        // superclass constructor runs.
        super(Objects.requireNonNull(context), attr, defStyle, null, 8, null);
    }
}
