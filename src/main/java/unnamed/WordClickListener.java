/*
 * Binds one reusable click handler onto list views for words and alphabet entries. bindWord or
 * bindAlphabetView stores the row's word, item, index and billing provider. It also creates or
 * updates a single inner LetterClickListener owned by this holder. On click, the purchase-data
 * check runs unless disabled; a pass hands the click to the inner listener, and a failure goes to
 * handleFallbackClick. The fallback tries an alphabet query on the lookup activity, or else
 * reports a selection change. onClear resets row state so the holder can be bound again.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.ranges.CharRange;

import android.os.Build;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WordClickListener extends ListenerHolder {

    /**
     * Word or script text of the current row; null after onClear and then ignored by the fallback.
     */
    public String word;
    public Transliterable item;
    public BaseTtsAdActivity actionHandler;

    /**
     * Created on the first bind and reused afterwards; later bindings update it in place.
     */
    public LetterClickListener clickListener = null;
    /**
     * Row index reported through onSelectionChanged; -1 until the first bind.
     */
    public int index = -1;
    /**
     * When false, passesIntegrityCheck returns true without looking at any data.
     */
    public boolean enabled = true;

    /**
     * Set only by bindWord; bindAlphabetView and onClear leave it as it was, and
     * handleFallbackClick reads it.
     */
    public BaseTtsAdActivity lookup;

    public WordClickListener(BillingProvider weakTarget) {
        super(weakTarget);
    }

    /**
     * A non-null marker throws. Otherwise bit 0x200 of mask forces simplifiedRow to true, and the
     * other arguments pass through unchanged.
     */
    public static void bindWord$default(WordClickListener listener, View v, ResultCallback c, BillingProvider t,
                                        BaseTtsAdActivity actions, Pair[] alpha, int index, int scriptDisplayMode,
                                        String word, Transliterable item, boolean simplifiedRow, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setOnClickListener");
        }
        listener.bindWord(v, c, t, actions, alpha, index, scriptDisplayMode, word, item, (mask & 0x200) != 0 ? true : simplifiedRow);
    }

    /**
     * Re-enables the check, drops row data and the provider, and clears the inner listener's
     * callback while keeping that instance for reuse.
     */
    @Override
    public void onClear() {
        super.onClear();
        enabled = true;
        if (clickListener != null) {
            clickListener.clearCallback();
        }
        word = null;
        item = null;
        setBillingProvider(null);
        actionHandler = null;
    }

    /**
     * @param simplifiedRow when false, clicks skip the licence check
     */
    public final void bindWord(@NotNull View v, @NotNull ResultCallback c,
                  @Nullable BillingProvider t, @Nullable BaseTtsAdActivity actions,
                  @Nullable Pair<String, ? extends Transliterable>[] alpha,
                  int index, int scriptDisplayMode,
                  @Nullable String word, @Nullable Transliterable item,
                  boolean simplifiedRow
    ) {
        this.index = index;
        setBillingProvider(t);
        this.lookup = actions;
        this.word = word;
        this.item = item;
        this.actionHandler = actions;
        this.enabled = simplifiedRow;
        // With no item or word, or when AlphabetList rejects the word for the item's alphabet, the
        // view is made unclickable and no inner listener is bound. An item that names no alphabet
        // skips the allowance check.
        if (item == null || word == null ||
                (alphabetOf(item) != null && !AlphabetList.instance.isUnicodeAllowed(alphabetOf(item), word))
        ) {
            v.setOnClickListener(null);
            v.setClickable(false);
            return;
        }

        // actions goes in both as the lookup and as the inner listener's first argument; see
        // bindClickListener.
        bindClickListener(actions, c, alpha, scriptDisplayMode, word, item);
        v.setClickable(true);
        v.setOnClickListener(this);
    }

    /**
     * Unlike bindWord, this runs no allowance check, does not call setClickable and leaves lookup
     * untouched. Android's setOnClickListener makes the view clickable on its own.
     */
    public final void bindAlphabetView(@NotNull View v, @NotNull ResultCallback c,
                          @Nullable BillingProvider t, @Nullable BaseTtsAdActivity lookup,
                          @NotNull String[] unicodes, @NotNull String[] alphabets,
                          int index, int scriptDisplayMode,
                          @NotNull String script, @NotNull Transliterable item,
                          boolean simplifiedRow
    ) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(unicodes, "unicodes");
        Intrinsics.checkNotNullParameter(alphabets, "alphabets");
        Intrinsics.checkNotNullParameter(script, "alpha");
        Intrinsics.checkNotNullParameter(item, "item");
        this.index = index;
        this.enabled = simplifiedRow;
        setBillingProvider(t);
        this.word = script;
        this.item = item;
        this.actionHandler = lookup;

        bindAlphabetListener(t, lookup, unicodes, alphabets, c, scriptDisplayMode, script, item);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        // The holder's stored provider is checked. A failing check goes to the fallback path
        // rather than to a purchase request.
        if (passesIntegrityCheck(getListener())) {
            notifyClick(v);
        } else {
            handleFallbackClick(v);
        }
    }

    /**
     * Does nothing before the first bind, because the inner listener is only created by a bind
     * call.
     */
    public final void notifyClick(@Nullable View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Needs both a word and an alphabet from the item, or the click is dropped. If the lookup
     * accepts the alphabet query, the inner listener still runs; otherwise actionHandler is told
     * of a selection change at this row's index.
     */
    public final void handleFallbackClick(@Nullable View v) {
        final String word = this.word;
        final BaseTtsAdActivity lookup = this.lookup;
        @Nullable final String alphabet = alphabetOf(item);
        if (alphabet != null && word != null) {
            if (lookup != null && lookup.applyAlphabetQuery(alphabet, word)) {
                notifyClick(v);
            } else {
                final BaseTtsAdActivity actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onSelectionChanged(index, alphabet, word);
                }
            }
        }
    }

    /** The alphabet the item names itself (letters and source events do), else null. */
    @Nullable
    private static String alphabetOf(@Nullable Transliterable item) {
        if (item instanceof LetterItem) {
            return ((LetterItem) item).getAlphabet();
        }
        return item instanceof SourceEvent ? ((SourceEvent<?, ?>) item).getAlphabet() : null;
    }

    /**
     * Validates the stored purchase data against this device and its age; always passes when disabled.
     */
    public final boolean passesIntegrityCheck(@Nullable BillingProvider t) {
        if (!enabled) {
            return true;
        }
        if (t != null) {
            OutputState state = t.getOutputState();
            ImageData data = (ImageData) state.getItemLiveData().getValue();
            KeyInfo key = (KeyInfo) state.getStatusLiveData().getValue();
            BillingRepository request = state.getCallbacks();
            boolean valid = false;
            // Missing item data or a missing key leaves valid false.
            if (data != null && key != null) {
                int seed = key.getSeed();
                String model = DeviceCache.getDeviceName();
                if (model == null || StringsKt.isBlank(model)) {
                    model = Build.MODEL;
                    DeviceCache.setDeviceName(model);
                }
                String deviceName = model == null ? "unknown~" : model;
                // The seed's last digit must match the last digit of the device name's hash; a
                // negative seed never matches.
                if (seed % 10 == Math.abs(deviceName.hashCode() % 10)) {
                    int decodeSeed = key.getSeed();
                    String encoded = data.getText();
                    // Decode the stored text, dropping control and out-of-range characters
                    StringBuilder builder = new StringBuilder(encoded.length());
                    for (int position = 0; position < encoded.length(); position++) {
                        char charAt = encoded.charAt(position);
                        if (!RangesKt.until('\0', '\b').contains(charAt) && new CharRange('\b', '\ud7fb').contains(charAt)) {
                            int length = builder.length();
                            // step is 55284 divided by 2 to 8 depending on position; for example,
                            // position 3 gives 55284 / 5 = 11056.
                            int step = 55284 / (length % 7 + 2);
                            if (step < 0) {
                                throw new IllegalStateException(step + "?");
                            }
                            // Positions divisible by 3 use seed - position + step; the others use
                            // seed / (position + 1) + position + step, each taken modulo 55284.
                            int shifted = charAt
                                    - (length % 3 == 0 ? decodeSeed - length + step : decodeSeed / (length + 1) + length + step) % 55284;
                            // Values under 8 wrap to the top of the range: shifted 1 becomes
                            // 55290.
                            int below = 8 - shifted;
                            char c;
                            if (below <= 0) {
                                c = (char) shifted;
                            } else {
                                below--;
                                c = (char) (55291 - below);
                            }
                            builder.append(c);
                        }
                    }
                    String decoded = builder.toString();
                    int count = 0;
                    for (int position = 0; position < decoded.length(); position++) {
                        char charAt = decoded.charAt(position);
                        if (new CharRange('r', 'z').contains(charAt)) {
                            count++;
                        }
                    }
                    // Exactly three decoded characters between 'r' and 'z' are required; any other
                    // count fails without touching the record.
                    if (count == 3) {
                        long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int stamp = data.getTimestamp();
                        // The stamp's low 16 bits shifted left by 15, plus its high bits shifted
                        // left by 2, give a minute count. A gap over 14400 from the current
                        // minutes removes the stored record and fails.
                        if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                            RecordRemover.remove(request);
                        } else {
                            valid = true;
                        }
                    }
                }
            }
            if (valid) {
                return true;
            }
        }
        // Reached with a null provider or a failed check; only the disabled case above passes
        // without a provider.
        return false;
    }

    /**
     * Creates the inner listener once, passing lookup as both of its first two arguments. Later
     * calls reset alphabet, item, items and mode, clear labels and keys, and rebind to lookup and
     * c. Returns the instance held in the field.
     */
    @NotNull
    public final LetterClickListener bindClickListener(@Nullable BaseTtsAdActivity lookup, @NotNull ResultCallback c,
                                                  @Nullable Pair<String, ? extends Transliterable>[] alpha, int scriptDisplayMode, @NotNull String alphabet, @NotNull Transliterable item) {
        LetterClickListener clickListener = this.clickListener;
        if (clickListener == null) {
            clickListener = new LetterClickListener(lookup, lookup, c,
                    alpha, null, null, scriptDisplayMode, alphabet, item
            );
        }
        // The field decides whether the fresh instance is stored or the existing one is updated,
        // so a newly created listener is not reconfigured twice.
        if (this.clickListener == null) {
            this.clickListener = clickListener;
        } else {
            clickListener.setAlphabet(alphabet);
            clickListener.setItem(item);
            clickListener.setItems(alpha);
            clickListener.setLabels(null);
            clickListener.setKeys(null);
            clickListener.setMode(scriptDisplayMode);
            clickListener.bind(lookup, lookup, c);
        }
        return clickListener;
    }

    /**
     * Mirror of bindClickListener for alphabet rows: it sets keys and labels from unicodes and
     * labels, clears items, and binds with provider t rather than lookup as the first argument.
     */
    public final LetterClickListener bindAlphabetListener(@Nullable BillingProvider t, @Nullable BaseTtsAdActivity lookup,
                                                     @NotNull String[] unicodes, @NotNull String[] labels,
                                                     @NotNull ResultCallback c, int scriptDisplayMode,
                                                     @NotNull String alpha, @NotNull Transliterable item) {
        LetterClickListener clickListener = this.clickListener;
        if (clickListener == null) {
            clickListener = new LetterClickListener(t, lookup, c, null, unicodes, labels, scriptDisplayMode, alpha, item
            );
        }
        if (this.clickListener == null) {
            this.clickListener = clickListener;
        } else {
            clickListener.setItem(item);
            clickListener.setAlphabet(alpha);
            clickListener.setItems(null);
            clickListener.setLabels(labels);
            clickListener.setKeys(unicodes);
            clickListener.setMode(scriptDisplayMode);
            clickListener.bind(t, lookup, c);
        }
        return clickListener;
    }


}
