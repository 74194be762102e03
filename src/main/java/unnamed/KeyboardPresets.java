/*
 * Builds keyboard layouts from shared key rows. There are two static pages of punctuation and
 * symbol keys, plus a number row made from an optional prefix followed by ten digit keys.
 * createKeyboard stacks the number row, the number page, the symbol page and an ABC bottom row
 * into one layout. Its height is read from a dimension resource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class KeyboardPresets {
   public static final KeyLayout symbolPage = new KeyLayout(0.0F, 0, 0, 0, 0, 0, 0, 0,
         new Key[]{KeyboardLayouts2.getFillerKey15(), KeyboardLayouts2.getKeyAsterisk(), KeyboardLayouts2.getKeyQuote(),
               KeyboardLayouts2.getKeyApostrophe(), KeyboardLayouts2.getKeyColon(), KeyboardLayouts2.getKeySemicolon(),
               KeyboardLayouts2.getKeyExclaim(), KeyboardLayouts2.getKeyPercent(), KeyboardLayouts2.getDeleteKey15()},
         255, null);
   public static final KeyLayout numberPage = new KeyLayout(0.0F, 0, 0, 0, 0, 0, 0, 0,
         new Key[]{KeyboardLayouts2.getKeyAt(), KeyboardLayouts2.getKeyHash(), KeyboardLayouts2.getKeyDollarEuro(),
               KeyboardLayouts2.getKeyUnderscore(), KeyboardLayouts2.getKeyAmpersand(), KeyboardLayouts2.getKeyMinus(),
               KeyboardLayouts2.getKeyEquals(), KeyboardLayouts2.getKeyOpenParen(), KeyboardLayouts2.getKeyCloseParen(),
               KeyboardLayouts2.getKeySlashAlt()},
         255, null);

   static {
      new KeyLayout(0.0F, 0, 0, 0, 0, 0, 0, 0,
            new Key[]{KeyboardLayouts2.createSimpleKey("~", 1), KeyboardLayouts2.getKeyLessThan(),
                  KeyboardLayouts2.getKeyGreaterThan(), KeyboardLayouts2.getKeyPipe(),
                  KeyboardLayouts2.createSimpleKey("`", 0), KeyboardLayouts2.getKeyBackslash(),
                  KeyboardLayouts2.createSimpleKey("_", 0), KeyboardLayouts2.getKeyPlus(),
                  KeyboardLayouts2.createSimpleKey("[", 0), KeyboardLayouts2.createSimpleKey("]", 2)},
            255, null);
   }

   /**
    * getDimensionPixelSize throws Resources.NotFoundException when heightRes names no resource.
    */
   public static final DetailDefaults createKeyboard(Resources res, String abc, Object bottomRowData, int heightRes, KeyModel... numberRowPrefix) {
      Intrinsics.checkNotNullParameter(res, "res");
      Intrinsics.checkNotNullParameter(abc, "abc");
      Intrinsics.checkNotNullParameter(numberRowPrefix, "numberRowPrefix");
      return new KeyboardLayoutImpl(10.0F, res.getDimensionPixelSize(heightRes), 0, 0, 0, 0, new KeyLayout[]{withNumberRow(numberRowPrefix), numberPage, symbolPage, KeyboardLayouts2.createAbcBottomRow(bottomRowData, abc)}, false, 148, null);
   }

   public static final KeyLayout getNumberPage() {
      return numberPage;
   }

   public static final KeyLayout getSymbolPage() {
      return symbolPage;
   }

   public static final KeyLayout withNumberRow(Key[] numberRowPrefix) {
      Intrinsics.checkNotNullParameter(numberRowPrefix, "numberRowPrefix");
      int N = numberRowPrefix.length;
      int count = N + 10;
      // Every key gets an equal share of 100 width units: with two prefix keys count is 12, so
      // each key is 100/12, about 8.33.
      float unitWidth = 100.0F / count;
      Key[] keys = new Key[count];

      for (int i = 0; i < count; ++i) {
         Key key;
         if (i < N) {
            key = numberRowPrefix[i];
         } else {
            // digits 1..9 followed by 0 on the last key
            int n = i - N;
            // The key code is n + 49, i.e. ASCII '1' to '9', except that the last key gets 48,
            // ASCII '0'. With no prefix, i = 0 gets code 49, label "1" and edge value 1, and i = 9
            // gets code 48, label "0" and edge value 2. When a prefix exists, i = 0 is a prefix
            // key, so no digit key gets edge value 1.
            key = new KeyModel(new int[]{i >= count - 1 ? 48 : n + 49}, String.valueOf((n + 1) % 10), null, null, null, null, 0.0F, false, false, false, 0, 0, 0, 0, i == 0 ? 1 : (i >= count - 1 ? 2 : 0), 0, 0.0F, 0, null, null, 0, null, 0, false, 16760828, null);
         }

         keys[i] = key;
      }

      return new KeyLayout(unitWidth, 0, 0, 0, 0, 0, 0, 0, keys, 254, null);
   }
}
