/*
 * Fills a full-width grid item for one dictionary word and handles its play button and overflow
 * menu. bind copies the word's name, combined transliteration text, audio path, label and
 * translation resources into the views and fields, then installs the menu listener through
 * bindMenu. The three share actions depend on checkIntegrity, which runs when the menu opens, to
 * mark those items locked, and again when one is chosen, calling provider.requestPurchase when it
 * fails. onClear drops per-item state, so the next bind rebuilds the menu listener and reloads the
 * typeface.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.CharRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Activity;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.lorbetix.write.tifinagh.R;

public abstract class WordDetailViewHolder extends BaseItemViewHolder
        implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {

    public final View wrapper;
    public final ImageButton overflowButton;
    public final ImageView overlayImage;
    public final TextView nativeNameLabel;
    public final TextView nativeNameView;
    public final TextView transliterationView;
    public final TextView translationView;
    public final ImageButton playButton;
    public final TextView translationAltView;

    /**
     * Receives shared text through showNotice and report text through setSubtitle; every such
     * action silently does nothing while it is null.
     */
    public TextSink requestListener;
    public String sourceText;
    /**
     * Holds the formatSubtitle result shown in transliterationView, and is the text the
     * transliteration share action sends.
     */
    public String translationText;
    public String audioPath;
    public DictionaryRef playListener;
    public View.OnClickListener menuClickListener;

    /**
     * Script key of the typeface currently on nativeNameView, so bind calls getTypeface only when
     * the key changes.
     */
    public String currentFontName;
    public TitledEntry currentItem;
    public BillingProvider billingProvider;

    public WordDetailViewHolder(final View parent) {
        super(parent);
        wrapper = parent.findViewById(R.id.wrapper);
        overflowButton = parent.findViewById(R.id.unlock_or_overflow_nname);
        overlayImage = parent.findViewById(R.id.img_overlay);
        nativeNameLabel = parent.findViewById(R.id.label_character_native_name);
        nativeNameView = parent.findViewById(R.id.name_native);
        transliterationView = parent.findViewById(R.id.name_transliterated);
        translationView = parent.findViewById(R.id.name_translation);
        playButton = parent.findViewById(R.id.btn_play);
        translationAltView = parent.findViewById(R.id.name_translation_alt);
    }

    public static final BillingProvider getEntry(final WordDetailViewHolder h) {
        return h.billingProvider;
    }

    public static final ImageButton getOverflowButton(final WordDetailViewHolder h) {
        return h.overflowButton;
    }

    public final void bindMenu(final BillingProvider entryCopy) {
        // The listener is built once and reused, and it captures the provider from that first
        // call, so a later bindMenu with another provider keeps the old one until onClear sets
        // this field to null.
        if(menuClickListener == null) {
            menuClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final PopupMenu menu = new PopupMenu(overflowButton.getContext(), overflowButton);
                    final BillingProvider provider = entryCopy;

                    menu.inflate(R.menu.menu_detail_vocalized_name);

                    // Running the check at each menu opening picks up expired or changed data
                    // without rebinding; locked items stay in the menu and onMenuItemClick checks
                    // again.
                    if(!checkIntegrity(provider)) {
                        ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_share_source, false, 2, null);
                        ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_share_transliteration, false, 2, null);
                        ViewUnitsKt.setMenuItemLocked$default(menu, R.id.action_share_translation, false, 2, null);
                    }

                    LetterMenuUtils.hideReportIfEnglish(menu);
                    menu.setOnMenuItemClickListener(WordDetailViewHolder.this);
                    menu.show();
                }
            };
        }
        overflowButton.setOnClickListener(menuClickListener);
        wrapper.setOnClickListener(menuClickListener);
    }

    // Sharing stays unlocked only while the stored unlock data fits this device, decodes to a text
    // with exactly three letters in 'r'..'z' and was issued at most 14400 minutes away from now.
    private static boolean checkIntegrity(final BillingProvider provider) {
        // Both values are read as they stand now; if either is null the check fails at once.
        final OutputState outputState = provider.getOutputState();
        final ImageData b = (ImageData) outputState.getItemLiveData().getValue();
        final KeyInfo info = (KeyInfo) outputState.getStatusLiveData().getValue();
        final BillingRepository billingRepository = outputState.getCallbacks();

        boolean integrityOk = (b != null && info != null);
        if (integrityOk) {
            final int seed = info.getSeed();
            // A null or blank cached name falls back to Build.MODEL and is stored, so later checks
            // reuse it.
            String deviceModel = DeviceCache.getDeviceName();
            if(null == deviceModel || StringsKt.isBlank(deviceModel)) {
                deviceModel = Build.MODEL;
                DeviceCache.setDeviceName(deviceModel);
            }
            final String modelName = null == deviceModel ? "unknown~" : deviceModel;
            // The seed's last decimal digit must match that of the model name's hash; seed 1234
            // gives 4 and hash -57 gives abs(-7) = 7, so it fails, and a negative seed can only
            // match when both remainders are 0.
            integrityOk = (seed % 10) == Math.abs(modelName.hashCode() % 10);
            if(integrityOk) {
                final int decodeSeed = info.getSeed();
                final String encoded = b.getText();
                final StringBuilder builder = new StringBuilder(encoded.length());
                for (int index = 0; index < encoded.length(); index++) {
                    final char c = encoded.charAt(index);
                    // control chars and chars past the range are dropped
                    if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                        // The key position is the decoded length, not the input index, so a
                        // dropped character does not advance it.
                        final int length = builder.length();
                        // The divisor length % 7 + 2 lies in 2..8; length 0 gives 27642 and length
                        // 5 gives 7897.
                        final int offset = 55284 / (length % 7 + 2);
                        if (offset < 0) {
                            throw new IllegalStateException(offset + "?");
                        }
                        // The % 55284 applies to the whole conditional: positions 0, 3, 6 and so
                        // on use seed minus length, the rest seed / (length + 1) plus length; seed
                        // 100 at length 0 gives (100 + 27642) % 55284 = 27742, subtracted from c.
                        final int shifted = c - (length % 3 == 0 ? decodeSeed - length + offset
                                : decodeSeed / (length + 1) + length + offset) % 55284;
                        // Shifted values of 8 or more are used as they are, while smaller ones
                        // become 55284 + shifted; shifted 5 gives wrap 3, then 2, and decoded
                        // 55289.
                        int wrap = 8 - shifted;
                        final char decoded;
                        if (wrap <= 0) {
                            decoded = (char) shifted;
                        } else {
                            wrap--;
                            decoded = (char) (55291 - wrap);
                        }
                        builder.append(decoded);
                    }
                }
                final String consonants = builder.toString();
                // Counts decoded characters from 'r' to 'z' inclusive.
                int count = 0;
                for (int index = 0; index < consonants.length(); index++) {
                    if (new CharRange('r', 'z').contains(consonants.charAt(index))) {
                        count++;
                    }
                }
                boolean consonantsCheckOk = count == 3;
                integrityOk = consonantsCheckOk;
                if(consonantsCheckOk) {
                    long now = System.currentTimeMillis();
                    // Whole minutes elapsed since a fixed millisecond base, to be compared with
                    // the unpacked issue minute.
                    long nowMinutes = (now - 1590750000000L) / 1000 / 60;
                    int number = b.getTimestamp();
                    // The minute is (high part >> 16) × 4 plus (low 16 bits) × 32768; for 196610
                    // that is 3 << 2 = 12 plus 2 << 15 = 65536, total 65548.
                    int packedIndex = (number >> 16) << 2;
                    number = (number % 65536) << 15;
                    number += packedIndex;
                    long diff = Math.abs(nowMinutes - number);
                    // The window is inclusive on both sides of now, and only this failure, not a
                    // digit or count mismatch, calls RecordRemover.remove.
                    integrityOk = diff <= 14400L;
                    if(!integrityOk) {
                        RecordRemover.remove(billingRepository);
                    }
                }
            }
        }
        return integrityOk;
    }

    @Override
    public void onClear() {
        // billingProvider and playListener stay set until the next bind; clearing
        // menuClickListener lets the next bindMenu capture the new provider, and clearing
        // currentFontName forces the typeface reload.
        requestListener = null;
        menuClickListener = null;
        currentItem = null;
        sourceText = null;
        currentFontName = null;
        translationText = null;
        audioPath = null;
    }

    @Override
    public void onClick(final View v) {
        playSound();
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // The method always returns true, so even a null or unknown item counts as handled.
        if(null == item) {
            return true;
        }
        switch (item.getItemId()) {
            default:
                break;
            case R.id.action_play_sound:
                playSound();
                break;
            // Each share action re-runs checkIntegrity at click time and calls requestPurchase
            // instead of sharing when it fails; a null provider does nothing.
            case R.id.action_share_source:
                {
                    final BillingProvider provider = getEntry(this);
                    if (null == provider) {
                        break;
                    }
                    boolean integrityOk = checkIntegrity(provider);
                    if (integrityOk) {
                        if (null == sourceText) {
                            break;
                        }
                        if (null == requestListener) {
                            break;
                        }
                        requestListener.showNotice(sourceText);
                    } else{
                        provider.requestPurchase();
                    }
                }
                break;
            case R.id.action_share_transliteration:
                {
                    final BillingProvider provider = getEntry(this);
                    if (null == provider) {
                        break;
                    }
                    boolean integrityOk = checkIntegrity(provider);
                    if (integrityOk) {
                        // Sends the combined transliteration text built in bind, not the
                        // translation.
                        final String text = translationText;
                        if (null == text) {
                            break;
                        }
                        if (null == requestListener) {
                            break;
                        }
                        requestListener.showNotice(text);
                    } else{
                        provider.requestPurchase();
                    }
                }
                break;
            case R.id.action_share_translation:
                {
                    final BillingProvider provider = getEntry(this);
                    if (null == provider) {
                        break;
                    }
                    boolean integrityOk = checkIntegrity(provider);
                    if (integrityOk) {
                        // Uses whatever the translation view shows now, which bind set from a
                        // string resource or cleared.
                        final CharSequence text = translationView.getText();
                        if (null == text) {
                            break;
                        }
                        if (null == requestListener) {
                            break;
                        }
                        requestListener.showNotice(text);
                    } else{
                        provider.requestPurchase();
                    }
                }
                break;
            case R.id.action_report_wrong_translation:
                {
                    // Reporting runs without the integrity check.
                    final CharSequence text = translationView.getText();
                    if (null == text) {
                        break;
                    }
                    if (null == requestListener) {
                        break;
                    }
                    requestListener.setSubtitle(text);
                }
                break;
        }
        return true;
    }

    public final String formatSubtitle(String translation, final String transliteration) {
        // With translation "Hello" and transliteration "azul" the result is "azul / " plus the
        // normalized "Hello"; a null translation, or one equal ignoring case, gives "azul" alone.
        return null != translation && !StringsKt.equals(translation, transliteration, true) ?
                transliteration + " / " + TextNormalizer2.normalize(translation) :
                transliteration;
    }

    public final String buildImageUrl(final String imageFileName) {
        return ImageUrls.buildImageUrl$default(imageFileName, null, 2, null);
    }

    public final TextView getTranslationAltView() {
        return translationAltView;
    }

    public final TitledEntry getCurrentItem() {
        return currentItem;
    }

    public final void playSound() {
        // Does nothing until bind has stored an audio path.
        String a = audioPath;
        if(null != a) {
            TitledEntry item = currentItem;
            playAudio(a, item);
        }
    }

    /**
     * Returns Unit.a when a play listener took the request, and null when none is set.
     */
    public final Unit playAudio(String s, TitledEntry item) {
        DictionaryRef d = playListener;
        if(null != d) {
            d.onSpeechStart(s, item);
            return Unit.INSTANCE;
        }
        return null;
    }


    public void bind(final TextSink listener,
              final Activity fragment,
              final BillingProvider b,
              final DictionaryRef playListener,
              final WordRequest entry,
              final TypefaceProvider fr) {
        // Full span stretches the item over every column; nothing happens when no staggered params
        // are returned.
        final StaggeredGridLayoutManager.LayoutParams layoutParams = getStaggeredLayoutParams();
        if (layoutParams != null) {
            layoutParams.setFullSpan(true);
        }

        requestListener = listener;
        billingProvider = b;
        this.playListener = playListener;

        final WordInfo currentItem = entry.word;

        final String sourceTextCopy = this.sourceText = currentItem.getName();
        this.currentItem = currentItem;

        final String currentEntryFontName = entry.scriptKey;
        if (!Intrinsics.areEqual(currentFontName, currentEntryFontName)) {
            nativeNameView.setTypeface(fr.getTypeface(currentEntryFontName));
            currentFontName = currentEntryFontName;
        }

        final String overlayImageUrl = buildImageUrl(currentItem.getLabel());

        final ImageView image = overlayImage;
        final ImageLoader loader = ImageLoaderHolder.get(image.getContext());
        loader.load(new ImageRequest.Builder(image.getContext())
                .data(overlayImageUrl)
                .targetView(image)
                .placeholder(R.color.colorPrimaryAnalogous)
                .build());

        nativeNameView.setText(sourceTextCopy);

        final String translationTextCopy = translationText = formatSubtitle(currentItem.getSubtitle(),
                currentItem.getTitle());
        transliterationView.setText(translationTextCopy);

        final AlphabetKeyboardFactory alphabet = AlphabetList.instance;
        // A negative id aborts bind with IllegalArgumentException after the earlier views were
        // already updated, leaving the menu unbound.
        final int labelId = alphabet.getStringResIdForCode(entry.id);
        if (labelId < 0) {
            throw new IllegalArgumentException();
        }
        nativeNameLabel.setText(labelId);

        // This path feeds both the play button and the menu's play action through playSound.
        audioPath = currentItem.getShortName();
        playButton.setOnClickListener(this);

        final int translationRawId = Transliterator.titleResId(currentItem);
        final int substitutionId = alphabet.normalizeIndex(entry.alternateIndex);
        // The alternate view is shown only when both ids exist; with only the substitution id it
        // goes into the main translation view, and with neither the translation view is cleared.
        if (translationRawId >= 0) {
            if (substitutionId >= 0) {
                translationView.setText(translationRawId);
                translationAltView.setText(substitutionId);
                ViewUtils.setVisible(translationAltView, true);
            } else {
                translationView.setText(translationRawId);
                translationAltView.setText(null);
                ViewUtils.setVisible(translationAltView, false);
            }
        } else {
            if (substitutionId >= 0) {
                translationView.setText(substitutionId);
            } else {
                translationView.setText(null);
            }
            translationAltView.setText(null);
            ViewUtils.setVisible(translationAltView, false);
        }

        // A new menu listener is built only when onClear has cleared the old one.
        bindMenu(b);
    }
}
