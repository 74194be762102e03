/*
 * Binds a key/value row, plus an optional third text line, in a RecyclerView item. bindEntry uses
 * plain strings when the entry supplies both, and otherwise its resource ids. Both paths mark the
 * holder bound, set the texts, apply alignment and padding through updateLayout, then show or hide
 * the extra line with bindTransliteration. Padding arrives in dp-sized units and is converted
 * through a cached eight-dp pixel size. The static bindDefaults fills arguments from the entry
 * according to a bitmask before calling bindEntry.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

public final class KeyValueViewHolder extends BaseViewHolder implements DetailNumberHolder {
   public final TextView keyView;
   public final TextView valueView;
   public final TextView nextView;
   public BillingProvider billingProvider;
   /**
    * Pixel size of 8 dp, or -1 until getEightDp first computes it.
    */
   public int cachedEightDp;

   public KeyValueViewHolder(View iv) {
      super(iv);
      Intrinsics.checkNotNullParameter(iv, "iv");
      TextView view = iv.findViewById(R.id.key);
      Intrinsics.checkNotNullExpressionValue(view, "iv.findViewById(\n        R.id.key\n    )");
      this.keyView = view;
      view = iv.findViewById(R.id.value);
      Intrinsics.checkNotNullExpressionValue(view, "iv.findViewById(\n        R.id.value\n    )");
      this.valueView = view;
      view = iv.findViewById(R.id.tv_next);
      Intrinsics.checkNotNullExpressionValue(view, "iv.findViewById(\n        R.id.tv_next\n    )");
      this.nextView = view;
      this.cachedEightDp = -1;
   }

   // Takes the entry's own values for the arguments whose bit is set in mask.
   public static void bindDefaults(KeyValueViewHolder holder, KeyValueEntry entry, TypefaceProvider typefaceProvider, String ampersandAlphabet, int padding, CharSequence ampersand, boolean centered, int mask, Object marker) {
      String alphabet = ampersandAlphabet;
      // Bits 4, 8, 16 and 32 map to the alphabet, padding, ampersand and centering arguments;
      // other bits are not read here.
      if ((mask & 4) != 0) {
         alphabet = entry.getAmpersandAlphabet();
      }

      int paddingUnits = padding;
      if ((mask & 8) != 0) {
         paddingUnits = entry.getPadding();
      }

      CharSequence shownAmpersand = ampersand;
      if ((mask & 16) != 0) {
         shownAmpersand = entry.getAmpersand();
      }

      boolean isCentered = centered;
      if ((mask & 32) != 0) {
         isCentered = entry.isCentered();
      }

      holder.bindEntry(entry, typefaceProvider, alphabet, paddingUnits, shownAmpersand, isCentered);
   }

   // Binds the entry with its own ampersand alphabet, padding, ampersand and centering.
   public final void bindDefaults(KeyValueEntry entry, TypefaceProvider typefaceProvider) {
      // 60 is 4 + 8 + 16 + 32, so all four values come from the entry and the placeholders passed
      // here are never used.
      bindDefaults(this, entry, typefaceProvider, null, 0, null, false, 60, null);
   }

   @Override
   public void setBillingProvider(BillingProvider provider) {
      this.billingProvider = provider;
   }

   @Override
   public void onClear() {
      // Leaves no provider on the holder after clear until setBillingProvider is called again.
      this.setBillingProvider((BillingProvider)null);
   }

   @Override
   public void onClick(View view) {
   }

   public final int getEightDp() {
      int eightDp;
      // Any value of 0 or below, including the initial -1, triggers a lookup through the key
      // view's resources, so a result of 0 would be recomputed on each call.
      if (this.cachedEightDp <= 0) {
         Resources resources = this.keyView.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "tvKey.resources");
         eightDp = (int)ViewUnitsKt.dpToPx(resources, 8.0F);
         this.cachedEightDp = eightDp;
      } else {
         eightDp = this.cachedEightDp;
      }

      return eightDp;
   }

   public final void setTextAlignmentCompat(int keyAlignment, int valueAlignment, int padding) {
      this.keyView.setTextAlignment(keyAlignment);
      TextView view = this.keyView;
      // Left and right padding take the given value, while top and bottom keep the key view's
      // current padding.
      view.setPadding(padding, view.getPaddingTop(), padding, this.keyView.getPaddingBottom());
      this.valueView.setTextAlignment(valueAlignment);
      // The value view also takes its top and bottom padding from the key view, so both lines
      // share the key's vertical padding.
      this.valueView.setPadding(padding, this.keyView.getPaddingTop(), padding, this.keyView.getPaddingBottom());
   }

   // Alignment 4 is centered, -1 falls back to 5 (view start).
   public final void updateLayout(boolean centered, int padding, int keyAlignment, int valueAlignment) {
      // setTextAlignment needs API 17; on older devices alignment and padding are left unchanged.
      if (Build.VERSION.SDK_INT >= 17) {
         if (centered) {
            // Centering drops horizontal padding to 0 and ignores both alignment arguments.
            this.setTextAlignmentCompat(4, 4, 0);
         } else {
            if (keyAlignment == -1) {
               keyAlignment = 5;
            }

            if (valueAlignment == -1) {
               valueAlignment = 5;
            }

            this.setTextAlignmentCompat(keyAlignment, valueAlignment, padding);
         }
      }

   }

   public final void bindIds(int keyRes, int valueRes, TypefaceProvider typefaceProvider, String ampersandAlphabet, int padding, CharSequence showAmpersand, boolean centered, int keyAlignment, int valueAlignment) {
      Intrinsics.checkNotNullParameter(ampersandAlphabet, "ampersandAlphabet");
      Intrinsics.checkNotNullParameter(showAmpersand, "showAmpersand");
      super.setBound(true);
      this.keyView.setText(keyRes);
      this.valueView.setText(valueRes);
      // Padding is scaled by eightDp / 8 with integer division: eightDp 16 and padding 4 give 16 *
      // 4 / 8 = 8 px, while eightDp 21 and padding 3 give 63 / 8 = 7.
      this.updateLayout(centered, this.getEightDp() * padding / 8, keyAlignment, valueAlignment);
      this.bindTransliteration(showAmpersand, typefaceProvider, ampersandAlphabet);
   }

   public final void bindStrings(CharSequence strKey, CharSequence strValue, TypefaceProvider typefaceProvider, String ampersandAlphabet, int padding, CharSequence showAmpersand, boolean centered, int keyAlignment, int valueAlignment) {
      Intrinsics.checkNotNullParameter(strKey, "strKey");
      Intrinsics.checkNotNullParameter(strValue, "strValue");
      Intrinsics.checkNotNullParameter(ampersandAlphabet, "ampersandAlphabet");
      Intrinsics.checkNotNullParameter(showAmpersand, "showAmpersand");
      super.setBound(true);
      this.keyView.setText(strKey);
      this.valueView.setText(strValue);
      this.updateLayout(centered, this.getEightDp() * padding / 8, keyAlignment, valueAlignment);
      this.bindTransliteration(showAmpersand, typefaceProvider, ampersandAlphabet);
   }

   public final void bindEntry(KeyValueEntry kv, TypefaceProvider typefaceProvider, String ampersandAlphabet, int padding, CharSequence ampersand, boolean centered) {
      Intrinsics.checkNotNullParameter(kv, "kv");
      Intrinsics.checkNotNullParameter(ampersandAlphabet, "ampersandAlphabet");
      Intrinsics.checkNotNullParameter(ampersand, "ampersand");
      super.setBound(true);
      String keyText = kv.getKeyText();
      CharSequence valueText = kv.getValueText();
      // Strings are used only when both texts are present; if either is null, both lines fall back
      // to the entry's resource ids.
      if (keyText != null && valueText != null) {
         this.bindStrings(keyText, valueText, typefaceProvider, ampersandAlphabet, padding, ampersand, centered, kv.getKeyAlignment(), kv.getValueAlignment());
      } else {
         this.bindIds(kv.getKeyRes(), kv.getValueRes(), typefaceProvider, ampersandAlphabet, padding, ampersand, centered, kv.getKeyAlignment(), kv.getValueAlignment());
      }
   }

   public final void bindTransliteration(CharSequence text, TypefaceProvider typefaceProvider, String alphabet) {
      // isBlank treats empty and whitespace-only text alike, so either one hides the line.
      boolean blank = StringsKt.isBlank(text);
      Typeface typeface = null;
      if (blank) {
         // 8 is View.GONE, so the hidden line takes no space; its text is cleared as well.
         this.nextView.setVisibility(8);
         this.nextView.setText((CharSequence)null);
      } else {
         // 0 is View.VISIBLE.
         this.nextView.setVisibility(0);
         TextView view = this.nextView;
         if (typefaceProvider != null) {
            typeface = typefaceProvider.getTypeface(alphabet);
         }

         // Typeface.DEFAULT is used when there is no provider or when the provider has no typeface
         // for this alphabet.
         if (typeface == null) {
            typeface = Typeface.DEFAULT;
         }

         view.setTypeface(typeface);
         this.nextView.setText(text);
      }
   }
}
