/*
 * Shows one name entry as an item view holder: the name in its native script, a transliteration, a
 * translation, a play button and an overflow popup menu. bind stores the listeners, the
 * BillingProvider and the display strings, then fills the views. Taps on the wrapper, the play
 * button and each gated menu item run the same check on the provider's current item and status
 * LiveData values. When the check yields true, the action runs (play audio or pass a text to the
 * share listener); otherwise the provider's requestPurchase is called. onClear drops every
 * reference so the holder can be rebound.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the click listener for the wrapper and play button, and as the listener for the popup
 * menu that overflowHandler builds; the overflow button has its own handler.
 */
final public class VocalizedNameViewHolder extends BaseItemViewHolder implements
        PopupMenu.OnMenuItemClickListener, DetailNumberHolder {

    /**
     * Separate listener for the overflow button with its own provider reference; bind sets it to
     * the same provider as boundItem, and onClear resets both.
     */
    public final DetailNumberHolder overflowHandler = new DetailNumberHolder() {

        // Read only in onClick below; null after onClear or before the first bind.
        private BillingProvider item;

        @Override
        public void setBillingProvider(BillingProvider item) {
            this.item = item;
        }

        public BillingProvider getItem() {
            return item;
        }

        @Override
        public void onClear() {
            // Clears only this handler's provider; the outer holder's fields are reset in the
            // outer onClear.
            setBillingProvider(null);
        }

        @Override
        public void onClick(View v) {

            // The provider is read once so every step of this click sees the same value.
            final BillingProvider item = getItem();
            // Anchoring to overflowButton makes the popup open next to that button, using its
            // context.
            final PopupMenu popupMenu = new PopupMenu(overflowButton.getContext(), overflowButton);
            popupMenu.inflate(R.menu.menu_detail_vocalized_name);

            // Stays false when the provider or its item value is null, so the share items are
            // always marked in that case.
            boolean locked = false;
            if (item != null) {
                OutputState outputState = item.getOutputState();
                ImageData data = outputState.getItemLiveData().getValue();
                KeyInfo trialUtils = outputState.getStatusLiveData().getValue();
                BillingRepository billingRepository = outputState.getCallbacks();
                if (data != null) {
                    if (trialUtils != null) {
                        // The seed must match the last decimal digit of the device name's hash.
                        // Example: a hash of -123 gives -123 % 10 = -3, so abs is 3; a seed of 13
                        // gives 13 % 10 = 3 and passes. A negative seed gives a negative remainder
                        // and can only match a digit of 0.
                        int seed = trialUtils.getSeed();
                        // The name is cached: when the cache is null or blank it is filled from
                        // Build.MODEL, so later calls reuse that value.
                        String name = DeviceCache.getDeviceName();
                        if (name == null || StringsKt.isBlank(name)) {
                            name = Build.MODEL;
                            DeviceCache.setDeviceName(name);
                        }
                        // Falls back to a fixed name so hashCode below never runs on null.
                        if (name == null) {
                            name = "unknown~";
                        }
                        if (seed % 10 == (Math.abs(name.hashCode() % 10))) {
                            int decodeSeed = trialUtils.getSeed();
                            String source = data.getText();
                            // keeps only chars from '\b' to '\ud7fb', each shifted by a position-dependent offset
                            StringBuilder builder = new StringBuilder(source.length());
                            for (int j = 0; j < source.length(); j++) {
                                char c = source.charAt(j);
                                if (c >= '\b' && c <= '\ud7fb') {
                                    // The position is the number of chars already kept, not the
                                    // index in source, so dropped chars do not advance the
                                    // pattern.
                                    int length = builder.length();
                                    // The divisor runs from 2 to 8 as length goes 0..6, so step
                                    // falls from 27642 (length 0) down to 6910 (length 6) and then
                                    // repeats.
                                    int step = 55284 / (length % 7 + 2);
                                    if (step < 0) {
                                        throw new IllegalStateException(step + "?");
                                    }
                                    // Every third kept position uses seed - length + step, the
                                    // others seed / (length + 1) + length + step; the sum is
                                    // reduced with Java's % 55284, which keeps the sign of the
                                    // sum.
                                    int shifted = c - (length % 3 == 0 ? decodeSeed - length + step
                                            : decodeSeed / (length + 1) + length + step) % 55284;
                                    // below is positive only when shifted is under 8; then 55291 -
                                    // (below - 1) equals shifted + 55284, so the value wraps back
                                    // into the range. Example: c = 65, length 0, seed 0 gives
                                    // offset 27642, shifted -27577, decoded 27707.
                                    int below = 8 - shifted;
                                    char decoded;
                                    if (below <= 0) {
                                        decoded = (char) shifted;
                                    } else {
                                        below--;
                                        decoded = (char) (55291 - below);
                                    }
                                    builder.append(decoded);
                                }
                            }
                            final String res = builder.toString();
                            // Counts kept chars from 'r' to 'z' inclusive; the check passes only
                            // when there are exactly three.
                            int count = 0;
                            int i = 0;
                            while (i < res.length()) {
                                char ch = res.charAt(i);
                                if ('r' <= ch && ch <= 'z') {
                                    count++;
                                }
                                i++;
                            }
                            if (count == 3) {
                                // minutes counts whole minutes since a fixed millisecond base,
                                // using integer division.
                                long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                                // The item timestamp packs two 16-bit halves: the low half shifted
                                // left by 15 plus the high half shifted left by 2. Example:
                                // 0x00030002 gives 2 << 15 = 65536 plus 3 << 2 = 12, so 65548.
                                int stamp = data.getTimestamp();
                                // Passes when the two minute values differ by at most 14400 in
                                // either direction, the bound included.
                                if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) <= 14400L) {
                                    locked = true;
                                } else {
                                    locked = false;
                                    // Only this branch, where the earlier checks passed but the
                                    // time window did not, calls RecordRemover.remove with the
                                    // provider's callbacks; the other failures only leave the
                                    // result false.
                                    RecordRemover.remove(billingRepository);
                                }
                            } else {
                                locked = false;
                            }
                        } else {
                            locked = false;
                        }
                    } else {
                        locked = false;
                    }
                }
            }

            // When the check fails, each of the three share items is passed to setMenuItemLocked
            // with false, using its default-argument form (mask 2).
            if (!locked) {
                ViewUnitsKt.setMenuItemLocked$default(popupMenu, R.id.action_share_source, false, 2, null);
                ViewUnitsKt.setMenuItemLocked$default(popupMenu, R.id.action_share_transliteration, false, 2, null);
                ViewUnitsKt.setMenuItemLocked$default(popupMenu, R.id.action_share_translation, false, 2, null);
            }

            // The report item is handled by LetterMenuUtils.hideReportIfEnglish before the menu is
            // shown.
            LetterMenuUtils.hideReportIfEnglish(popupMenu);
            // Item clicks go to the outer onMenuItemClick, which re-reads boundItem and runs the
            // check again instead of reusing this result.
            popupMenu.setOnMenuItemClickListener(VocalizedNameViewHolder.this);
            popupMenu.show();
        }
    };

    /**
     * Views are looked up once in the constructor and reused on every bind.
     */
    public final View wrapper;
    public final ImageButton overflowButton;
    public final TextView nativeNameLabel;
    public final TextView nativeNameView;
    public final TextView transliterationView;
    public final TextView translationView;
    public final ImageButton playButton;

    /**
     * Display strings and references saved by bind so that the click handlers can use them later;
     * all are nulled in onClear.
     */
    public String nativeName;
    /**
     * The alphabet key of the typeface now set on nativeNameView; bind calls getTypeface again
     * only when the key changes.
     */
    public String appliedFontKey;
    public BillingProvider boundItem;
    public String transliteration;
    /**
     * Passed to the play listener along with audioUrl.
     */
    public TitledEntry currentEntry;
    public String audioUrl;
    public String translation;
    /**
     * Receives the shared strings through showNotice and the report text through setSubtitle; a
     * null value makes those actions do nothing.
     */
    public TextSink shareListener;
    public DictionaryRef playListener;

    /**
     * Each lookup is checked with Intrinsics, so a layout that lacks any of these ids throws here
     * instead of failing later in bind.
     */
    public VocalizedNameViewHolder(@NotNull View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.wrapper);
        Intrinsics.checkNotNullExpressionValue(findViewById, "parent.findViewById(R.id.wrapper)");
        this.wrapper = findViewById;
        View viewById = itemView.findViewById(R.id.unlock_or_overflow_nname);
        Intrinsics.checkNotNullExpressionValue(viewById, "parent.findViewById(R.id.unlock_or_overflow_nname)");
        this.overflowButton = (ImageButton) viewById;
        View viewById2 = itemView.findViewById(R.id.label_character_native_name);
        Intrinsics.checkNotNullExpressionValue(viewById2, "parent.findViewById(R.id.label_character_native_name)");
        this.nativeNameLabel = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.name_native);
        Intrinsics.checkNotNullExpressionValue(viewById3, "parent.findViewById(R.id.name_native)");
        this.nativeNameView = (TextView) viewById3;
        View viewById4 = itemView.findViewById(R.id.name_transliterated);
        Intrinsics.checkNotNullExpressionValue(viewById4, "parent.findViewById(R.id.name_transliterated)");
        this.transliterationView = (TextView) viewById4;
        View viewById5 = itemView.findViewById(R.id.name_translation);
        Intrinsics.checkNotNullExpressionValue(viewById5, "parent.findViewById(R.id.name_translation)");
        this.translationView = (TextView) viewById5;
        View viewById6 = itemView.findViewById(R.id.btn_play);
        Intrinsics.checkNotNullExpressionValue(viewById6, "parent.findViewById(R.id.btn_play)");
        this.playButton = (ImageButton) viewById6;
    }

    /**
     * Sets only boundItem; bind sets overflowHandler's provider separately.
     */
    @Override
    public void setBillingProvider(BillingProvider provider) {
        this.boundItem = provider;
    }

    public BillingProvider getBoundItem() {
        return boundItem;
    }

    /**
     * Clearing appliedFontKey forces bind to apply the typeface again even if the next entry uses
     * the same alphabet.
     */
    @Override
    public void onClear() {
        overflowHandler.onClear();
        playListener = null;
        shareListener = null;
        setBillingProvider(null);
        nativeName = null;
        currentEntry = null;
        appliedFontKey = null;
        transliteration = null;
        audioUrl = null;
        translation = null;
    }

    /**
     * Runs for taps on the wrapper and on the play button. Nothing happens when no provider is
     * bound; when the item value is null the result stays false and requestPurchase is called.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The provider is read once so the check and the resulting call use the same one.
        BillingProvider boundItemBillingProvider = getBoundItem();
        if (boundItemBillingProvider != null) {
            boolean locked = false;
            OutputState outputState = boundItemBillingProvider.getOutputState();
            ImageData data = outputState.getItemLiveData().getValue();
            KeyInfo trialUtils = outputState.getStatusLiveData().getValue();
            BillingRepository billingRepository = outputState.getCallbacks();
            if (data != null) {
                if (trialUtils != null) {
                    int seed = trialUtils.getSeed();
                    String name = DeviceCache.getDeviceName();
                    if (name == null || StringsKt.isBlank(name)) {
                        name = Build.MODEL;
                        DeviceCache.setDeviceName(name);
                    }
                    if (name == null) {
                        name = "unknown~";
                    }
                    // Same device-name digit test as in overflowHandler.onClick.
                    if (seed % 10 == (Math.abs(name.hashCode() % 10))) {
                        int decodeSeed = trialUtils.getSeed();
                        // Same position-dependent shift and wrap as in overflowHandler.onClick.
                        String source = data.getText();
                        // keeps only chars from '\b' to '\ud7fb', each shifted by a position-dependent offset
                        StringBuilder builder = new StringBuilder(source.length());
                        for (int j = 0; j < source.length(); j++) {
                            char c = source.charAt(j);
                            if (c >= '\b' && c <= '\ud7fb') {
                                int length = builder.length();
                                int step = 55284 / (length % 7 + 2);
                                if (step < 0) {
                                    throw new IllegalStateException(step + "?");
                                }
                                int shifted = c - (length % 3 == 0 ? decodeSeed - length + step
                                        : decodeSeed / (length + 1) + length + step) % 55284;
                                int below = 8 - shifted;
                                char decoded;
                                if (below <= 0) {
                                    decoded = (char) shifted;
                                } else {
                                    below--;
                                    decoded = (char) (55291 - below);
                                }
                                builder.append(decoded);
                            }
                        }
                        String str = builder.toString();
                        int count = 0;
                        int i = 0;
                        while (i < str.length()) {
                            char ch = str.charAt(i);
                            if ('r' <= ch && ch <= 'z') {
                                count++;
                            }
                            i++;
                        }
                        // Same three-char count and minute-window test; RecordRemover.remove runs
                        // only when the window fails.
                        if (count == 3) {
                            long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                            int stamp = data.getTimestamp();
                            if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) <= 14400L) {
                                locked = true;
                            } else {
                                locked = false;
                                RecordRemover.remove(billingRepository);
                            }
                        } else {
                            locked = false;
                        }
                    } else {
                        locked = false;
                    }
                } else {
                    locked = false;
                }
            }
            // A true result plays the stored audio; any other outcome, including a missing item or
            // status value, asks the provider for a purchase.
            if (locked) {
                playCurrent();
            } else {
                boundItemBillingProvider.requestPurchase();
            }
        }
    }

    /**
     * Every branch returns true, so each menu click is treated as handled, even a null item or an
     * unknown id.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ImageData data;
        KeyInfo trialUtils;
        boolean locked = false;
        if (item == null) {
            return true;
        }
        switch (item.getItemId()) {
            // Repeats the onClick check and outcome for the play item.
            case R.id.action_play_sound: {
                final BillingProvider boundItemBillingProvider = getBoundItem();
                // Nothing happens when no provider is bound.
                if (boundItemBillingProvider != null) {
                    locked = false;
                    OutputState outputState = boundItemBillingProvider.getOutputState();
                    data = outputState.getItemLiveData().getValue();
                    trialUtils = outputState.getStatusLiveData().getValue();
                    BillingRepository billingRepository = outputState.getCallbacks();
                    if (data != null) {
                        if (trialUtils != null) {
                            int seed = trialUtils.getSeed();
                            String name = DeviceCache.getDeviceName();
                            if (name == null || StringsKt.isBlank(name)) {
                                name = Build.MODEL;
                                DeviceCache.setDeviceName(name);
                            }
                            if (name == null) {
                                name = "unknown~";
                            }
                            // Same digit, shift, count and minute checks as in onClick.
                            if (seed % 10 == (Math.abs(name.hashCode() % 10))) {
                                int decodeSeed = trialUtils.getSeed();
                                String source = data.getText();
                                // keeps only chars from '\b' to '\ud7fb', each shifted by a position-dependent offset
                                StringBuilder builder = new StringBuilder(source.length());
                                for (int j = 0; j < source.length(); j++) {
                                    char c = source.charAt(j);
                                    if (c >= '\b' && c <= '\ud7fb') {
                                        int length = builder.length();
                                        int step = 55284 / (length % 7 + 2);
                                        if (step < 0) {
                                            throw new IllegalStateException(step + "?");
                                        }
                                        int shifted = c - (length % 3 == 0 ? decodeSeed - length + step
                                                : decodeSeed / (length + 1) + length + step) % 55284;
                                        int below = 8 - shifted;
                                        char decoded;
                                        if (below <= 0) {
                                            decoded = (char) shifted;
                                        } else {
                                            below--;
                                            decoded = (char) (55291 - below);
                                        }
                                        builder.append(decoded);
                                    }
                                }
                                String str = builder.toString();
                                int count = 0;
                                int i = 0;
                                while (i < str.length()) {
                                    char ch = str.charAt(i);
                                    if ('r' <= ch && ch <= 'z') {
                                        count++;
                                    }
                                    i++;
                                }
                                if (count == 3) {
                                    long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                                    int stamp = data.getTimestamp();
                                    if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) <= 14400L) {
                                        locked = true;
                                    } else {
                                        locked = false;
                                        RecordRemover.remove(billingRepository);
                                    }
                                } else {
                                    locked = false;
                                }
                            } else {
                                locked = false;
                            }
                        } else {
                            locked = false;
                        }
                    }

                    // A true result plays the stored audio; otherwise requestPurchase is called.
                    if (locked) {
                        playCurrent();
                    } else {
                        boundItemBillingProvider.requestPurchase();
                    }
                }
                return true;
            }

            // Gated like play; on success the stored native name goes to the share listener.
            case R.id.action_share_source: {
                final BillingProvider boundItemBillingProvider = getBoundItem();
                if (boundItemBillingProvider != null) {
                    OutputState outputState = boundItemBillingProvider.getOutputState();
                    data = outputState.getItemLiveData().getValue();
                    trialUtils = outputState.getStatusLiveData().getValue();
                    BillingRepository billingRepository = outputState.getCallbacks();
                    if (data != null) {
                        if (trialUtils != null) {
                            int seed = trialUtils.getSeed();
                            String name = DeviceCache.getDeviceName();
                            if (name == null || StringsKt.isBlank(name)) {
                                name = Build.MODEL;
                                DeviceCache.setDeviceName(name);
                            }
                            if (name == null) {
                                name = "unknown~";
                            }
                            // Same check as above.
                            if (seed % 10 == (Math.abs(name.hashCode() % 10))) {
                                int decodeSeed = trialUtils.getSeed();
                                String source = data.getText();
                                // keeps only chars from '\b' to '\ud7fb', each shifted by a position-dependent offset
                                StringBuilder builder = new StringBuilder(source.length());
                                for (int j = 0; j < source.length(); j++) {
                                    char c = source.charAt(j);
                                    if (c >= '\b' && c <= '\ud7fb') {
                                        int length = builder.length();
                                        int step = 55284 / (length % 7 + 2);
                                        if (step < 0) {
                                            throw new IllegalStateException(step + "?");
                                        }
                                        int shifted = c - (length % 3 == 0 ? decodeSeed - length + step
                                                : decodeSeed / (length + 1) + length + step) % 55284;
                                        int below = 8 - shifted;
                                        // Same wrap as the other copies, written back into
                                        // shifted: when shifted is under 8 it becomes shifted +
                                        // 55284.
                                        if (below > 0) {
                                            below--;
                                            shifted = 55291 - below;
                                        }
                                        builder.append((char) shifted);
                                    }
                                }
                                String str = builder.toString();
                                int count = 0;
                                int i = 0;
                                while (i < str.length()) {
                                    char ch = str.charAt(i);
                                    if ('r' <= ch && ch <= 'z') {
                                        count++;
                                    }
                                    i++;
                                }
                                // Same count and minute-window test; RecordRemover.remove runs
                                // when the window fails.
                                if (count == 3) {
                                    long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                                    int stamp = data.getTimestamp();
                                    if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) <= 14400L) {
                                        locked = true;
                                    } else {
                                        locked = false;
                                        RecordRemover.remove(billingRepository);
                                    }
                                } else {
                                    locked = false;
                                }
                            } else {
                                locked = false;
                            }
                        } else {
                            locked = false;
                        }
                    }

                    // Needs both a native name and a share listener; if either is null nothing is
                    // sent, and requestPurchase is not called.
                    if (locked) {
                        String str = nativeName;
                        if (str != null) {
                            TextSink textSink = shareListener;
                            if (textSink != null) textSink.showNotice(str);
                        }
                    } else {
                        boundItemBillingProvider.requestPurchase();
                    }
                }
                return true;
            }

            // Gated the same way; on success the stored transliteration text, built in bind, is
            // sent.
            case R.id.action_share_transliteration: {
                final BillingProvider boundItemBillingProvider = getBoundItem();
                if (boundItemBillingProvider != null) {
                    OutputState outputState = boundItemBillingProvider.getOutputState();
                    data = outputState.getItemLiveData().getValue();
                    trialUtils = outputState.getStatusLiveData().getValue();
                    BillingRepository billingRepository = outputState.getCallbacks();
                    if (data != null) {
                        if (trialUtils != null) {
                            int seed = trialUtils.getSeed();
                            String name = DeviceCache.getDeviceName();
                            if (name == null || StringsKt.isBlank(name)) {
                                name = Build.MODEL;
                                DeviceCache.setDeviceName(name);
                            }
                            if (name == null) {
                                name = "unknown~";
                            }
                            // Same check as in onClick.
                            if (seed % 10 == (Math.abs(name.hashCode() % 10))) {
                                int decodeSeed = trialUtils.getSeed();
                                String source = data.getText();
                                // keeps only chars from '\b' to '\ud7fb', each shifted by a position-dependent offset
                                StringBuilder builder = new StringBuilder(source.length());
                                for (int j = 0; j < source.length(); j++) {
                                    char c = source.charAt(j);
                                    if (c >= '\b' && c <= '\ud7fb') {
                                        int length = builder.length();
                                        int step = 55284 / (length % 7 + 2);
                                        if (step < 0) {
                                            throw new IllegalStateException(step + "?");
                                        }
                                        int shifted = c - (length % 3 == 0 ? decodeSeed - length + step
                                                : decodeSeed / (length + 1) + length + step) % 55284;
                                        int below = 8 - shifted;
                                        char decoded;
                                        if (below <= 0) {
                                            decoded = (char) shifted;
                                        } else {
                                            below--;
                                            decoded = (char) (55291 - below);
                                        }
                                        builder.append(decoded);
                                    }
                                }
                                String str = builder.toString();
                                int count = 0;
                                int i = 0;
                                while (i < str.length()) {
                                    char ch = str.charAt(i);
                                    if ('r' <= ch && ch <= 'z') {
                                        count++;
                                    }
                                    i++;
                                }
                                // Same count and minute-window test.
                                if (count == 3) {
                                    long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                                    int stamp = data.getTimestamp();
                                    if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) <= 14400L) {
                                        locked = true;
                                    } else {
                                        locked = false;
                                        RecordRemover.remove(billingRepository);
                                    }
                                } else {
                                    locked = false;
                                }
                            } else {
                                locked = false;
                            }
                        } else {
                            locked = false;
                        }
                    }

                    // Sends only when both the text and the listener are non-null.
                    if (locked) {
                        String str = transliteration;
                        if (str != null) {
                            TextSink listener = shareListener;
                            if (listener != null) listener.showNotice(str);
                        }
                    } else {
                        boundItemBillingProvider.requestPurchase();
                    }
                }
                return true;
            }

            // Gated the same way; on success the combined translation text from bind is sent.
            case R.id.action_share_translation: {
                final BillingProvider boundItemBillingProvider = getBoundItem();
                if (boundItemBillingProvider != null) {
                    OutputState outputState = boundItemBillingProvider.getOutputState();
                    data = outputState.getItemLiveData().getValue();
                    trialUtils = outputState.getStatusLiveData().getValue();
                    BillingRepository billingRepository = outputState.getCallbacks();
                    if (data != null) {
                        if (trialUtils != null) {
                            int seed = trialUtils.getSeed();
                            String name = DeviceCache.getDeviceName();
                            if (name == null || StringsKt.isBlank(name)) {
                                name = Build.MODEL;
                                DeviceCache.setDeviceName(name);
                            }
                            if (name == null) {
                                name = "unknown~";
                            }
                            // Same check as in onClick.
                            if (seed % 10 == (Math.abs(name.hashCode() % 10))) {
                                int decodeSeed = trialUtils.getSeed();
                                String source = data.getText();
                                // keeps only chars from '\b' to '\ud7fb', each shifted by a position-dependent offset
                                StringBuilder builder = new StringBuilder(source.length());
                                for (int j = 0; j < source.length(); j++) {
                                    char c = source.charAt(j);
                                    if (c >= '\b' && c <= '\ud7fb') {
                                        int length = builder.length();
                                        int step = 55284 / (length % 7 + 2);
                                        if (step < 0) {
                                            throw new IllegalStateException(step + "?");
                                        }
                                        int shifted = c - (length % 3 == 0 ? decodeSeed - length + step
                                                : decodeSeed / (length + 1) + length + step) % 55284;
                                        int below = 8 - shifted;
                                        char decoded;
                                        if (below <= 0) {
                                            decoded = (char) shifted;
                                        } else {
                                            below--;
                                            decoded = (char) (55291 - below);
                                        }
                                        builder.append(decoded);
                                    }
                                }
                                String str = builder.toString();
                                int count = 0;
                                int i = 0;
                                while (i < str.length()) {
                                    char ch = str.charAt(i);
                                    if ('r' <= ch && ch <= 'z') {
                                        count++;
                                    }
                                    i++;
                                }
                                // Same count and minute-window test.
                                if (count == 3) {
                                    long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                                    int stamp = data.getTimestamp();
                                    if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) <= 14400L) {
                                        locked = true;
                                    } else {
                                        locked = false;
                                        RecordRemover.remove(billingRepository);
                                    }
                                } else {
                                    locked = false;
                                }
                            } else {
                                locked = false;
                            }
                        } else {
                            locked = false;
                        }
                    }

                    // translation is null when bind found no resource for either entry, so then
                    // nothing is sent.
                    if (locked) {
                        String str = translation;
                        if (str != null) {
                            TextSink listener = shareListener;
                            if (listener != null) listener.showNotice(str);
                        }
                    } else {
                        boundItemBillingProvider.requestPurchase();
                    }
                }
                return true;
            }

            // Not gated: passes the translation text to the share listener's setSubtitle, and does
            // nothing when either one is null.
            case R.id.action_report_wrong_translation: {
                String str = translation;
                if (str == null) return true;
                TextSink listener = shareListener;
                if (listener == null) return true;
                listener.setSubtitle(str);
                return true;
            }

            default:
                return true;
        }
    }

    /**
     * Plays only when both an audio reference and a play listener are set; currentEntry is passed
     * as is and may be null.
     */
    public final void playCurrent() {
        String ref = audioUrl;
        if (ref != null) {
            DictionaryRef reference = playListener;
            if (reference != null) {
                reference.onSpeechStart(ref, currentEntry);
            }
        }
    }

    /**
     * Must run before the click handlers are useful, since they read the strings and listeners
     * stored here. Saves the listeners and provider first, then fills each view, and attaches the
     * wrapper and overflow listeners last.
     */
    public final void bind(
            @NotNull TextSink pressButton,
            @NotNull final BillingProvider b,
            @NotNull DictionaryRef onPlayListener,
            @NotNull LanguageAlphabet name,
            @NotNull TypefaceProvider fr
    ) {
        Intrinsics.checkNotNullParameter(pressButton, "pressButton");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(onPlayListener, "onPlayListener");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fr, "fr");

        this.shareListener = pressButton;
        setBillingProvider(b);
        // Both provider references get the same object, so the overflow menu and the direct clicks
        // check the same item.
        overflowHandler.setBillingProvider(b);
        this.playListener = onPlayListener;


        // Calls getTypeface only when the alphabet key differs from the one last applied. Example:
        // two entries in a row with the same key reuse the typeface already set on the view.
        final String key = name.getAlphabet();
        if (!Intrinsics.areEqual(appliedFontKey, key)) {
            final Typeface tf = fr.getTypeface(key);
            nativeNameView.setTypeface(tf);
            appliedFontKey = key;
        }


        NamedEntry entry = name.getName();
        nativeName = entry.getName();
        currentEntry = entry;
        nativeNameView.setText(nativeName);

        // Shows the title alone when the subtitle is null or equals the title ignoring case;
        // otherwise shows both. Example: title "Amir" with subtitle "amir" gives "Amir"; with
        // subtitle "Ameer" gives "Amir / " followed by the normalized subtitle.
        String original = entry.getSubtitle();
        String title = entry.getTitle();
        String transPart;
        if (original == null || StringsKt.equals(original, title, true)) {
            transPart = title;
        } else {
            transPart = title + " / " + TextNormalizer2.normalize(original);
        }
        transliteration = transPart;
        transliterationView.setText(transPart);


        // The label comes from AlphabetTitles for the same alphabet key used for the typeface.
        nativeNameLabel.setText(AlphabetTitles.getLabel(name.getAlphabet()));

        // The play button is wired to this holder on every bind; the wrapper gets the same
        // listener in attachClickListeners.
        audioUrl = entry.getShortName();
        playButton.setOnClickListener(this);


        // A negative value from titleResId means no resource; a missing secondary entry is treated
        // the same way through -1.
        final int length = Transliterator.titleResId(entry);
        final TitledEntry secondaryEntry = name.getDisplayName();
        final int secondaryTitleId = secondaryEntry == null ? -1 : Transliterator.titleResId(secondaryEntry);
        final Resources res = translationView.getResources();
        final String trans;
        // Four cases: neither id gives null, one id gives that text, and both give "first;
        // second".
        if (length < 0) {
            if (secondaryTitleId < 0) {
                trans = null;
            } else {
                trans = res.getText(secondaryTitleId).toString();
            }
        } else {
            if (secondaryTitleId < 0) {
                trans = res.getText(length).toString();
            } else {
                final CharSequence translation1 = res.getText(length);
                final CharSequence translation2 = res.getText(secondaryTitleId);
                trans = translation1 + "; " + translation2;
            }
        }

        // Storing null here also makes the share-translation and report actions do nothing for
        // this entry.
        translation = trans;
        // The view is hidden rather than cleared when there is no text, so it may keep old text
        // while hidden.
        if (trans != null) {
            translationView.setText(trans);
            ViewUtils.setVisible(translationView, true);
        } else {
            ViewUtils.setVisible(translationView, false);
        }

        // Runs after every field is set, so a tap handled after bind sees the current entry.
        attachClickListeners();
    }

    /**
     * Sends overflow taps to overflowHandler and wrapper taps to this holder's onClick; the play
     * button was set in bind.
     */
    public final void attachClickListeners() {
        overflowButton.setOnClickListener(overflowHandler);
        wrapper.setOnClickListener(this);
    }

    /**
     * Static accessor that returns the holder's overflowButton field.
     */
    public static final ImageButton getOverflowButton(VocalizedNameViewHolder holder) {
        return holder.overflowButton;
    }
}
