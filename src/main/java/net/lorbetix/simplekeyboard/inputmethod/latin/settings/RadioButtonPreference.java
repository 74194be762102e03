/*
 * Preference row with a radio-button widget; its checked state lives in the checked field and is
 * copied to the button on each bind. setChecked updates the field and any bound button, then asks
 * for a rebind. A click does not toggle anything here: it goes to the SelectionListener, which
 * decides what becomes checked, so without a listener clicks have no effect.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import net.lorbetix.write.tifinagh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;

public class RadioButtonPreference extends Preference {
   /**
    * May be null, in which case onClick does nothing.
    */
   public RadioButtonPreference.SelectionListener selectionListener;
   public boolean checked;
   /**
    * Null until the first bind; setChecked allows for that and leaves the bind to apply the state.
    */
   public RadioButton radioButton;

   public RadioButtonPreference(Context context, AttributeSet attrs) {
      // Mask 4: bit 2 is clear so attrs are kept, and bit 4 is set so style 0 becomes the platform
      // preference style.
      this(context, attrs, 0, 4, null);
   }

   public RadioButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setWidgetLayoutResource(LayoutIds.radioButtonLayout);
   }

   // Mask bit 2 drops the attribute set, bit 4 falls back to the default preference style.
   public RadioButtonPreference(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.preferenceStyle : defStyleAttr);
   }

   public final void setSelectionListener(RadioButtonPreference.SelectionListener listener) {
      this.selectionListener = listener;
   }

   public final void setChecked(boolean isChecked) {
      // Returning on no change avoids a needless notifyChanged and rebind.
      if (isChecked == this.checked) {
         return;
      }

      this.checked = isChecked;
      RadioButton button = this.radioButton;
      if (button != null) {
         Intrinsics.checkNotNull(button);
         button.setChecked(isChecked);
      }

      // Asks for the row to be rebound, so onBindViewHolder reapplies the state.
      this.notifyChanged();
   }

   /** Binds the widget's radio button to the checked state. */
   @Override
   public void onBindViewHolder(PreferenceViewHolder holder) {
      super.onBindViewHolder(holder);
      // The widget layout must contain a view with id radio_button, because the next line
      // dereferences the result.
      this.radioButton = (RadioButton) holder.findViewById(R.id.radio_button);
      this.radioButton.setChecked(this.checked);
   }

   /** A click is handed to the listener, which decides which button is checked. */
   @Override
   protected void onClick() {
      if (this.selectionListener != null) {
         this.selectionListener.onRadioButtonClicked(this);
      }
   }

   public interface SelectionListener {
      void onRadioButtonClicked(RadioButtonPreference preference);
   }
}
