/*
 * Binds one detail row into its views: a title, large symbol text, transcription and
 * transliteration lines, a play button and an unlock button. The row holds either a CharacterRef,
 * through bindItem, or a bare phoneme string, through bindPhoneme. Both bind methods store the
 * billing provider, notice sink and activity in fields that the click handlers read later, and
 * onClear drops them. The unlock button and several bound views open a popup built by showMenu,
 * whose choices come back to onMenuItemClick, which passes the chosen text to the TextSink. The
 * bind methods, onClick, showMenu and every menu case each run the same inline key check against
 * the device and the clock; in the click handlers a failed check turns into a purchase request
 * instead of the action.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.CharRange;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.PopupMenu;
import kotlin.ranges.RangesKt;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import net.lorbetix.write.tifinagh.R;

/**
 * Serves as the click listener for its own views and as the popup menu listener, so onClick and
 * onMenuItemClick both receive events that the bind methods and showMenu wire up.
 */
public final class IpaViewHolder extends BaseItemViewHolder implements PopupMenu.OnMenuItemClickListener, DetailNumberHolder {
   /**
    * Set from a string resource for phonemes or from buildDisplayText for items; showPlayButton
    * also points its clicks at playHandler.
    */
   public final TextView ipaTitleView;
   /**
    * The current text of this view is the fallback for copy and share when no item is bound or the
    * item has no keywords.
    */
   public final AppCompatTextView ipaView;
   /**
    * Anchors the popup menu and sends its clicks to onClick; updateUnlockButton decides whether it
    * is visible.
    */
   public final ImageButton unlockButton;
   public final ImageButton playButton;
   /**
    * Set to GONE when there are no transcripts or they equal the transliterations; showMenu reads
    * that visibility to hide the transcription share entry.
    */
   public final TextView transcriptionView;
   /**
    * Hidden when the keyword array is empty.
    */
   public final TextView transliterationView;
   /**
    * Computed once in the constructor and used as bottom padding of ipaView.
    */
   public final int verticalPadding;
   /**
    * Half of the unrounded vertical padding, then truncated; only bindPhoneme uses it, as end
    * padding.
    */
   public final int horizontalPadding;
   /**
    * bindPhoneme points its clicks at this holder and showPlayButton points them at playHandler.
    */
   public final View phoneticView;
   /**
    * Supplies font names for IPA descriptions; when null, buildDisplayText passes null fonts.
    * onClear clears it.
    */
   public BaseTtsAdActivity translationSource;
   /**
    * Created by the first showPlayButton and updated in place on later calls, so one instance
    * follows the holder across rebinding; onClear forwards to it but keeps it.
    */
   public PlayHandler playHandler;
   /**
    * Receives the text picked from the menu through showNotice; when it is null, menu actions do
    * nothing.
    */
   public TextSink requestListener;
   public BillingProvider billingProvider;
   /**
    * Null after bindPhoneme, which makes showMenu inflate the transliteration menu and makes copy
    * fall back to the ipaView text.
    */
   public CharacterRef item;

   /**
    * Shows the joined transcripts only when there is at least one and the arrays differ element by
    * element. Translits {"a"} with transcripts {"a"} hide the line, and so does an empty
    * transcripts array. transcripts must be non-null because its length is read first.
    */
   public final void updateTranscription(String[] translits, String[] transcripts) {
      if(transcripts.length != 0 && !Arrays.equals(translits, transcripts)) {
         // A limit of -1 means joinToString never truncates, so {"x","y"} becomes "x, y" and the
         // "..." marker never appears.
         this.transcriptionView.setText(ArraysKt.joinToString(transcripts, ", ", "", "", -1, "...", null));
         // 0 is View.VISIBLE and 8 is View.GONE, so a hidden line takes up no layout space.
         this.transcriptionView.setVisibility(0);
      } else {
         this.transcriptionView.setText("");
         this.transcriptionView.setVisibility(8);
      }

   }

   /**
    * Joins the keywords with ", " or hides the line when there are none; the text is cleared as
    * well, so a recycled holder shows nothing stale.
    */
   public final void updateTransliteration(String[] kwds) {
      if(kwds.length == 0) {
         this.transliterationView.setText("");
         this.transliterationView.setVisibility(8);
      } else {
         this.transliterationView.setText(ArraysKt.joinToString(kwds, ", ", "", "", -1, "...", null));
         this.transliterationView.setVisibility(0);
      }

   }

   /**
    * Prefers an IPA description when the item's database is an IpaSymbol. It falls back to the
    * database title when the database is not an IpaSymbol or when getIpaDescription returns null.
    */
   public final CharSequence buildDisplayText(CharacterRef item, Resources r, String langId) {
      CharSequence displayText;
      KeySource source = item.getDatabase();
      IpaSymbol tmpIpa = source instanceof IpaSymbol ? (IpaSymbol) source : null;
      if(tmpIpa != null) {
         BaseTtsAdActivity activity = this.translationSource;
         // langId selects the language of the description; the font names come from the bound
         // activity and are null when none is bound.
         displayText = IpaLabelsKt.getIpaDescription(tmpIpa, langId, r, activity != null ? activity.getFontNames() : null);
         if(displayText != null) {
            return displayText;
         }
      }

      displayText = item.getDatabase().getTitle();
      return displayText;
   }

   @Override
   public void setBillingProvider(BillingProvider billingProvider) {
      this.billingProvider = billingProvider;
   }

   /**
    * Drops the provider, sink and activity stored by the bind methods. playHandler is told to
    * clear but the instance stays so showPlayButton can update it on the next bind.
    */
   @Override
   public void onClear() {
      PlayHandler handler = this.playHandler;
      if(handler != null) {
         handler.onClear();
      }

      this.setBillingProvider(null);
      this.requestListener = null;
      this.translationSource = null;
   }

   /**
    * Opens the popup menu for the unlock button and for any view a bind method pointed at this
    * holder. With a billing provider, the key check must pass or a purchase is requested and no
    * menu appears. With no provider the menu still opens, and showMenu locks the letter and title
    * entries.
    */
   @Override
   public void onClick(View v) {
      BillingProvider billingProvider = getBillingProvider();
      if (billingProvider != null) {
         boolean unlocked = false;

         // Unlocked only when the stored key matches this device and was issued recently
         OutputState copy = billingProvider.getOutputState();
         // getValue returns null until each LiveData has a value, and either null leaves the check
         // failed without touching the stored record.
         ImageData det = (ImageData) copy.getItemLiveData().getValue();
         KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
         // repo is used only to remove the record once its timestamp is found to be out of range.
         BillingRepository repo = copy.getCallbacks();

         if(det != null && info != null) {
            // Java's remainder keeps the sign, so a negative seed gives a negative digit that can
            // never equal the absolute value it is compared with, and the check fails.
            int seedDigit = info.getSeed() % 10;
            String deviceName = DeviceCache.getDeviceName();
            // The device name is cached. When it is absent or blank it is filled from Build.MODEL,
            // so later checks hash the same name.
            if(deviceName == null || StringsKt.isBlank(deviceName)) {
               deviceName = Build.MODEL;
               DeviceCache.setDeviceName(deviceName);
            }

            // Build.MODEL itself may be null, and the fixed fallback keeps hashCode callable.
            String deviceKey = deviceName == null ? "unknown~" : deviceName;

            // Binds the key to the device: the seed's last digit must equal the last digit of the
            // name's hash. A hash of -1234 gives -4 and then 4, so only seeds ending in 4 pass.
            if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
               int seed = info.getSeed();
               String nameStr = det.getText();
               // Decodes the text one character at a time. The shift depends on the seed and on
               // how many characters have been produced so far (length), not on the index i, so
               // skipped input characters do not advance it.
               StringBuilder builder = new StringBuilder(nameStr.length());
               for(int i = 0; i < nameStr.length(); ++i) {
                  char ch = nameStr.charAt(i);
                  if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                     int length = builder.length();
                     // The divisor cycles through 2..8 with the output length. step is 27642 at
                     // length 0, 7897 at length 5 and 6910 at length 6, so it stays positive.
                     int step = 55284 / (length % 7 + 2);
                     if(step < 0) {
                        throw new IllegalStateException(step + "?");
                     }

                     // Every third output position (length 0, 3, 6, ...) uses seed - length + step
                     // as the offset, and the others use seed / (length + 1) + length + step; the
                     // whole offset is reduced modulo 55284 before it is subtracted. With seed 100
                     // at length 0, the offset is 100 + 27642 = 27742, so ch 27750 decodes to 8.
                     int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                     int below = 8 - decoded;
                     char out;
                     // Results of 8 or more are used unchanged, and results below 8 wrap upward by
                     // 55284. Decoded 7 gives below 1, then 0, so out is 55291, while decoded 0
                     // maps to 55284.
                     if(below <= 0) {
                        out = (char) decoded;
                     } else {
                        below--;
                        out = (char) (55291 - below);
                     }
                     builder.append(out);
                  }
               }

               String data = builder.toString();
               int dataSum = 0;
               for(int i = 0; i < data.length(); ++i) {
                  // The decoded text passes only when exactly three of its characters lie in
                  // 'r'..'z' inclusive; two or four such characters fail.
                  if(new CharRange('r', 'z').contains(data.charAt(i))) {
                     ++dataSum;
                  }
               }

               if(dataSum == 3) {
                  // Minutes elapsed since a fixed reference instant in epoch milliseconds; the
                  // long arithmetic keeps the subtraction from overflowing.
                  long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                  int stamp = det.getTimestamp();
                  // The int timestamp is unpacked into minutes: the low 16 bits are shifted left
                  // 15 and the high bits are multiplied by 4, so stamp 65537 gives 32768 + 4 =
                  // 32772. A gap of more than 14400 minutes (ten days) in either direction removes
                  // the record and leaves the check failed. A seed or text mismatch leaves the
                  // record alone.
                  if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                     RecordRemover.remove(repo);
                  } else {
                     unlocked = true;
                  }
               }
            }
         }

         // A failed check starts a purchase and skips the menu.
         if(!unlocked) {
            billingProvider.requestPurchase();
            return;
         }
      }

      // Reached when the check passed or when no provider is bound; showMenu runs the check again
      // to lock individual entries.
      this.showMenu(billingProvider);
   }

   /**
    * Handles popup choices, running the key check again at selection time. A key that went stale
    * after the menu opened therefore leads to a purchase request instead of the action. Cases
    * break quietly when the provider, the sink or a needed item is missing. The method returns
    * true for every known id, and an unknown id throws.
    */
   @Override
   public boolean onMenuItemClick(MenuItem menuItem) {
      switch(menuItem.getItemId()) {
      case R.id.action_copy: {
         BillingProvider billingProvider = getBillingProvider();
         // With no provider nothing happens, yet the selection is still reported as handled.
         if(billingProvider == null) {
            break;
         }

         boolean unlocked = false;

         // Unlocked only when the stored key matches this device and was issued recently
         OutputState copy = billingProvider.getOutputState();
         ImageData det = (ImageData) copy.getItemLiveData().getValue();
         KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
         BillingRepository repo = copy.getCallbacks();

         if(det != null && info != null) {
            int seedDigit = info.getSeed() % 10;
            String deviceName = DeviceCache.getDeviceName();
            if(deviceName == null || StringsKt.isBlank(deviceName)) {
               deviceName = Build.MODEL;
               DeviceCache.setDeviceName(deviceName);
            }

            String deviceKey = deviceName != null ? deviceName : "unknown~";

            if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
               int seed = info.getSeed();
               String nameStr = det.getText();
               StringBuilder builder = new StringBuilder(nameStr.length());
               for(int i = 0; i < nameStr.length(); ++i) {
                  char ch = nameStr.charAt(i);
                  if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                     int length = builder.length();
                     int step = 55284 / (length % 7 + 2);
                     if(step < 0) {
                        throw new IllegalStateException(step + "?");
                     }

                     int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                     int below = 8 - decoded;
                     char out;
                     if(below <= 0) {
                        out = (char) decoded;
                     } else {
                        below--;
                        out = (char) (55291 - below);
                     }
                     builder.append(out);
                  }
               }

               String data = builder.toString();
               int dataSum = 0;
               for(int i = 0; i < data.length(); ++i) {
                  if(new CharRange('r', 'z').contains(data.charAt(i))) {
                     ++dataSum;
                  }
               }

               if(dataSum == 3) {
                  long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                  int stamp = det.getTimestamp();
                  if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                     // Removal can happen here at selection time, so picking an entry may clear a
                     // record that was valid when the menu opened.
                     RecordRemover.remove(repo);
                  } else {
                     unlocked = true;
                  }
               }
            }
         }

         if(unlocked) {
            CharacterRef itemx = this.item;
            TextSink sink = this.requestListener;
            if(sink == null) {
               break;
            }

            CharSequence text;
            String[] keywords;
            // Copy prefers the keywords joined by ", ". With no item (a phoneme binding) or null
            // keywords it uses the ipaView text. An empty keywords array yields "", which is not
            // null, so that empty text is what the sink receives.
            if(itemx != null && (keywords = itemx.getKeywords()) != null) {
               text = ArraysKt.joinToString(keywords, ", ", "", "", -1, "...", null);
            } else {
               text = null;
            }

            if(text == null) {
               text = this.ipaView.getText();
            }

            sink.showNotice(text);
            break;
         }

         // Locked: request a purchase instead of copying.
         billingProvider.requestPurchase();
         break;
      }
      case R.id.action_share: {
         BillingProvider billingProvider = this.getBillingProvider();
         if(billingProvider == null) {
            break;
         }

         boolean unlocked = false;

         // Unlocked only when the stored key matches this device and was issued recently
         OutputState copy = billingProvider.getOutputState();
         ImageData det = (ImageData) copy.getItemLiveData().getValue();
         KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
         BillingRepository repo = copy.getCallbacks();

         if(det != null && info != null) {
            int seedDigit = info.getSeed() % 10;
            String deviceName = DeviceCache.getDeviceName();
            if(deviceName == null || StringsKt.isBlank(deviceName)) {
               deviceName = Build.MODEL;
               DeviceCache.setDeviceName(deviceName);
            }

            String deviceKey = deviceName != null ? deviceName : "unknown~";

            if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
               int seed = info.getSeed();
               String nameStr = det.getText();
               StringBuilder builder = new StringBuilder(nameStr.length());
               for(int i = 0; i < nameStr.length(); ++i) {
                  char ch = nameStr.charAt(i);
                  if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                     int length = builder.length();
                     int step = 55284 / (length % 7 + 2);
                     if(step < 0) {
                        throw new IllegalStateException(step + "?");
                     }

                     int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                     int below = 8 - decoded;
                     if(below > 0) {
                        below--;
                        decoded = 55291 - below;
                     }
                     builder.append((char) decoded);
                  }
               }

               String data = builder.toString();
               int dataSum = 0;
               for(int i = 0; i < data.length(); ++i) {
                  if(new CharRange('r', 'z').contains(data.charAt(i))) {
                     ++dataSum;
                  }
               }

               if(dataSum == 3) {
                  long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                  int stamp = det.getTimestamp();
                  if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                     RecordRemover.remove(repo);
                  } else {
                     unlocked = true;
                  }
               }
            }
         }

         if(unlocked) {
            CharacterRef itemx = this.item;
            Resources r = this.itemView.getResources();
            // The language_id string selects the description language used by buildDisplayText.
            String languageId = r.getString(R.string.language_id);
            TextSink sink = this.requestListener;
            if(sink == null) {
               break;
            }

            // Shares the display title: the IPA description or database title for an item, or the
            // ipaView text for a phoneme binding.
            sink.showNotice(this.resolveDisplayText(r, itemx, languageId));
            break;
         }

         billingProvider.requestPurchase();
         break;
      }
      case R.id.action_share_letter: {
         BillingProvider billingProvider = this.getBillingProvider();
         if(billingProvider == null) {
            break;
         }

         boolean unlocked = false;

         // Unlocked only when the stored key matches this device and was issued recently
         OutputState copy = billingProvider.getOutputState();
         ImageData det = (ImageData) copy.getItemLiveData().getValue();
         KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
         BillingRepository repo = copy.getCallbacks();

         if(det != null && info != null) {
            int seedDigit = info.getSeed() % 10;
            String deviceName = DeviceCache.getDeviceName();
            if(deviceName == null || StringsKt.isBlank(deviceName)) {
               deviceName = Build.MODEL;
               DeviceCache.setDeviceName(deviceName);
            }

            String deviceKey = deviceName != null ? deviceName : "unknown~";

            if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
               int seed = info.getSeed();
               String nameStr = det.getText();
               StringBuilder builder = new StringBuilder(nameStr.length());
               for(int i = 0; i < nameStr.length(); ++i) {
                  char ch = nameStr.charAt(i);
                  if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                     int length = builder.length();
                     int step = 55284 / (length % 7 + 2);
                     if(step < 0) {
                        throw new IllegalStateException(step + "?");
                     }

                     int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                     int below = 8 - decoded;
                     if(below > 0) {
                        below--;
                        decoded = 55291 - below;
                     }
                     builder.append((char) decoded);
                  }
               }

               String data = builder.toString();
               int dataSum = 0;
               for(int i = 0; i < data.length(); ++i) {
                  if(new CharRange('r', 'z').contains(data.charAt(i))) {
                     ++dataSum;
                  }
               }

               if(dataSum == 3) {
                  long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                  int stamp = det.getTimestamp();
                  if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                     RecordRemover.remove(repo);
                  } else {
                     unlocked = true;
                  }
               }
            }
         }

         if(unlocked) {
            CharacterRef itemx = this.item;
            // Needs an item, so for a phoneme binding this entry does nothing even when unlocked.
            if(itemx == null) {
               break;
            }

            TextSink sink = this.requestListener;
            if(sink == null) {
               break;
            }

            // Shares the database's raw unicode text, without the slashes bindIpaText adds for
            // display.
            sink.showNotice(itemx.getDatabase().getUnicode());
            break;
         }

         billingProvider.requestPurchase();
         break;
      }
      case R.id.action_share_title: {
         BillingProvider billingProvider = this.getBillingProvider();
         if(billingProvider == null) {
            break;
         }

         boolean unlocked = false;

         // Unlocked only when the stored key matches this device and was issued recently
         OutputState copy = billingProvider.getOutputState();
         ImageData det = (ImageData) copy.getItemLiveData().getValue();
         KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
         BillingRepository repo = copy.getCallbacks();

         if(det != null && info != null) {
            int seedDigit = info.getSeed() % 10;
            String deviceName = DeviceCache.getDeviceName();
            if(deviceName == null || StringsKt.isBlank(deviceName)) {
               deviceName = Build.MODEL;
               DeviceCache.setDeviceName(deviceName);
            }

            String deviceKey = deviceName != null ? deviceName : "unknown~";

            if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
               int seed = info.getSeed();
               String nameStr = det.getText();
               StringBuilder builder = new StringBuilder(nameStr.length());
               for(int i = 0; i < nameStr.length(); ++i) {
                  char ch = nameStr.charAt(i);
                  if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                     int length = builder.length();
                     int step = 55284 / (length % 7 + 2);
                     if(step < 0) {
                        throw new IllegalStateException(step + "?");
                     }

                     int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                     int below = 8 - decoded;
                     if(below > 0) {
                        below--;
                        decoded = 55291 - below;
                     }
                     builder.append((char) decoded);
                  }
               }

               String data = builder.toString();
               int dataSum = 0;
               for(int i = 0; i < data.length(); ++i) {
                  if(new CharRange('r', 'z').contains(data.charAt(i))) {
                     ++dataSum;
                  }
               }

               if(dataSum == 3) {
                  long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                  int stamp = det.getTimestamp();
                  if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                     RecordRemover.remove(repo);
                  } else {
                     unlocked = true;
                  }
               }
            }
         }

         if(unlocked) {
            CharacterRef itemx = this.item;
            Resources r = this.itemView.getResources();
            String phonemeFontSetting = r.getString(R.string.language_id);
            TextSink sink = this.requestListener;
            if(sink == null) {
               break;
            }

            // Produces the same text as action_share, since both call resolveDisplayText with the
            // language_id string.
            sink.showNotice(this.resolveDisplayText(r, itemx, phonemeFontSetting));
            break;
         }

         billingProvider.requestPurchase();
         break;
      }
      case R.id.action_share_transcription: {
         BillingProvider billingProvider = this.getBillingProvider();
         if(billingProvider == null) {
            break;
         }

         boolean unlocked = false;

         // Unlocked only when the stored key matches this device and was issued recently
         OutputState copy = billingProvider.getOutputState();
         ImageData det = (ImageData) copy.getItemLiveData().getValue();
         KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
         BillingRepository repo = copy.getCallbacks();

         if(det != null && info != null) {
            int seedDigit = info.getSeed() % 10;
            String deviceName = DeviceCache.getDeviceName();
            if(deviceName == null || StringsKt.isBlank(deviceName)) {
               deviceName = Build.MODEL;
               DeviceCache.setDeviceName(deviceName);
            }

            String deviceKey = deviceName != null ? deviceName : "unknown~";

            if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
               int seed = info.getSeed();
               String nameStr = det.getText();
               StringBuilder builder = new StringBuilder(nameStr.length());
               for(int i = 0; i < nameStr.length(); ++i) {
                  char ch = nameStr.charAt(i);
                  if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                     int length = builder.length();
                     int step = 55284 / (length % 7 + 2);
                     if(step < 0) {
                        throw new IllegalStateException(step + "?");
                     }

                     int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                     int below = 8 - decoded;
                     if(below > 0) {
                        below--;
                        decoded = 55291 - below;
                     }
                     builder.append((char) decoded);
                  }
               }

               String data = builder.toString();
               int dataSum = 0;
               for(int i = 0; i < data.length(); ++i) {
                  if(new CharRange('r', 'z').contains(data.charAt(i))) {
                     ++dataSum;
                  }
               }

               if(dataSum == 3) {
                  long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                  int stamp = det.getTimestamp();
                  if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                     RecordRemover.remove(repo);
                  } else {
                     unlocked = true;
                  }
               }
            }
         }

         if(unlocked) {
            CharacterRef itemx = this.item;
            if(itemx == null) {
               break;
            }

            TextSink sink = this.requestListener;
            if(sink == null) {
               break;
            }

            // Shares the tags, the same values updateTranscription shows in the transcription
            // line; showMenu hides this entry when that line is GONE.
            sink.showNotice(ArraysKt.joinToString(itemx.getTags(), ", ", "", "", -1, "...", null));
            break;
         }

         billingProvider.requestPurchase();
         break;
      }
      case R.id.action_share_transliteration: {
         BillingProvider billingProvider = this.getBillingProvider();
         if(billingProvider == null) {
            break;
         }

         boolean unlocked = false;

         // Unlocked only when the stored key matches this device and was issued recently
         OutputState copy = billingProvider.getOutputState();
         ImageData det = (ImageData) copy.getItemLiveData().getValue();
         KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
         BillingRepository repo = copy.getCallbacks();

         if(det != null && info != null) {
            int seedDigit = info.getSeed() % 10;
            String deviceName = DeviceCache.getDeviceName();
            if(deviceName == null || StringsKt.isBlank(deviceName)) {
               deviceName = Build.MODEL;
               DeviceCache.setDeviceName(deviceName);
            }

            String deviceKey = deviceName != null ? deviceName : "unknown~";

            if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
               int seed = info.getSeed();
               String nameStr = det.getText();
               StringBuilder builder = new StringBuilder(nameStr.length());
               for(int i = 0; i < nameStr.length(); ++i) {
                  char ch = nameStr.charAt(i);
                  if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                     int length = builder.length();
                     int step = 55284 / (length % 7 + 2);
                     if(step < 0) {
                        throw new IllegalStateException(step + "?");
                     }

                     int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                     int below = 8 - decoded;
                     char out;
                     if(below <= 0) {
                        out = (char) decoded;
                     } else {
                        below--;
                        out = (char) (55291 - below);
                     }
                     builder.append(out);
                  }
               }

               String data = builder.toString();
               int dataSum = 0;
               for(int i = 0; i < data.length(); ++i) {
                  if(new CharRange('r', 'z').contains(data.charAt(i))) {
                     ++dataSum;
                  }
               }

               if(dataSum == 3) {
                  long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                  int stamp = det.getTimestamp();
                  if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                     RecordRemover.remove(repo);
                  } else {
                     unlocked = true;
                  }
               }
            }
         }

         if(unlocked) {
            CharacterRef itemx = this.item;
            if(itemx == null) {
               break;
            }

            TextSink sink = this.requestListener;
            if(sink == null) {
               break;
            }

            // Shares the keywords, the same values updateTransliteration shows.
            sink.showNotice(ArraysKt.joinToString(itemx.getKeywords(), ", ", "", "", -1, "...", null));
            break;
         }

         billingProvider.requestPurchase();
         break;
      }
      default:
         // An id missing from this switch means an inflated menu has an entry with no handler; it
         // fails loudly instead of being ignored.
         throw new IllegalStateException(Intrinsics.stringPlus("Had no way to handle item id ", Integer.valueOf(menuItem.getItemId())));
      }

      return true;
   }

   /**
    * The click handlers read the provider through this accessor, not through the field directly.
    */
   public BillingProvider getBillingProvider() {
      return this.billingProvider;
   }

   /**
    * With no item bound, returns whatever ipaView currently shows; otherwise it builds the title
    * text fresh, which matches what bindItem put in ipaTitleView.
    */
   public final CharSequence resolveDisplayText(Resources r, CharacterRef item, String langId) {
      CharSequence text;
      if(item == null) {
         text = this.ipaView.getText();
      } else {
         text = this.buildDisplayText(item, r, langId);
      }

      return text;
   }

   /**
    * Builds the popup anchored on the unlock button and shows it. The menu resource depends on
    * whether an item is bound. The letter and title entries are locked when there is no provider
    * or the key check fails. For items, the transcription entry is hidden and disabled while the
    * transcription line is GONE.
    */
   public final void showMenu(BillingProvider billingProvider) {
      PopupMenu menu = new PopupMenu(this.unlockButton.getContext(), this.unlockButton);
      menu.inflate(this.item != null ? R.menu.menu_detail_phoneme : R.menu.menu_transliteration);
      boolean showTranscription = true;

      if(billingProvider != null) {
         boolean unlocked = false;

         // Unlocked only when the stored key matches this device and was issued recently
         OutputState copy = billingProvider.getOutputState();
         ImageData det = (ImageData) copy.getItemLiveData().getValue();
         KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
         BillingRepository repo = copy.getCallbacks();

         if(det != null && info != null) {
            int seedDigit = info.getSeed() % 10;
            String deviceName = DeviceCache.getDeviceName();
            if(deviceName == null || StringsKt.isBlank(deviceName)) {
               deviceName = Build.MODEL;
               DeviceCache.setDeviceName(deviceName);
            }

            String deviceKey = deviceName == null ? "unknown~" : deviceName;

            if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
               int seed = info.getSeed();
               String nameStr = det.getText();
               StringBuilder builder = new StringBuilder(nameStr.length());
               for(int i = 0; i < nameStr.length(); ++i) {
                  char ch = nameStr.charAt(i);
                  if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                     int length = builder.length();
                     int step = 55284 / (length % 7 + 2);
                     if(step < 0) {
                        throw new IllegalStateException(step + "?");
                     }

                     int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                     int below = 8 - decoded;
                     char out;
                     if(below <= 0) {
                        out = (char) decoded;
                     } else {
                        below--;
                        out = (char) (55291 - below);
                     }
                     builder.append(out);
                  }
               }

               String data = builder.toString();
               int dataSum = 0;
               for(int i = 0; i < data.length(); ++i) {
                  if(new CharRange('r', 'z').contains(data.charAt(i))) {
                     ++dataSum;
                  }
               }

               if(dataSum == 3) {
                  long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                  int stamp = det.getTimestamp();
                  if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                     RecordRemover.remove(repo);
                  } else {
                     unlocked = true;
                  }
               }
            }
         }

         if(!unlocked) {
            // Only these two entries are locked here; onMenuItemClick still checks the key for
            // every entry when it is chosen.
            ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_share_letter, false, 2, null);
            ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_share_title, false, 2, null);
         }
      } else {
         ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_share_letter, false, 2, null);
         ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_share_title, false, 2, null);
      }

      // Only the item menu is adjusted, and menu_detail_phoneme must contain
      // action_share_transcription for findItem to return it.
      if(this.item != null) {
         if(this.transcriptionView.getVisibility() == 8) {
            showTranscription = false;
         }
         MenuItem transcriptionItem = menu.getMenu().findItem(R.id.action_share_transcription);
         transcriptionItem.setVisible(showTranscription);
         transcriptionItem.setEnabled(showTranscription);
      }

      // Selections return to onMenuItemClick on this holder, which reads the current item and sink
      // at that moment.
      menu.setOnMenuItemClickListener(this);
      menu.show();
   }

   /**
    * Stops playback taps on the play button and the symbol text; ipaTitleView and phoneticView
    * keep whatever listener they last had.
    */
   public final void hidePlayButton() {
      this.playButton.setVisibility(8);
      this.playButton.setOnClickListener(null);
      this.ipaView.setOnClickListener(null);
      this.ipaView.setClickable(false);
   }

   /**
    * Creates playHandler on first use and updates it on later calls. It then makes playHandler the
    * click listener for the play button, symbol text, phonetic view and title, so a tap on any of
    * them goes to the same handler with the current playKey.
    */
   public final void showPlayButton(String playKey, TitledEntry entryPlayer, DictionaryRef playSource, Analyzer audioPlayer, BillingProvider billingProvider) {
      boolean isPhonemesTitle = Intrinsics.areEqual("tifinagh", "phonemes");
      PlayHandler handler = this.playHandler;
      if(handler == null) {
         this.playHandler = new PlayHandler(playSource, billingProvider, audioPlayer, playKey, entryPlayer, isPhonemesTitle);
      } else {
         handler.update(playSource, billingProvider, audioPlayer, playKey, entryPlayer, isPhonemesTitle);
      }

      this.playButton.setVisibility(0);
      this.playButton.setOnClickListener(this.playHandler);
      this.ipaView.setClickable(true);
      this.ipaView.setOnClickListener(this.playHandler);
      this.phoneticView.setOnClickListener(this.playHandler);
      this.ipaTitleView.setOnClickListener(this.playHandler);
   }

   @SuppressLint({"ObsoleteSdkInt"})
   public final void bindPhoneme(String str, int count, TextSink onRequestListener, BillingProvider billingProvider, BaseTtsAdActivity activity) {
      this.setBillingProvider(billingProvider);
      this.requestListener = onRequestListener;
      this.translationSource = activity;
      this.item = null;
      boolean unlocked = false;
      ViewUtils.setVisible(this.playButton, false);
      int titleRes = AlphabetList.instance.getStringResIdForCode(count);
      // A negative resource id means there is no title for this code, and the title keeps the text
      // from any earlier binding.
      if(titleRes >= 0) {
         this.ipaTitleView.setText(titleRes);
      }

      this.ipaView.setText(str);

      int sdkInt = Build.VERSION.SDK_INT;
      TextView v = this.ipaView;
      int horizontalPadding = this.horizontalPadding;
      int verticalPadding = this.verticalPadding;
      if(sdkInt >= 16) {
         // setPaddingRelative takes start, top, end and bottom, so horizontalPadding lands on the
         // end side and verticalPadding on the bottom.
         v.setPaddingRelative(0, 0, horizontalPadding, verticalPadding);
      } else {
         v.setPadding(0, 0, horizontalPadding, verticalPadding);
      }

      AppCompatTextView ipa = this.ipaView;
      ipa.setTextAppearance(ipa.getContext(), R.style.TextAppearance_AppCompat_Display3_Black);
      // setTextAlignment needs API 17; on older versions the alignment from the layout stays.
      if(sdkInt >= 17) {
         this.ipaView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      }

      this.phoneticView.setOnClickListener(this);
      this.ipaTitleView.setOnClickListener(this);
      // Phoneme rows have no sound. hidePlayButton clears the play listeners on the play button
      // and symbol text and leaves the phonetic view and title listeners set above untouched.
      this.hidePlayButton();

      // Unlocked only when the stored key matches this device and was issued recently
      OutputState copy = billingProvider.getOutputState();
      ImageData det = (ImageData) copy.getItemLiveData().getValue();
      KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
      BillingRepository repo = copy.getCallbacks();

      if(det != null && info != null) {
         int seedDigit = info.getSeed() % 10;
         String deviceName = DeviceCache.getDeviceName();
         if(deviceName == null || StringsKt.isBlank(deviceName)) {
            deviceName = Build.MODEL;
            DeviceCache.setDeviceName(deviceName);
         }

         String deviceKey = deviceName == null ? "unknown~" : deviceName;

         if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
            int seed = info.getSeed();
            String nameStr = det.getText();
            StringBuilder builder = new StringBuilder(nameStr.length());
            for(int i = 0; i < nameStr.length(); ++i) {
               char ch = nameStr.charAt(i);
               if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                  int length = builder.length();
                  int step = 55284 / (length % 7 + 2);
                  if(step < 0) {
                     throw new IllegalStateException(step + "?");
                  }

                  int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                  int below = 8 - decoded;
                  char out;
                  if(below <= 0) {
                     out = (char) decoded;
                  } else {
                     below--;
                     out = (char) (55291 - below);
                  }
                  builder.append(out);
               }
            }

            String data = builder.toString();
            int dataSum = 0;
            for(int i = 0; i < data.length(); ++i) {
               if(new CharRange('r', 'z').contains(data.charAt(i))) {
                  ++dataSum;
               }
            }

            if(dataSum == 3) {
               long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
               int stamp = det.getTimestamp();
               if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                  RecordRemover.remove(repo);
               } else {
                  unlocked = true;
               }
            }
         }
      }

      // hasSound is true, so the unlock button shows whether or not the check passed. A failed
      // check may still have removed an out-of-range record along the way.
      this.updateUnlockButton(unlocked, true);
   }

   /**
    * Binds a CharacterRef. It sets the title from buildDisplayText and the symbol text in slashes,
    * the transcription from the tags and the transliteration from the keywords, and sets up
    * playback when the database has a sound key. billingProvider must be non-null. The unlock
    * button shows when the key check passes or the item has sound.
    */
   public final void bindItem(TextSink onRequestListener, CharacterRef item, DictionaryRef onPlayListener, Analyzer ras, BillingProvider billingProvider, TitledEntry entryPlayer, BaseTtsAdActivity activity) {
      this.setBillingProvider(billingProvider);
      this.requestListener = onRequestListener;
      this.translationSource = activity;
      this.item = item;
      Resources r = this.ipaTitleView.getResources();
      String languageId = r.getString(R.string.language_id);
      this.ipaTitleView.setText(this.buildDisplayText(item, r, languageId));
      this.bindIpaText(item);
      // The keywords act as the transliterations, so tags identical to the keywords hide the
      // transcription line.
      this.updateTranscription(item.getKeywords(), item.getTags());
      this.updateTransliteration(item.getKeywords());
      String soundKey = item.getDatabase().getSoundKey();
      // A null sound key means no playback; hidePlayButton also clears play listeners left from an
      // earlier binding of this holder.
      if(soundKey != null) {
         this.showPlayButton(soundKey, entryPlayer, onPlayListener, ras, billingProvider);
      } else {
         this.hidePlayButton();
      }

      boolean unlocked = false;

      // Unlocked only when the stored key matches this device and was issued recently
      OutputState copy = billingProvider.getOutputState();
      ImageData det = (ImageData) copy.getItemLiveData().getValue();
      KeyInfo info = (KeyInfo) copy.getStatusLiveData().getValue();
      BillingRepository repo = copy.getCallbacks();

      if(det != null && info != null) {
         int seedDigit = info.getSeed() % 10;
         String deviceName = DeviceCache.getDeviceName();
         if(deviceName == null || StringsKt.isBlank(deviceName)) {
            deviceName = Build.MODEL;
            DeviceCache.setDeviceName(deviceName);
         }

         String deviceKey = deviceName == null ? "unknown~" : deviceName;

         if(seedDigit == Math.abs(deviceKey.hashCode() % 10)) {
            int seed = info.getSeed();
            String nameStr = det.getText();
            StringBuilder builder = new StringBuilder(nameStr.length());
            for(int i = 0; i < nameStr.length(); ++i) {
               char ch = nameStr.charAt(i);
               if(!RangesKt.until('\0', '\b').contains(ch) && new CharRange('\b', '\ud7fb').contains(ch)) {
                  int length = builder.length();
                  int step = 55284 / (length % 7 + 2);
                  if(step < 0) {
                     throw new IllegalStateException(step + "?");
                  }

                  int decoded = ch - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                  int below = 8 - decoded;
                  char out;
                  if(below <= 0) {
                     out = (char) decoded;
                  } else {
                     below--;
                     out = (char) (55291 - below);
                  }
                  builder.append(out);
               }
            }

            String data = builder.toString();
            int dataSum = 0;
            for(int i = 0; i < data.length(); ++i) {
               if(new CharRange('r', 'z').contains(data.charAt(i))) {
                  ++dataSum;
               }
            }

            if(dataSum == 3) {
               long min = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
               int stamp = det.getTimestamp();
               if(Math.abs(min - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                  // Binding alone can remove an out-of-range record, even before anything is
                  // clicked.
                  RecordRemover.remove(repo);
               } else {
                  unlocked = true;
               }
            }
         }
      }

      // The button is visible when the key is unlocked or the item is playable, and hidden when
      // neither holds.
      this.updateUnlockButton(unlocked, soundKey != null);
      // These two lines open the same menu as the unlock button, through onClick.
      this.transliterationView.setOnClickListener(this);
      this.transcriptionView.setOnClickListener(this);
   }

   /**
    * The listener is set whether or not the button is visible, so a hidden button still works once
    * it is shown again.
    */
   public final void updateUnlockButton(boolean unlocked, boolean hasSound) {
      ImageButton button = this.unlockButton;
      ViewUtils.setVisible(button, unlocked || hasSound);
      button.setOnClickListener(this);
   }

   @SuppressLint(value = "SetTextI18n")
   public final void bindIpaText(CharacterRef item) {
      this.ipaView.setText("/" + item.getDatabase().getUnicode() + "/");
      this.ipaView.setPadding(0, 0, 0, this.verticalPadding);
      AppCompatTextView ipa = this.ipaView;
      ipa.setTextAppearance(ipa.getContext(), R.style.TextAppearance_AppCompat_Display3_Black);
      if(Build.VERSION.SDK_INT >= 17) {
         this.ipaView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      }

   }

   /**
    * Looks up every child view once and keeps it in a final field reused across bindings; a
    * missing id or a wrong view type fails here.
    */
   public IpaViewHolder(View parent) {
      super(parent);
      this.phoneticView = parent.findViewById(R.id.phonetic_1);
      this.ipaTitleView = (TextView) parent.findViewById(R.id.ipa_title);
      this.ipaView = (AppCompatTextView) parent.findViewById(R.id.ipa);
      this.unlockButton = (ImageButton) parent.findViewById(R.id.detail_unlock);
      this.playButton = (ImageButton) parent.findViewById(R.id.ipa_play);
      this.transliterationView = (TextView) parent.findViewById(R.id.transliteration);
      this.transcriptionView = (TextView) parent.findViewById(R.id.transcription);
      Resources r = parent.getResources();
      // 36 times 0.44444445 is about 16. If dpToPx returns 72.0, padding is 32.0, so
      // verticalPadding is 32 and horizontalPadding is 16.
      float padding = ViewUnitsKt.dpToPx(r, 36) * 0.44444445F;
      this.verticalPadding = (int) padding;
      this.horizontalPadding = (int) (padding / 2.0F);
      ViewUnitsKt.spToPx(r, 8);
      ViewUnitsKt.dpToPx(r, 24);
   }
}
