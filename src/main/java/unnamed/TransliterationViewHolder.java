/*
 * Binds one transliteration result card in a list. The constructor finds the card's views and
 * applies stored colors. setup stores the model and speech target, then setupTransliterationView
 * colors the card, builds the overflow button, shows or hides the play button and fills the text.
 * The same purchase check is written out inline in setupTransliterationMenu,
 * setupTransliterationView, the menu item listener and the overflow click listener. Its result
 * picks the overflow icon, whether text is selectable, whether share runs or asks for a purchase,
 * and whether the menu opens at all. Playback state lives in isPlaying and utteranceId; the click
 * handler and the utterance listener write them, and the icon animation callback reads them.
 */
package unnamed;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.preference.PreferenceManager;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.ranges.CharRange;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.speech.tts.UtteranceProgressListener;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import net.lorbetix.util.view.MyCardViewColored;
import net.lorbetix.write.tifinagh.R;

/**
 * The holder is itself the play button's click listener: setup passes this as the listener, so
 * play taps arrive in onClick below.
 */
public final class TransliterationViewHolder extends BaseViewHolder2 implements View.OnClickListener {

    public final View parentView;
    public final MyCardViewColored card;
    /**
     * True when the preferences given to the constructor have no "text_color" key, whatever color
     * a stored value holds.
     */
    public final boolean fgIsDefault;
    /**
     * True when the preferences given to the constructor have no "background_color" key.
     */
    public final boolean bgIsDefault;
    public final ImageButton overflowButton;
    public final ImageView icon;
    public final TextView headerTitle;
    public final View borderView;
    public final ImageButton playButton;
    public final TextView transliterationText;

    public Activity activity;
    /**
     * Speech target used by onClick. It is null until setup and after unbind, and then a play tap
     * does nothing.
     */
    public DictionaryRef onPlay;
    /**
     * Model whose current transcription supplies the text spoken on a play tap.
     */
    public TransliterationViewModel cardModel;
    /**
     * Holds the billing provider for this card. setupTransliterationView fills it and unbind
     * clears it.
     */
    public final ListenerHolder onPremiumListener;

    @Override
    public void unbind() {
        // Both listener holders are cleared and the overflow click is removed, so the recycled
        // view keeps no provider. Every reference set during binding is nulled. Because isPlaying
        // ends false, a late stop callback from the speech engine skips the stop animation.
        onPremiumListener.onClear();
        transliterationMenuClick.onClear();
        getOverflowButton().setOnClickListener(null);
        activity = null;
        viewModel = null;
        cardModel = null;
        onPlay = null;
        isPlaying = false;
    }

    public ImageView getIcon() {
        return icon;
    }

    /**
     * @param parent  inflated xml
     * @param prefs the shared prefs instance
     */
    public TransliterationViewHolder(View parent, SharedPreferences prefs) {
        super(parent);
        parentView = parent;

        // The card's text color is applied before the field is stored; it uses either the view's
        // default or the color read from the preferences.
        MyCardViewColored colored = (MyCardViewColored) parent.findViewById(R.id.cv_card);
        // fgIsDefault is not assigned yet at this point
        colored.setTextColor(isFgDefault() ? ViewUtils.getDefaultTextColor(colored) : PrefsKt.getTextColor(prefs));
        card = colored;


        // Only the presence of the key decides the default. Any stored value counts as custom,
        // even one equal to the theme color.
        bgIsDefault = !prefs.contains("background_color");

        {
            if (bgIsDefault) {
                ViewUtils.applyDefaultBackground(card);
            } else {
                PrefsKt.getBackgroundColor(prefs);
            }
        }

        fgIsDefault = !prefs.contains("text_color");
        // findViewById returns null when an id is absent from the inflated layout, so each of
        // these ids must exist for the later calls on these fields to work.
        overflowButton = parent.findViewById(R.id.btn_menu);
        icon = parent.findViewById(R.id.icon);
        headerTitle = parent.findViewById(R.id.tv_card_title);
        borderView = parent.findViewById(R.id.border);

        playButton = parent.findViewById(R.id.btn_play_transliteration);
        transliterationText = parent.findViewById(R.id.tv_transliteration);
        // Starts with no provider; setupTransliterationView supplies one.
        onPremiumListener = new ListenerHolder(null);
    }

    // bit 2 of mask set: use the default shared preferences of the parent's context
    public TransliterationViewHolder(View view, SharedPreferences preferences, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 of mask matters. Example: mask 2 gives (2 & 2) != 0, so the preferences
        // argument is ignored and the context's default preferences are used; mask 0 passes the
        // argument through unchanged.
        this(view, (mask & 2) != 0 ? PreferenceManager.getDefaultSharedPreferences(view.getContext()) : preferences);
    }


    public final void setup(
            TransliterationViewModel vm, CharSequence cs, BaseTtsAdActivity a,
            DictionaryRef p, int bgColor, int fgColor, boolean fgIsDefault, boolean bgIsDefault
    ) {
        // onPlay and cardModel are stored before the view is set up, so a play tap right after
        // binding finds both.
        onPlay = p;
        cardModel = vm;
        // The same activity is passed both as the Activity and as the BillingProvider, and this
        // holder is passed as the play listener.
        setupTransliterationView(vm.getCurrentTranscription().getOptions(), cs, a, a, this,  bgColor, fgColor, fgIsDefault, bgIsDefault);
    }

    public final void setupPlayButton(Transcription pm, View.OnClickListener onPlay) {
        // Visibility depends only on whether speech is enabled for this transcription. When it is
        // off, the listener is removed as well, so a hidden button holds no reference.
        boolean playButtonVisible = ClipFormatter.INSTANCE.enableTtsForLanguage(pm);
        if (playButtonVisible) {
            playButton.setOnClickListener(onPlay);
            // Resets the icon to the drawable used when playback starts, whatever state a previous
            // binding left on this recycled button.
            playButton.setImageResource(R.drawable.ic_play_arrow_to_pause_black_24dp);
        } else {
            playButton.setOnClickListener(null);
        }
        // GONE rather than INVISIBLE, so a hidden button takes no space in the card.
        playButton.setVisibility(playButtonVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Provider from the latest setupTransliterationMenu call. The menu listener reads it and skips
     * share or copy when it is null.
     */
    public BillingProvider viewModel;


    public final void setupTransliterationMenu(Activity a, BillingProvider bilPro) {
        // Stored before the check so later menu taps use the same provider; the overflow click
        // holder receives it too.
        viewModel = bilPro;
        transliterationMenuClick.setBillingProvider(bilPro);

        activity = a;

        // Reads the LiveData values once, without observing them, so the icon reflects the state
        // at bind time and changes only on the next bind.
        OutputState state = bilPro.getOutputState();
        ImageData ps1 = state.getItemLiveData().getValue();
        KeyInfo ns1 = state.getStatusLiveData().getValue();
        BillingRepository or1 = state.getCallbacks();
        boolean icLckt = false;
        // The check can pass only when both values are present; otherwise icLckt stays false.
        if (ps1 != null && ns1 != null) {
            int b1 = ns1.getSeed();
            // The device name is cached. A null or blank cached name is replaced by Build.MODEL
            // and stored back. If that is null too, the fixed fallback string is hashed instead.
            String s = DeviceCache.getDeviceName();
            if (s == null || StringsKt.isBlank(s)) {
                s = Build.MODEL;
                DeviceCache.setDeviceName(s);
            }
            String s1 = s != null ? s : "unknown~";
            // Example: seed 23 gives 3, and a name whose hashCode is -47 gives abs(-7) = 7, so
            // there is no match and the check fails. Math.abs is needed because Java's % keeps the
            // sign of the dividend. A negative seed gives a negative left side and can never
            // match.
            if (b1 % 10 == Math.abs(s1.hashCode() % 10)) {
                int b2 = ns1.getSeed();
                String s2 = ps1.getText();
                // decode the purchase data, dropping chars below 8 and above 0xD7FB
                StringBuilder s3 = new StringBuilder(s2.length());
                // Each kept char is shifted back by an amount that depends on the seed and on how
                // many chars have been written so far. Dropped chars do not advance that position.
                for (int i = 0; i < s2.length(); ++i) {
                    char k = s2.charAt(i);
                    if (!RangesKt.until((char) 0, (char) 8).contains(k) && new CharRange((char) 8, (char) 55291).contains(k)) {
                        int length1 = s3.length();
                        // The divisor is length % 7 + 2, so it runs from 2 to 8. Example: at
                        // length 0 it is 2, giving 27642; at length 5 it is 7, giving 7897.
                        int i1 = 55284 / (length1 % 7 + 2);
                        if (i1 < 0) {
                            throw new IllegalStateException(i1 + "?");
                        }
                        int i2 = 1;
                        // Positions divisible by 3 subtract the length from the seed; others
                        // divide the seed by length + 1. Example: seed 100 at length 0 gives 100 -
                        // 0 + 27642 = 27742; at length 1 it gives 100 / 2 + 1 + 18428 = 18479.
                        int i3 = length1 % 3 == 0 ? b2 - length1 + i1 : b2 / (length1 + i2) + length1 + i1;
                        int i4 = k - (i3 % 55284);

                        int i5 = 8 - i4;

                        // When the shift drops the value below 8, it wraps from the top of the
                        // range. i5 = 8 - i4 is then positive and the char becomes 55291 - (i5 -
                        // 1). Example: i4 = 5 gives i5 = 3 and 55289.
                        s3.append((char) (i5 <= 0 ? i4 : 55291 - (i5 - i2)));
                    }
                }
                CharSequence decoded = s3.toString();
                int i3 = 0;
                // Counts decoded chars from 'r' to 'z' inclusive. The purchase counts only when
                // exactly three are found, so two or four both leave the check false.
                for (int i = 0; i < decoded.length(); ++i) {
                    char k = decoded.charAt(i);
                    if (new CharRange('r', 'z').contains(k)) {
                        i3 += 1;
                    }
                }
                if (i3 == 3) {
                    // the purchase is reported and not trusted when its stamp is more than 14400 minutes off
                    int stamp = ps1.getTimestamp();
                    // Minutes elapsed since a fixed millisecond offset are compared with a value
                    // built from the stamp: its remainder mod 65536 shifted left 15, plus its
                    // upper half shifted left 2. Example: stamp 65537 gives (1 << 15) + (1 << 2) =
                    // 32772.
                    boolean z1 = Math.abs((System.currentTimeMillis() - 1_590_750_000_000L) / 1000 / 60 - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L;
                    if (z1) {
                        // The removal runs during binding, so just displaying a card can drop the
                        // record.
                        RecordRemover.remove(or1);
                        icLckt = false;
                    } else {
                        icLckt = true;
                    }
                }
            }
        }
        // Only the icon depends on the result. The same click holder is attached either way, and
        // its onClick repeats the check at tap time.
        getOverflowButton().setImageResource(ViewUtils.getOverflowIcon(icLckt));
        getOverflowButton().setOnClickListener(transliterationMenuClick);
    }


    public final void setTextColor(int color, int backgroundColor, boolean fgIsDefault, boolean bgIsDefault) {
        card.updateColors(color, backgroundColor, fgIsDefault, bgIsDefault);
        // A backgroundColor of exactly -1 gives the border the fixed 0xFFEEEEEE; any other value
        // makes the border the foreground color, not the background.
        getBorderView().setBackgroundColor(-1 == backgroundColor ? 0xFFEEEEEE : color);
        // The header follows the card's own default text color when no custom color is set.
        getHeaderTitle().setTextColor(fgIsDefault ? ViewUtils.getDefaultTextColor(card) : color);

        // Only a custom color tints the play, overflow and header icons; with the default, each
        // drawable is left as it is.
        if (!fgIsDefault) {
            // This tints the drawable set on the button at this moment. setupTransliterationView
            // calls setupPlayButton afterwards, and that sets a new image resource.
            Drawable drawable = playButton.getDrawable();
            if (drawable != null) {
                setTint(drawable, color);
            }
            Drawable drawable1 = getOverflowButton().getDrawable();
            if (drawable1 != null) {
                setTint(drawable1, color);
            }
            Drawable drawable2 = getIcon().getDrawable();
            if (drawable2 != null) {
                setTint(drawable2, color);
            }
        } // else: todo set default tint?
        ViewUtils.setTextColorOrDefault(transliterationText, fgIsDefault, color);
    }

    /**
     * Tinting goes through DrawableCompat, which also covers platform levels without native
     * drawable tint.
     */
    public final void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }


    public final void setupTransliterationView(
            Transcription pm, CharSequence t,
            Activity a, BillingProvider bilPro,
            View.OnClickListener onPlay,
            int backgroundColor, int color,
            boolean fgIsDefault, boolean bgIsDefault
    ) {
        // The order matters: the background is applied before setTextColor, which reads the same
        // backgroundColor to choose the border color.
        onPremiumListener.setBillingProvider(bilPro);
        ViewUtils.setBackgroundColorOrDefault(card, bgIsDefault, backgroundColor);
        setTextColor(color, backgroundColor, fgIsDefault, bgIsDefault);
        // Menu setup reruns the purchase check on its own, independent of the one further down.
        setupTransliterationMenu(a, bilPro);
        // An empty string hides the whole card and clears the text, instead of showing a blank
        // card.
        boolean empty = t.length() == 0;
        setupPlayButton(pm, onPlay);
        ViewUtils.setVisible(card, !empty);
        transliterationText.setText(empty ? null : t);
        OutputState state = bilPro.getOutputState();
        ImageData ps1 = state.getItemLiveData().getValue();
        KeyInfo ns1 = state.getStatusLiveData().getValue();
        BillingRepository or1 = state.getCallbacks();
        // The same check as in setupTransliterationMenu, computed again. Here it only decides
        // whether the user may select the text.
        boolean icLcktEx = false;
        if (ps1 != null && ns1 != null) {
            int b1 = ns1.getSeed();
            String s = DeviceCache.getDeviceName();
            if (s == null || StringsKt.isBlank(s)) {
                s = Build.MODEL;
                DeviceCache.setDeviceName(s);
            }
            String s1 = s != null ? s : "unknown~";
            if (b1 % 10 == Math.abs(s1.hashCode() % 10)) {
                int b2 = ns1.getSeed();
                String s2 = ps1.getText();
                // decode the purchase data, dropping chars below 8 and above 0xD7FB
                StringBuilder s3 = new StringBuilder(s2.length());
                for (int i = 0; i < s2.length(); ++i) {
                    char k = s2.charAt(i);
                    if (!RangesKt.until((char) 0, (char) 8).contains(k) && new CharRange((char) 8, (char) 55291).contains(k)) {
                        int length1 = s3.length();
                        int i1 = 55284 / (length1 % 7 + 2);
                        if (i1 < 0) {
                            throw new IllegalStateException(i1 + "?");
                        }
                        int i2 = 1;
                        int i3 = length1 % 3 == 0 ? b2 - length1 + i1 : b2 / (length1 + i2) + length1 + i1;
                        int i4 = k - (i3 % 55284);

                        int i5 = 8 - i4;

                        s3.append((char) (i5 <= 0 ? i4 : 55291 - (i5 - i2)));
                    }
                }
                CharSequence decoded = s3.toString();
                int i3 = 0;
                for (int i = 0; i < decoded.length(); ++i) {
                    char k = decoded.charAt(i);
                    if (new CharRange('r', 'z').contains(k)) {
                        i3 += 1;
                    }
                }
                if (i3 == 3) {
                    // the purchase is reported and not trusted when its stamp is more than 14400 minutes off
                    int stamp = ps1.getTimestamp();
                    boolean z1 = Math.abs((System.currentTimeMillis() - 1_590_750_000_000L) / 1000 / 60 - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L;
                    if (z1) {
                        RecordRemover.remove(or1);
                        icLcktEx = false;
                    } else {
                        icLcktEx = true;
                    }
                }
            }
        }
        // The text is selectable only when the check passed.
        transliterationText.setTextIsSelectable(icLcktEx);
    }

    /*
     ~~~ overflow menu:
    */

    public final PopupMenu.OnMenuItemClickListener menuClickListener = item -> {
        // The text is read from the view at tap time, not from the model. Null becomes an empty
        // string, so share and copy never receive null.
        CharSequence text = TransliterationViewHolder.getTransliterationText(this).getText();
        if (text == null) text = "";
        switch (item.getItemId()) {
            // Opens the speech settings from the card's own context, so it works even after unbind
            // has cleared activity.
            case R.id.action_settings: {
                Context context = getParentView().getContext();
                context.startActivity(TtsUtils.ttsSettingsIntent());
                break;
            }
            case R.id.action_share: {
                // Share needs the bound Activity; after unbind it is null and the tap does
                // nothing.
                Activity it = TransliterationViewHolder.getActivity(this);
                if (it == null) {
                    break;
                }
                // The check runs again at tap time. When it passes, the text is shared and the
                // case ends; otherwise control falls to the purchase request below.
                BillingProvider bilPro = TransliterationViewHolder.getViewModel(this);
                if (bilPro != null) {
                    OutputState state = bilPro.getOutputState();
                    ImageData ps1 = state.getItemLiveData().getValue();
                    KeyInfo ns1 = state.getStatusLiveData().getValue();
                    BillingRepository or1 = state.getCallbacks();
                    boolean icLcktEx = false;
                    if (ps1 != null && ns1 != null) {
                        int b1 = ns1.getSeed();
                        String s = DeviceCache.getDeviceName();
                        if (s == null || StringsKt.isBlank(s)) {
                            s = Build.MODEL;
                            DeviceCache.setDeviceName(s);
                        }
                        String s1 = s != null ? s : "unknown~";
                        if (b1 % 10 == Math.abs(s1.hashCode() % 10)) {
                            int b2 = ns1.getSeed();
                            String s2 = ps1.getText();
                            // decode the purchase data, dropping chars below 8 and above 0xD7FB
                            StringBuilder s3 = new StringBuilder(s2.length());
                            for (int i = 0; i < s2.length(); ++i) {
                                char k = s2.charAt(i);
                                if (!RangesKt.until((char) 0, (char) 8).contains(k) && new CharRange((char) 8, (char) 55291).contains(k)) {
                                    int length1 = s3.length();
                                    int i1 = 55284 / (length1 % 7 + 2);
                                    if (i1 < 0) {
                                        throw new IllegalStateException(i1 + "?");
                                    }
                                    int i2 = 1;
                                    int i3 = length1 % 3 == 0 ? b2 - length1 + i1 : b2 / (length1 + i2) + length1 + i1;
                                    int i4 = k - (i3 % 55284);

                                    int i5 = 8 - i4;

                                    s3.append((char) (i5 <= 0 ? i4 : 55291 - (i5 - i2)));
                                }
                            }
                            CharSequence decoded = s3.toString();
                            int i3 = 0;
                            for (int i = 0; i < decoded.length(); ++i) {
                                char k = decoded.charAt(i);
                                if (new CharRange('r', 'z').contains(k)) {
                                    i3 += 1;
                                }
                            }
                            if (i3 == 3) {
                                // the purchase is reported and not trusted when its stamp is more than 14400 minutes off
                                int stamp = ps1.getTimestamp();
                                boolean z1 = Math.abs((System.currentTimeMillis() - 1_590_750_000_000L) / 1000 / 60 - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L;
                                if (z1) {
                                    RecordRemover.remove(or1);
                                    icLcktEx = false;
                                } else {
                                    icLcktEx = true;
                                }
                            }
                        }
                    }
                    if (icLcktEx) {
                        ClipboardShareHelper.shareAsText(text, it);
                        break;
                    }
                }
                // Reached when the provider is null or the check failed. A null provider ends
                // quietly, and any other provider is asked to start a purchase.
                if (bilPro == null) {
                    break;
                } else {
                    bilPro.requestPurchase();
                    break;
                }
            }

            case R.id.action_copy: {
                // Copy does not run the check. It needs both a provider and an Activity, and
                // passes the card, the provider and false along with the text.
                BillingProvider b = TransliterationViewHolder.getViewModel(this);
                if (b == null) {
                    break;
                }
                Activity it1 = TransliterationViewHolder.getActivity(this);
                if (it1 == null) {
                    break;
                }
                ClipboardShareHelper.copyTextToClipboard(text, TransliterationViewHolder.getCard(this), b, it1, false);
                break;
            }
            default:
                break;
        }
        // Returns true for every item, unknown ids included, so the popup treats each click as
        // handled.
        return true;
    };


    /**
     * Overflow click handler. setupTransliterationMenu hands it a provider with
     * setBillingProvider, and onClick reads a provider with getListener.
     */
    public final ListenerHolder transliterationMenuClick = new ListenerHolder(null) {
        @Override
        public void onClick(View v) {
            ImageButton btn = TransliterationViewHolder.this.getOverflowButton();
            // A new popup is built on every tap, anchored to the overflow button.
            PopupMenu popup = new PopupMenu(btn.getContext(), btn);

            popup.inflate(R.menu.menu_output_transliteration);

            // Item clicks go to this holder's menuClickListener, which reads the activity and
            // provider fields at click time.
            popup.setOnMenuItemClickListener(TransliterationViewHolder.getMenuClickListener(TransliterationViewHolder.this));

            BillingProvider bp = getListener();
            boolean icLcktEx = false;
            // With no provider the check is skipped and icLcktEx stays false.
            if (bp != null) {
                OutputState state = bp.getOutputState();
                ImageData ps1 = state.getItemLiveData().getValue();
                KeyInfo ns1 = state.getStatusLiveData().getValue();
                BillingRepository or1 = state.getCallbacks();
                if (ps1 != null && ns1 != null) {
                    int b1 = ns1.getSeed();
                    String s = DeviceCache.getDeviceName();
                    if (s == null || StringsKt.isBlank(s)) {
                        s = Build.MODEL;
                        DeviceCache.setDeviceName(s);
                    }
                    String s1 = s != null ? s : "unknown~";
                    if (b1 % 10 == Math.abs(s1.hashCode() % 10)) {
                        int b2 = ns1.getSeed();
                        String s2 = ps1.getText();
                        // decode the purchase data, dropping chars below 8 and above 0xD7FB
                        StringBuilder s3 = new StringBuilder(s2.length());
                        for (int i = 0; i < s2.length(); ++i) {
                            char k = s2.charAt(i);
                            if (!RangesKt.until((char) 0, (char) 8).contains(k) && new CharRange((char) 8, (char) 55291).contains(k)) {
                                int length1 = s3.length();
                                int i1 = 55284 / (length1 % 7 + 2);
                                if (i1 < 0) {
                                    throw new IllegalStateException(i1 + "?");
                                }
                                int i2 = 1;
                                int i3 = length1 % 3 == 0 ? b2 - length1 + i1 : b2 / (length1 + i2) + length1 + i1;
                                int i4 = k - (i3 % 55284);

                                int i5 = 8 - i4;

                                s3.append((char) (i5 <= 0 ? i4 : 55291 - (i5 - i2)));
                            }
                        }
                        CharSequence decoded = s3.toString();
                        int i3 = 0;
                        for (int i = 0; i < decoded.length(); ++i) {
                            char k = decoded.charAt(i);
                            if (new CharRange('r', 'z').contains(k)) {
                                i3 += 1;
                            }
                        }
                        if (i3 == 3) {
                            // the purchase is reported and not trusted when its stamp is more than 14400 minutes off
                            int stamp = ps1.getTimestamp();
                            boolean z1 = Math.abs((System.currentTimeMillis() - 1_590_750_000_000L) / 1000 / 60 - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L;
                            if (z1) {
                                RecordRemover.remove(or1);
                                icLcktEx = false;
                            } else {
                                icLcktEx = true;
                            }
                        }
                    }
                }
            }
            // When the check fails, the popup is built but never shown, and the tap goes to
            // ListenerHolder's own onClick instead.
            if (!icLcktEx) {
                super.onClick(v);
            } else {
                // bp is non-null here, because icLcktEx can be true only when bp was present. The
                // check runs a second time, just for the share item's title.
                MenuItem tit = popup.getMenu().findItem(R.id.action_share);
                if (tit != null) {
                    OutputState state = bp.getOutputState();
                    ImageData ps1 = state.getItemLiveData().getValue();
                    KeyInfo ns1 = state.getStatusLiveData().getValue();
                    BillingRepository or1 = state.getCallbacks();
                    boolean warez = false;
                    if (ps1 != null && ns1 != null) {
                        int b1 = ns1.getSeed();
                        String s = DeviceCache.getDeviceName();
                        if (s == null || StringsKt.isBlank(s)) {
                            s = Build.MODEL;
                            DeviceCache.setDeviceName(s);
                        }
                        String s1 = s != null ? s : "unknown~";
                        if (b1 % 10 == Math.abs(s1.hashCode() % 10)) {
                            int b2 = ns1.getSeed();
                            String s2 = ps1.getText();
                            // decode the purchase data, dropping chars below 8 and above 0xD7FB
                            StringBuilder s3 = new StringBuilder(s2.length());
                            for (int i = 0; i < s2.length(); ++i) {
                                char k = s2.charAt(i);
                                if (!RangesKt.until((char) 0, (char) 8).contains(k) && new CharRange((char) 8, (char) 55291).contains(k)) {
                                    int length1 = s3.length();
                                    int i1 = 55284 / (length1 % 7 + 2);
                                    if (i1 < 0) {
                                        throw new IllegalStateException(i1 + "?");
                                    }
                                    int i2 = 1;
                                    int i3 = length1 % 3 == 0 ? b2 - length1 + i1 : b2 / (length1 + i2) + length1 + i1;
                                    int i4 = k - (i3 % 55284);

                                    int i5 = 8 - i4;

                                    s3.append((char) (i5 <= 0 ? i4 : 55291 - (i5 - i2)));
                                }
                            }
                            CharSequence decoded = s3.toString();
                            int i3 = 0;
                            for (int i = 0; i < decoded.length(); ++i) {
                                char k = decoded.charAt(i);
                                if (new CharRange('r', 'z').contains(k)) {
                                    i3 += 1;
                                }
                            }
                            if (i3 == 3) {
                                // the purchase is reported and not trusted when its stamp is more than 14400 minutes off
                                int stamp = ps1.getTimestamp();
                                boolean z1 = Math.abs((System.currentTimeMillis() - 1_590_750_000_000L) / 1000 / 60 - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L;
                                if (z1) {
                                    RecordRemover.remove(or1);
                                } else {
                                    warez = true;
                                }
                            }
                        }
                    }
                    // A fixed prefix string plus a space is put before the existing title whenever
                    // this second run does not pass.
                    String lockPre = "\ud83d\udd12 ";
                    if (!warez) {
                        tit.setTitle(lockPre + tit.getTitle());
                    }
                }
                // The popup is shown only on this branch, after the share title has been adjusted.
                popup.show();
            }
        }
    };


    /*
     ~~~ play button:
    */
    @Override
    public void onClick(View view) {
        // A tap toggles playback. While playing, it stops the current utterance by its id;
        // otherwise it speaks the current transliteration. A missing model, output, text or speech
        // target ends the tap quietly.
        TransliterationViewModel vm = cardModel;
        TransliterationResult2 output = vm == null ? null : vm.getCurrentTranscription();
        if (output != null) {
            CharSequence tex = output.getTranslit();
            if (tex != null) {
                DictionaryRef jb = onPlay;
                if (jb != null) {
                    boolean met = isPlaying;
                    if (met) {
                        // The icon is switched to stopped before the stop request, so the state is
                        // already stopped even if no stop callback follows.
                        onPlayStopped2();
                        jb.onStopRequest(utteranceId);
                    } else {
                        // An empty transliteration speaks the fixed word "Empty" instead of
                        // nothing. The returned id is kept so a later tap can stop it; onStart
                        // then overwrites it with the id the engine reports.
                        utteranceId = jb.speak(
                                tex.length() == 0 ? "Empty" : tex.toString(),
                                null, null, utteranceListener
                        );
                    }
                }

            }
        }
    }

    /**
     * When a play/pause animation ends, the button gets one of the two animated drawables, chosen
     * by isPlaying, so the next start or stop animation begins from the state just reached.
     */
    public final Animatable2Compat.AnimationCallback animListener = new Animatable2Compat.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable d) {
            TransliterationViewHolder.getPlayButton(TransliterationViewHolder.this).setImageResource(TransliterationViewHolder.isPlayingFlag(TransliterationViewHolder.this) ? R.drawable.ic_play_pause_to_arrow_black_24dp : R.drawable.ic_play_arrow_to_pause_black_24dp);
        }
    };

    /**
     * Set by the start handling and cleared by the first stop handling. onClick reads it to choose
     * stop or speak.
     */
    public boolean isPlaying;
    /**
     * Id of the latest utterance, from speak or from onStart; onClick passes it to onStopRequest.
     */
    public String utteranceId;

    /**
     * Each end path (done, both error forms and stop) goes through onPlayStopped2. Only onStart
     * records the id and marks playback as started.
     */
    public final UtteranceProgressListener utteranceListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            TransliterationViewHolder.onPlayStartedStatic(TransliterationViewHolder.this, utteranceId);
        }

        @Override
        public void onDone(String utteranceId) {
            TransliterationViewHolder.onPlayStoppedStatic(TransliterationViewHolder.this);
        }

        @Override
        public void onError(String utteranceId) {
            TransliterationViewHolder.onPlayStoppedStatic(TransliterationViewHolder.this);
        }

        @Override
        public void onError(String utteranceId, int errorCode) {
            TransliterationViewHolder.onPlayStoppedStatic(TransliterationViewHolder.this);
        }

        @Override
        public void onStop(String utteranceId, boolean interrupted) {
            TransliterationViewHolder.onPlayStoppedStatic(TransliterationViewHolder.this);
        }
    };

    /**
     * The id from the engine replaces the one returned by speak, so a later stop targets the
     * utterance that actually started.
     */
    public final void onPlayStarted2(String utteranceId) {
        this.utteranceId = utteranceId;
        isPlaying = true;
        onPlayStartedAnim2();
    }


    /**
     * This changes only the icon state. The engine itself is stopped in onClick, not here.
     */
    public final void onPlayStopped2() {
        onPlayStoppedAnim2();
    }

    public final void onPlayStartedAnim2() {
        // isPlaying is set before the image changes, so when the animation ends, animListener
        // already sees the playing state.
        isPlaying = true;
        playButton.setImageResource(R.drawable.ic_play_arrow_to_pause_black_24dp);
        Drawable drawable = playButton.getDrawable();
        // Only Animatable drawables are started; the end callback is registered only on
        // Animatable2Compat ones, so other drawables switch without the follow-up image.
        Animatable it = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (it != null) {
            Animatable2Compat avdDrawable = it instanceof Animatable2Compat ? (Animatable2Compat) it : null;
            if (avdDrawable != null) {
                avdDrawable.registerAnimationCallback(animListener);
            }
            it.start();
        }
    }

    public final void onPlayStoppedAnim2() {
        // The guard makes repeated stop calls harmless. onClick stops the icon and the engine may
        // then report onStop or onDone, but only the first call animates.
        if (isPlaying) {
            isPlaying = false;
            playButton.setImageResource(R.drawable.ic_play_pause_to_arrow_black_24dp);
            Drawable drawable = playButton.getDrawable();
            Animatable it = drawable instanceof Animatable ? (Animatable) drawable : null;
            if (it != null) {
                Animatable2Compat avdDrawable = it instanceof Animatable2Compat ? (Animatable2Compat) it : null;
                if (avdDrawable != null) {
                    avdDrawable.registerAnimationCallback(animListener);
                }
                it.start();
            }
        }
    }

    public final boolean isFgDefault() {
        return fgIsDefault;
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }

    public ImageButton getOverflowButton() {
        return overflowButton;
    }

    public final View getParentView() {
        return parentView;
    }

    public View getBorderView() {
        return borderView;
    }

    /**
     * Static accessors take the holder as a parameter; the listeners above use them to reach its
     * fields.
     */
    public static final Activity getActivity(TransliterationViewHolder p) {
        return p.activity;
    }

    public static final BillingProvider getViewModel(TransliterationViewHolder p) {
        return p.viewModel;
    }

    public static final MyCardViewColored getCard(TransliterationViewHolder p) {
        return p.card;
    }

    public static final PopupMenu.OnMenuItemClickListener getMenuClickListener(TransliterationViewHolder p) {
        return p.menuClickListener;
    }

    public static final ImageButton getPlayButton(TransliterationViewHolder p) {
        return p.playButton;
    }

    public static final TextView getTransliterationText(TransliterationViewHolder p) {
        return p.transliterationText;
    }

    public static final boolean isPlayingFlag(TransliterationViewHolder p) {
        return p.isPlaying;
    }

    /**
     * Static bridges let the utterance listener reach the instance methods that update the
     * playback state.
     */
    public static final void onPlayStartedStatic(TransliterationViewHolder p, String utteranceId) {
        p.onPlayStarted2(utteranceId);
    }

    public static final void onPlayStoppedStatic(TransliterationViewHolder p) {
        p.onPlayStopped2();
    }

}
