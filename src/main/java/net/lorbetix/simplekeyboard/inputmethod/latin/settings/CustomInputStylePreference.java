/*
 * Dialog preference for one input subtype, where a null subtype means a new one is being created.
 * setSubtype sets the title, dialog title and key, using subtypeManager for the display name and
 * layout. The subtype is kept across state saves in a SubtypePreference, which
 * onRestoreInstanceState feeds back into setSubtype. Cancelling the dialog of a new subtype
 * notifies cancelListener, while cancelling an existing one does nothing.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcelable;
import android.view.inputmethod.InputMethodSubtype;

import androidx.preference.DialogPreference;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ImeUtils;
import unnamed.LabelIds;
import unnamed.SubtypeHelper;
import unnamed.SubtypePreference;

public final class CustomInputStylePreference extends DialogPreference implements DialogInterface.OnCancelListener {
    /**
     * Must be set before a new subtype's dialog can be cancelled, since onCancel calls it without
     * a null check.
     */
    public CancelListener cancelListener;
    /**
     * Read by setSubtype for every non-null subtype, so it has to be assigned before that call.
     */
    public SubtypeHelper subtypeManager;
    /**
     * Null marks a new subtype; every branch that chooses between new and existing tests this
     * field.
     */
    public InputMethodSubtype subtype;

    static {
        // The comparison result is never used.
        long now = System.currentTimeMillis();
        int sign = now < 1L ? -1 : now == 1L ? 0 : 1;
    }

    protected CustomInputStylePreference(Context context) {
        super(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Cancelling an existing subtype is ignored; only a new one is reported.
        if (this.isNewSubtype()) {
            this.cancelListener.onPreferenceCancelled(this);
        }
    }

    public final boolean isNewSubtype() {
        return this.subtype == null;
    }

   public final void setSubtype(InputMethodSubtype subtype) {
      this.subtype = subtype;
      String key;
      if (this.isNewSubtype()) {
         // Every new subtype gets no title and the same fixed key, subtype_pref_new.
         this.setTitle(null);
         this.setDialogTitle(LabelIds.newSubtypeTitle);
         key = "subtype_pref_new";
      } else {
         if (subtype == null) {
            return;
         }

         String displayName = this.subtypeManager.getDisplayName(subtype);
         this.setTitle(displayName);
         this.setDialogTitle(displayName);
         // Joins locale and layout: locale en_US with layout qwerty gives
         // subtype_pref_en_US_qwerty, so two subtypes with the same locale and layout share one
         // key.
         key = "subtype_pref_" + subtype.getLocale() + "_" + ImeUtils.getKeyboardLayout(this.subtypeManager.getLayoutMap(), subtype);
      }
      this.setKey(key);
   }

   @Override
   protected Parcelable onSaveInstanceState() {
      // The parent's state is wrapped so the subtype is stored next to it.
      SubtypePreference savedState = new SubtypePreference(super.onSaveInstanceState());
      savedState.subtype = this.subtype;
      return savedState;
   }

   @Override
   public void onRestoreInstanceState(Parcelable state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // A state not built by onSaveInstanceState here goes straight to the parent. Otherwise the
      // parent gets its inner state and the subtype is reapplied, which also resets the title and
      // key.
      if (!(state instanceof SubtypePreference)) {
         super.onRestoreInstanceState(state);
      } else {
         SubtypePreference savedState = (SubtypePreference)state;
         super.onRestoreInstanceState(savedState.getSuperState());
         this.setSubtype(savedState.getSubtype());
      }
   }

   /**
    * Callback used when creating a new subtype is cancelled.
    */
   public interface CancelListener {
      /**
       * Called when the user cancels the hosting dialog.
       *
       * @param pref The calling preference.
       */
      void onPreferenceCancelled(CustomInputStylePreference pref);
   }
}
