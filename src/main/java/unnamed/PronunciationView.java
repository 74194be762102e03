/*
 * Binds one pronunciation or detail entry into a list row and handles the row's buttons and popup
 * menu. bindData fills the label, detail text, subtitle and transliteration views, stores the
 * callbacks, billing provider and texts the menu needs, then calls bindOverflowClick to attach one
 * shared popup-menu listener. Opening the overflow menu and choosing the share, transcription,
 * source or copy actions each re-run the same gate over the provider's current LiveData values: a
 * device-name digit match, a per-character transform of a stored text, a count of result
 * characters in 'r'..'z', and a time window. If the gate passes, the menu opens as is or the text
 * goes to the TextSink; otherwise the menu is adjusted, or a purchase is requested. onClear drops
 * the player, listener and fragment references until the next bindData.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.LiveData;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

import java.util.Set;

/**
 * The final view fields are looked up once in the constructor. The other fields are replaced on
 * every bindData and read later by the click handlers, so a handler always sees the values from
 * the most recent bind.
 */
public class PronunciationView extends BaseItemViewHolder
        implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {
    public final ImageButton unlockOrOverflowButton;
    public final TextView detailLabel;
    public final TextView detailContent;
    public final TextView subtitleView;
    public final TextView transliterationView;
    public final ImageButton ipaPlayButton;
    public final SpeechSettings speechSettings;
    public final ImageButton moreButton;
    public Glossary player;
    public TextSink definitionListener;
    public AbstractCharacterDetailFragment fragment;
    public CacheKey itemData;
    public TypefaceProvider formatter;
    /**
     * Starts true and is overwritten from entry.isVisible() on each bind; when false, the fallback
     * menu path hides define, play sound and settings.
     */
    public boolean unlocked;
    /**
     * Source of the OutputState that the gate reads at click time; while null the gate is skipped
     * and the share and copy actions do nothing.
     */
    public BillingProvider entry;

    /**
     * Text handed to the TextSink by share-source, share and copy; set at the end of bindData.
     */
    public CharSequence sourceText;
    /**
     * Starts as an empty string so share-transcription never passes null before the first bind.
     */
    public String transcription = "";

    public PronunciationView(View parent) {
        super(parent);
        unlocked = true;
        // Every id must exist in the row layout; a missing overflow button would leave a null
        // field and make the tint call below throw.
        unlockOrOverflowButton = parent.findViewById(R.id.unlock_or_overflow);
        detailLabel = parent.findViewById(R.id.label_character_detail);
        detailContent = parent.findViewById(R.id.character_detail_content);
        subtitleView = parent.findViewById(R.id.dropdown_text_subtitle);
        transliterationView = parent.findViewById(R.id.transliteration);
        ipaPlayButton = parent.findViewById(R.id.ipa_play);
        moreButton = parent.findViewById(R.id.btn_more);
        DrawableCompat.setTint(unlockOrOverflowButton.getDrawable(),
                unlockOrOverflowButton.getContext().getResources().getColor(R.color.colorCardTitles));
        speechSettings = new SpeechSettings();
    }

    public final void bindOverflowClick() {
        // Built once per holder and reused across binds; it reads entry and unlocked when clicked,
        // so rebinding never needs a new listener.
        if (menuClickListener == null) {
            menuClickListener = view -> {
                // A new PopupMenu per click, always anchored to the overflow button even when the
                // subtitle or content view was tapped.
                PopupMenu menu = new PopupMenu(unlockOrOverflowButton.getContext(), unlockOrOverflowButton);
                menu.inflate(R.menu.menu_example_transliteration);
                // Gate step one: read the provider's current item and status values; if either
                // LiveData holds null, the gate is skipped and the fallback menu below is shown.
                BillingProvider billingProvider = entry;
                if (billingProvider != null) {
                    OutputState outputState = billingProvider.getOutputState();
                    ImageData svg = outputState.getItemLiveData().getValue();
                    KeyInfo perhaps = outputState.getStatusLiveData().getValue();
                    BillingRepository repository = outputState.getCallbacks();
                    if (!(svg == null || perhaps == null)) {
                        int val = perhaps.getSeed();
                        // The device name is cached; when missing or blank, Build.MODEL is stored
                        // so later checks hash the same string, with "unknown~" as the final
                        // fallback.
                        String rem = DeviceCache.getDeviceName();
                        if (rem == null || StringsKt.isBlank(rem)) {
                            rem = Build.MODEL;
                            DeviceCache.setDeviceName(rem);
                        }
                        if (rem == null) {
                            rem = "unknown~";
                        }
                        // Java % keeps the dividend's sign, so only the hash side is made
                        // positive. Example: seed 1234 gives 4, a hash of -57 gives |-7| = 7, no
                        // match, so the fallback menu is shown.
                        if (val % 10 == Math.abs(rem.hashCode() % 10)) {
                            int seed = perhaps.getSeed();
                            String s = svg.getText();
                            // The position passed to the transform is the output length, not i, so
                            // skipped characters do not advance the position used for later ones.
                            StringBuilder sb = new StringBuilder(s.length());
                            for (int i = 0; i < s.length(); i++) {
                                char c = s.charAt(i);
                                // characters below '\b' and above '\ud7fb' are dropped
                                if (c >= '\b' && c <= '\ud7fb') {
                                    sb.append(micDropCallback(seed, sb.length(), c));
                                }
                            }
                            String result = sb.toString();
                            // Exactly three characters in 'r'..'z' are required; a count of 2 or 4
                            // skips the time check and falls through to the fallback menu.
                            int codeCount = 0;
                            for (int i = 0; i < result.length(); i++) {
                                char c = result.charAt(i);
                                if (c >= 'r' && c <= 'z') {
                                    codeCount++;
                                }
                            }
                            if (codeCount == 3) {
                                long t = System.currentTimeMillis();
                                long c = 1590750000000L;
                                // Whole minutes elapsed since a fixed instant, compared below with
                                // a value rebuilt from the stored timestamp.
                                long deltaInMinutes = ((t - c) / 1000 / 60);
                                int keyVal = svg.getTimestamp();
                                // % binds tighter than <<, so check is (timestamp % 65536) << 15.
                                // Example: timestamp 196610 (0x00030002) gives check 2 << 15 =
                                // 65536, the high part 3 becomes 12, so keyVal ends as 65548.
                                int check = keyVal % 65536 << 15;
                                keyVal >>= 16;
                                keyVal <<= 2;
                                keyVal += check;
                                long epsilon = Math.abs(deltaInMinutes - keyVal);
                                // The window is 14400 minutes, ten days, in either direction.
                                if (!(epsilon > 14400)) {
                                    // The success path shows the menu without touching the
                                    // share-item locks or the unlocked-based visibility below.
                                    LetterMenuUtils.hideReportIfEnglish(menu);
                                    menu.setOnMenuItemClickListener(this);
                                    menu.show();
                                    return;
                                } else {
                                    // The stored record is removed only when every earlier step
                                    // passed but the time window failed; the menu then still opens
                                    // through the fallback path.
                                    RecordRemover.remove(repository);
                                }
                            }
                        }
                    }
                }
                // Fallback path: both share items get setMenuItemLocked(false), and the three
                // items tied to unlocked are hidden for entries that are not visible.
                ViewUnitsKt.setMenuItemLocked(menu, R.id.action_share_source, false);
                ViewUnitsKt.setMenuItemLocked(menu, R.id.action_share_transcription, false);

                menu.getMenu().findItem(R.id.action_define).setVisible(unlocked);
                menu.getMenu().findItem(R.id.action_play_sound).setVisible(unlocked);
                menu.getMenu().findItem(R.id.action_settings).setVisible(unlocked);

                LetterMenuUtils.hideReportIfEnglish(menu);
                menu.setOnMenuItemClickListener(this);
                menu.show();
            };
        }
        // The same listener instance is reattached to all three views on each bind, so a tap on
        // any of them opens the menu.
        subtitleView.setOnClickListener(menuClickListener);
        detailContent.setOnClickListener(menuClickListener);
        unlockOrOverflowButton.setOnClickListener(menuClickListener);
    }

    /**
     * Null until the first bindOverflowClick builds it; afterwards kept for the holder's lifetime.
     */
    public View.OnClickListener menuClickListener;

    // Shifts a payload character back by an offset that depends on the seed and its output position.
    private static char micDropCallback(int seed, int position, char c) {
        // The denominator is 2..8 for a non-negative position, so divisor runs from 27642
        // (position 0) down to 6910 (position % 7 == 6).
        int divisor = 55284 / (position % 7 + 2);
        if (divisor < 0) {
            throw new IllegalStateException(divisor + "?");
        }
        // The offset is reduced modulo 55284 before subtracting. Example: seed 10 at position 0
        // gives 10 - 0 + 27642 = 27652, so 'a' (97) becomes -27555; at position 1 the other branch
        // gives 10/2 + 1 + 18428 = 18434.
        int shifted = c - (position % 3 == 0 ? seed - position + divisor
                : seed / (position + 1) + position + divisor) % 55284;
        int below = 8 - shifted;
        if (below > 0) {
            below--;
            shifted = 55291 - below;
        }
        return (char) shifted;
    }

    /**
     * Null val yields an empty string. Otherwise the HTML is parsed, and the parsed text is
     * wrapped with the provider's typeface for formatKey only when both fmt and formatKey are
     * present; if SpanFactory returns null, the plain parsed text is kept.
     */
    public final CharSequence buildDetailText(String val, String formatKey, TypefaceProvider fmt) {
        CharSequence txt = val != null ? HtmlCompat.fromHtml(val, 63) : "";
        if (val != null && fmt != null && formatKey != null) {
            SpannableStringBuilder bldr = SpanFactory.withTypeface(fmt.getTypeface(formatKey), txt);
            if (bldr != null) {
                txt = bldr;
            }
        }
        return txt;
    }

    @Override
    public void onClear() {
        // Only these three references are dropped; itemData, entry, formatter and the stored texts
        // remain until the next bindData overwrites them.
        this.player = null;
        this.definitionListener = null;
        this.fragment = null;
    }

    @Override
    public void onClick(View view) {
        // Both are needed; before the first bind or after onClear this click does nothing.
        if (itemData != null && fragment != null) {
            fragment.refreshExampleWord(itemData);
        }
    }

    /**
     * The button's tag is set to the FormattedItem only for unlocked entries. Any other tag is
     * ignored.
     */
    public View.OnClickListener playClickListener = view -> {
        Object tag = view.getTag();
        if (tag instanceof FormattedItem) {
            String[] pron = ((FormattedItem) tag).getPronunciations();
            fix(pron);
        }
    };

    private void fix(String[] s) {
        // Null player, as after onClear, makes playback a silent no-op.
        final Glossary p = player;
        if (p != null) {
            CharSequence txt = detailContent.getText();
            // Speaks the text currently shown in the detail view, not sourceText, together with
            // the entry's pronunciation strings.
            p.speak(txt, s, speechSettings);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every path, including a null item and the early returns, yields true, so each click
        // counts as handled.
        if (menuItem != null) {
            switch (menuItem.getItemId()) {
                // Runs the same gate as the overflow listener. On success sourceText goes to
                // showNotice; any failed step (null values, digit mismatch, count not 3, or out of
                // window) requests a purchase instead. Null entry does nothing.
                case R.id.action_share:
                    BillingProvider billingProvider = entry;
                    if (billingProvider != null) {
                        boolean a = false;
                        OutputState outputState = billingProvider.getOutputState();
                        ImageData svg = outputState.getItemLiveData().getValue();
                        KeyInfo perhaps = outputState.getStatusLiveData().getValue();
                        BillingRepository repository = outputState.getCallbacks();
                        if (!(svg == null || perhaps == null)) {
                            int val = perhaps.getSeed();
                            String rem = DeviceCache.getDeviceName();
                            if (rem == null || StringsKt.isBlank(rem)) {
                                rem = Build.MODEL;
                                DeviceCache.setDeviceName(rem);
                            }
                            if (rem == null) {
                                rem = "unknown~";
                            }
                            if (val % 10 == Math.abs(rem.hashCode() % 10)) {
                                int seed = perhaps.getSeed();
                                String s = svg.getText();
                                StringBuilder sb = new StringBuilder(s.length());
                                for (int i = 0; i < s.length(); i++) {
                                    char c = s.charAt(i);
                                    // characters below '\b' and above '\ud7fb' are dropped
                                    if (c >= '\b' && c <= '\ud7fb') {
                                        sb.append(micDropCallback(seed, sb.length(), c));
                                    }
                                }
                                String result = sb.toString();
                                int codeCount = 0;
                                for (int i = 0; i < result.length(); i++) {
                                    char c = result.charAt(i);
                                    if (c >= 'r' && c <= 'z') {
                                        codeCount++;
                                    }
                                }
                                if (codeCount == 3) {
                                    long t = System.currentTimeMillis();
                                    long c = 1590750000000L;
                                    long deltaInMinutes = ((t - c) / 1000 / 60);
                                    int keyVal = svg.getTimestamp();
                                    int check = keyVal % 65536 << 15;
                                    keyVal >>= 16;
                                    keyVal <<= 2;
                                    keyVal += check;
                                    long epsilon = Math.abs(deltaInMinutes - keyVal);
                                    // Passing the window marks success; failing it also removes
                                    // the stored record before the purchase request below.
                                    if (!(epsilon > 14400)) {
                                        a = true;
                                    } else {
                                        RecordRemover.remove(repository);
                                    }
                                }
                            }
                        }
                        if (a) {
                            TextSink l = definitionListener;
                            if (l != null) {
                                l.showNotice(sourceText);
                            }
                        } else {
                            billingProvider.requestPurchase();
                        }

                    }
                    break;
                // Same gate as share; on success the stored transcription string goes to
                // showNotice.
                case R.id.action_share_transcription:
                    billingProvider = entry;
                    if (billingProvider != null) {
                        boolean a = false;
                        OutputState outputState = billingProvider.getOutputState();
                        ImageData svg = outputState.getItemLiveData().getValue();
                        KeyInfo perhaps = outputState.getStatusLiveData().getValue();
                        BillingRepository repository = outputState.getCallbacks();
                        if (!(svg == null || perhaps == null)) {
                            int val = perhaps.getSeed();
                            String rem = DeviceCache.getDeviceName();
                            if (rem == null || StringsKt.isBlank(rem)) {
                                rem = Build.MODEL;
                                DeviceCache.setDeviceName(rem);
                            }
                            if (rem == null) {
                                rem = "unknown~";
                            }
                            if (val % 10 == Math.abs(rem.hashCode() % 10)) {
                                int seed = perhaps.getSeed();
                                String s = svg.getText();
                                StringBuilder sb = new StringBuilder(s.length());
                                for (int i = 0; i < s.length(); i++) {
                                    char c = s.charAt(i);
                                    // characters below '\b' and above '\ud7fb' are dropped
                                    if (c >= '\b' && c <= '\ud7fb') {
                                        sb.append(micDropCallback(seed, sb.length(), c));
                                    }
                                }
                                String result = sb.toString();
                                int codeCount = 0;
                                for (int i = 0; i < result.length(); i++) {
                                    char c = result.charAt(i);
                                    if (c >= 'r' && c <= 'z') {
                                        codeCount++;
                                    }
                                }
                                if (codeCount == 3) {
                                    long t = System.currentTimeMillis();
                                    long c = 1590750000000L;
                                    long deltaInMinutes = ((t - c) / 1000 / 60);
                                    int keyVal = svg.getTimestamp();
                                    int check = keyVal % 65536 << 15;
                                    keyVal >>= 16;
                                    keyVal <<= 2;
                                    keyVal += check;
                                    long epsilon = Math.abs(deltaInMinutes - keyVal);
                                    if (!(epsilon > 14400)) {
                                        a = true;
                                    } else {
                                        RecordRemover.remove(repository);
                                    }
                                }
                            }
                        }
                        if (a) {
                            TextSink l = definitionListener;
                            if (l != null) {
                                l.showNotice(transcription);
                            }
                        } else {
                            billingProvider.requestPurchase();
                        }

                    }
                    break;
                // Same gate as share; on success sourceText goes to showNotice.
                case R.id.action_share_source:
                    billingProvider = entry;
                    if (billingProvider != null) {
                        boolean a = false;
                        OutputState outputState = billingProvider.getOutputState();
                        ImageData svg = outputState.getItemLiveData().getValue();
                        KeyInfo perhaps = outputState.getStatusLiveData().getValue();
                        BillingRepository repository = outputState.getCallbacks();
                        if (!(svg == null || perhaps == null)) {
                            int val = perhaps.getSeed();
                            String rem = DeviceCache.getDeviceName();
                            if (rem == null || StringsKt.isBlank(rem)) {
                                rem = Build.MODEL;
                                DeviceCache.setDeviceName(rem);
                            }
                            if (rem == null) {
                                rem = "unknown~";
                            }
                            if (val % 10 == Math.abs(rem.hashCode() % 10)) {
                                int seed = perhaps.getSeed();
                                String s = svg.getText();
                                StringBuilder sb = new StringBuilder(s.length());
                                for (int i = 0; i < s.length(); i++) {
                                    char c = s.charAt(i);
                                    // characters below '\b' and above '\ud7fb' are dropped
                                    if (c >= '\b' && c <= '\ud7fb') {
                                        sb.append(micDropCallback(seed, sb.length(), c));
                                    }
                                }
                                String result = sb.toString();
                                int codeCount = 0;
                                for (int i = 0; i < result.length(); i++) {
                                    char c = result.charAt(i);
                                    if (c >= 'r' && c <= 'z') {
                                        codeCount++;
                                    }
                                }
                                if (codeCount == 3) {
                                    long t = System.currentTimeMillis();
                                    long c = 1590750000000L;
                                    long deltaInMinutes = ((t - c) / 1000 / 60);
                                    int keyVal = svg.getTimestamp();
                                    int check = keyVal % 65536 << 15;
                                    keyVal >>= 16;
                                    keyVal <<= 2;
                                    keyVal += check;
                                    long epsilon = Math.abs(deltaInMinutes - keyVal);
                                    if (!(epsilon > 14400)) {
                                        a = true;
                                    } else {
                                        RecordRemover.remove(repository);
                                    }
                                }
                            }
                        }
                        if (a) {
                            TextSink l = definitionListener;
                            if (l != null) {
                                l.showNotice(sourceText);
                            }
                        } else {
                            billingProvider.requestPurchase();
                        }

                    }
                    break;
                // Sends the stored source text to setSubtitle; the early return behaves like break
                // since both return true.
                case R.id.action_report_wrong_translation:
                    TextSink l = definitionListener;
                    if (l != null) {
                        l.setSubtitle(sourceText);
                    } else {
                        return true;
                    }
                    break;
                // Passes the detail text currently on screen, so HTML styling and typeface spans
                // travel with it.
                case R.id.action_define:
                    l = definitionListener;
                    if (l != null) {
                        l.setHint(detailContent.getText());
                    } else {
                        return true;
                    }
                    break;
                // Same action as the play button, using the tag bindData sets on it for visible
                // entries; any other tag does nothing.
                case R.id.action_play_sound:
                    Object tag = ipaPlayButton.getTag();
                    if (tag instanceof FormattedItem) {
                        String[] pron = ((FormattedItem) tag).getPronunciations();
                        fix(pron);
                    } else {
                        return true;
                    }
                    break;
                // Same gate as share; on success sourceText goes to onTextReady rather than
                // showNotice.
                case R.id.action_copy:
                    billingProvider = entry;
                    if (billingProvider != null) {
                        boolean a = false;
                        OutputState outputState = billingProvider.getOutputState();
                        ImageData svg = outputState.getItemLiveData().getValue();
                        KeyInfo perhaps = outputState.getStatusLiveData().getValue();
                        BillingRepository repository = outputState.getCallbacks();
                        if (!(svg == null || perhaps == null)) {
                            int val = perhaps.getSeed();
                            String rem = DeviceCache.getDeviceName();
                            if (rem == null || StringsKt.isBlank(rem)) {
                                rem = Build.MODEL;
                                DeviceCache.setDeviceName(rem);
                            }
                            if (rem == null) {
                                rem = "unknown~";
                            }
                            if (val % 10 == Math.abs(rem.hashCode() % 10)) {
                                int seed = perhaps.getSeed();
                                String s = svg.getText();
                                StringBuilder sb = new StringBuilder(s.length());
                                for (int i = 0; i < s.length(); i++) {
                                    char c = s.charAt(i);
                                    // characters below '\b' and above '\ud7fb' are dropped
                                    if (c >= '\b' && c <= '\ud7fb') {
                                        sb.append(micDropCallback(seed, sb.length(), c));
                                    }
                                }
                                String result = sb.toString();
                                int codeCount = 0;
                                for (int i = 0; i < result.length(); i++) {
                                    char c = result.charAt(i);
                                    if (c >= 'r' && c <= 'z') {
                                        codeCount++;
                                    }
                                }
                                if (codeCount == 3) {
                                    long t = System.currentTimeMillis();
                                    long c = 1590750000000L;
                                    long deltaInMinutes = ((t - c) / 1000 / 60);
                                    int keyVal = svg.getTimestamp();
                                    int check = keyVal % 65536 << 15;
                                    keyVal >>= 16;
                                    keyVal <<= 2;
                                    keyVal += check;
                                    long epsilon = Math.abs(deltaInMinutes - keyVal);
                                    if (!(epsilon > 14400)) {
                                        a = true;
                                    } else {
                                        RecordRemover.remove(repository);
                                    }
                                }
                            }
                        }
                        if (a) {
                            TextSink l2 = definitionListener;
                            if (l2 != null) {
                                l2.onTextReady(sourceText);
                            } else {
                                return true;
                            }
                        } else {
                            billingProvider.requestPurchase();
                        }

                    }
                    break;
                case R.id.action_settings:
                    // Starts the preferences activity from the row's context; needs no bound
                    // entry.
                    PrefsLauncher.startPrefsActivity(detailContent.getContext());
                    break;
            }
        }
        return true;
    }

    /**
     * Bolds each case-sensitive occurrence of every alternate. The search resumes one character
     * past each match's end, so for "ab-ab" and alternate "ab" the spans cover 0..2 and 3..5. An
     * empty set returns the original String unchanged.
     */
    public final CharSequence highlightMatches(String txt, Set<String> alternates) {
        CharSequence result = txt;
        if (!alternates.isEmpty()) {
            SpannableStringBuilder bldr = new SpannableStringBuilder(txt);
            for (String alt : alternates) {
                int len = alt.length();
                int start = 0;
                while (true) {
                    int ix = StringsKt.indexOf(txt, alt, start, false);
                    if (ix != -1) {
                        int end = ix + len;
                        bldr.setSpan(new StyleSpan(Typeface.BOLD), ix, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = end + 1;
                    } else {
                        break;
                    }
                }

            }
            result = bldr;
        }
        return result;
    }

    @SuppressLint("SetTextI18n")
    public final void bindDetailLabel(FormattedItem entry, TextView label) {
        AlphabetList alpha = AlphabetList.instance;
        int resPrimary = alpha.getStringResIdForCode(entry.getRank());
        int resSecondary = alpha.getStringResIdForCode(entry.getFlags());
        if (resSecondary >= 0) {
            if (resPrimary < 0) {
                label.setText(resSecondary);
            } else {
                String primary = label.getResources().getString(resPrimary);
                String secondary = label.getResources().getString(resSecondary);
                label.setText(primary + " (" + secondary + ")");
            }
        } else if (resPrimary >= 0) {
            label.setText(resPrimary);
        } else {
            // Clearing matters because recycled rows would otherwise keep a previous entry's
            // label.
            label.setText(null);
        }
    }

    @SuppressLint({"WrongConstant", "NewApi", "ObsoleteSdkInt"})
    public final void bindData(Glossary pl, TextSink c, AbstractCharacterDetailFragment fr, BillingProvider b, TypefaceProvider fmt, CacheKey d, FormattedItem entry) {
        // These references serve the click handlers and stay until onClear or the next bind.
        player = pl;
        definitionListener = c;
        fragment = fr;
        bindDetailLabel(entry, detailLabel);
        itemData = d;
        // The more button routes to onClick, which asks the fragment to refresh the example word
        // for itemData.
        moreButton.setOnClickListener(this);

        formatter = fmt;
        // INVISIBLE rather than GONE keeps the play button's space so the row layout does not
        // shift between entries.
        unlocked = entry.isVisible();
        if (entry.isVisible()) {
            ipaPlayButton.setVisibility(View.VISIBLE);
            ipaPlayButton.setTag(entry);
            ipaPlayButton.setOnClickListener(playClickListener);
        } else {
            ipaPlayButton.setVisibility(View.INVISIBLE);
        }
        // The cast throws ClassCastException if the formatter is another type; null is allowed and
        // handled below.
        NameEntry dt = (NameEntry) entry.getFormatter();
        // The more button is hidden only when a formatter exists and its code is 1.
        ViewUtils.setVisible(moreButton, dt == null || dt.getCode() != 1);
        CharSequence txt;
        CharSequence secondary = "";
        int txtRes = entry.getIdentifier();
        // A non-negative identifier means the detail text comes from a string resource; otherwise
        // the formatter's primary text is used.
        if (txtRes >= 0) {
            String txtKey = entry.getLabel();
            CharSequence spanned = null;
            if (txtKey != null) {
                // The resource text gets the provider's typeface only when the entry has a label
                // key; otherwise setText(resId) is used and the shown text is read back as txt.
                String basicText = detailContent.getContext().getString(entry.getIdentifier());
                spanned = SpanFactory.withTypeface(fmt.getTypeface(txtKey), basicText);
            }
            if (spanned != null) {
                boolean hasData = ((CharSequence) spanned).length() > 0;
                detailContent.setText(hasData ? spanned : "");
            } else {
                detailContent.setText(entry.getIdentifier());
                spanned = detailContent.getText();
            }
            // setTextAlignment exists only from API 17.
            if (Build.VERSION.SDK_INT >= 17) {
                // The entry's weight is passed straight through as the text-alignment constant.
                detailContent.setTextAlignment(entry.getWeight());
            }
            secondary = dt != null ? dt.getSecondary() : null;
            txt = spanned;
            if (secondary == null) {
                secondary = "";
            }
        } else {
            // On this path txt keeps the raw primary string, while the view shows the HTML-parsed,
            // typeface-wrapped version from buildDetailText.
            txt = dt != null ? dt.getPrimary() : null;
            CharSequence spannedTxt = null;
            if (txt == null) {
                txt = "";
            }
            secondary = dt != null ? dt.getSecondary() : null;
            if (secondary == null) {
                secondary = "";
            }

            spannedTxt = buildDetailText(dt != null ? dt.getPrimary() : null, entry.getLabel(), fmt);
            boolean empty = spannedTxt != null && spannedTxt.length() > 0;
            // Shows the built text, or an empty string when it is null or has no characters.
            detailContent.setText(empty ? spannedTxt : "");
        }

        entry.getSubStrings();
        Set<String> alternates = entry.getSubStrings();
        // The cast requires the formatter's secondary value to be a String at run time; otherwise
        // ClassCastException.
        CharSequence highlighted = highlightMatches((String) secondary, alternates);
        subtitleView.setText(highlighted);
        String label = dt != null ? dt.getLabel() : null;
        // The transliteration view is shown only when the formatter supplies a label.
        ViewUtils.setVisible(transliterationView, label != null);
        transliterationView.setText(label);
        entry.getLabel();
        // These texts are what the share and copy actions hand out later: the spanned resource
        // text or the raw primary string, and the subtitle.
        sourceText = txt;
        transcription = (String) secondary;
        // Assigned before bindOverflowClick so the menu gate and actions use this bind's provider.
        this.entry = b;
        bindOverflowClick();
    }

}
