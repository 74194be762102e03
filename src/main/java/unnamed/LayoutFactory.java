/*
 * Singleton helper for keyboard setup. It builds a keyboard layout through AlphabetList using the
 * key height dimension, maps alphabet keys to layout names, and copies dimensions, subtype and key
 * visibility settings onto a layout set builder. The default layout is fixed from LayoutResolver's
 * instance when the class initializes. Both fields are final, so the methods can be called in any
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import net.lorbetix.write.tifinagh.R;

public final class LayoutFactory {
   public static final LayoutFactory INSTANCE = new LayoutFactory();
   public static final LayoutSpec defaultLayout;

   public final DetailDefaults createKeyboard(Context ctx, String alphabet, Typeface typeface) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(alphabet, "alphabet");
      AlphabetList alphabetList = AlphabetList.instance;
      Resources resources = ctx.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "ctx.resources");
      // The boolean arguments are fixed, so every keyboard built here gets the same options and
      // only the alphabet and typeface vary.
      return alphabetList.createKeyboardLayout(false, alphabet, resources, R.dimen.key_height, typeface, false, true, false);
   }

   public final DetailDefaults createPlaceholder(Context ctx, String alphabet, Typeface typeface) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(alphabet, "alphabet");
      // The arguments are still null-checked, but callers always receive null.
      return null;
   }

   public final LayoutSpec getDefaultLayout() {
      return defaultLayout;
   }

   public final String layoutNameFor(String alphabetKey) {
      if (alphabetKey != null) {
         // Switching on hashCode narrows the candidates, and each equals call confirms the match,
         // so a colliding string still falls through to the default.
         switch (alphabetKey.hashCode()) {
            case -2036360891:
               alphabetKey.equals("TifinaghExtended");
               break;
            case -4389982:
               if (alphabetKey.equals("TifinaghBasic")) {
                  return "tifinaghbasic";
               }
               break;
            case 397178272:
               if (alphabetKey.equals("TifinaghTuareg")) {
                  return "tifinaghtuareg";
               }
               break;
            case 1038325436:
               if (alphabetKey.equals("Phoenician")) {
                  return "phoenician";
               }
               break;
            case 2024115370:
               if (alphabetKey.equals("Coptic")) {
                  return "coptic";
               }
         }
      }

      // Reached for null, for unrecognized keys, and for TifinaghExtended, which breaks out
      // without returning.
      return "tifinaghqwerty";
   }

   public final int getInvalidId() {
      return -1;
   }

   public final KeyboardLayoutSetBuilder applySettings(
      String alphabet,
      KeyboardLayoutSetBuilder keyboardLayoutSetBuilder,
      Context ctx,
      KeyboardSettings settingsValues,
      SubtypeHelper subtypeHelper,
      boolean exactMatch,
      int colsPerSide,
      int splitLocation
   ) {
      Intrinsics.checkNotNullParameter(alphabet, "alphabet");
      Intrinsics.checkNotNullParameter(keyboardLayoutSetBuilder, "keyboardLayoutSetBuilder");
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(settingsValues, "settingsValues");
      Intrinsics.checkNotNullParameter(subtypeHelper, "subtypeHelper");
      keyboardLayoutSetBuilder.setDimensions(colsPerSide, splitLocation);
      // The subtype is looked up with the fixed locale "en_US" together with the alphabet.
      keyboardLayoutSetBuilder.setSubtype(SubtypeUtils.findSubtype(subtypeHelper, "en_US", alphabet));
      keyboardLayoutSetBuilder.setExactMatch(exactMatch);
      // XOR with true negates, so the extra key is enabled exactly when the settings do not hide
      // it.
      keyboardLayoutSetBuilder.setExtraKeyEnabled(settingsValues.isExtraKeyHidden() ^ true);
      keyboardLayoutSetBuilder.setSwitchKeyEnabled(settingsValues.isSwitchKeyShown());
      // Returns the same builder it changed, so calls can be chained.
      return keyboardLayoutSetBuilder;
   }

   static {
      defaultLayout = LayoutResolver.instance;
   }
}
