/*
 * Accessibility delegate for a RecyclerView of preferences that adds each preference's own
 * accessibility info to its row. It keeps the default item delegate and hands out a wrapping one.
 * Node info first comes from the default delegate, then from the Preference at the row's adapter
 * position, when the adapter is a PreferenceGroupAdapter. Accessibility actions go straight to the
 * default delegate.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class PreferenceRecyclerDelegate extends RecyclerViewAccessibilityDelegate {

   public final AccessibilityDelegateCompat superDelegate;
   public final RecyclerView recyclerView;
   public final AccessibilityDelegateCompat accessibilityDelegate;


   public PreferenceRecyclerDelegate(RecyclerView recyclerView) {
      super(recyclerView);
      // super is used so that the base delegate is captured. The overridden getItemDelegate would
      // return the accessibilityDelegate field, which is still null at this point.
      this.superDelegate = super.getItemDelegate();
      this.accessibilityDelegate = new AccessibilityDelegateCompat() {
         @Override
         public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            PreferenceRecyclerDelegate.this.superDelegate.onInitializeAccessibilityNodeInfo(host, info);
            int position = PreferenceRecyclerDelegate.this.recyclerView.getChildAdapterPosition(host);
            RecyclerView.Adapter adapter = PreferenceRecyclerDelegate.this.recyclerView.getAdapter();
            // A non-preference adapter, or a null preference for the row's position, leaves only
            // the default info.
            if(!(adapter instanceof PreferenceGroupAdapter)) {
               return;
            }

            Preference preference = ((PreferenceGroupAdapter)adapter).getItem(position);
            if(preference == null) {
               return;
            }

            preference.onInitializeAccessibilityNodeInfo(info);
         }

         @Override
         public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return PreferenceRecyclerDelegate.this.superDelegate.performAccessibilityAction(host, action, args);
         }
      };
      // Assigned after the anonymous delegate is built; the delegate reads this field only when
      // its callbacks run.
      this.recyclerView = recyclerView;
   }

   @Override
   public AccessibilityDelegateCompat getItemDelegate() {
      return this.accessibilityDelegate;
   }
}
