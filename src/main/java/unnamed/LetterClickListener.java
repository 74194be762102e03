/*
 * Click handler that passes its stored data to a ResultCallback. If both keys and labels are set,
 * it calls onMatches with them. Otherwise it calls onResult with the item pairs. Both calls
 * receive the mode and a fresh (alphabet, item) pair. Setters and bind let one instance be
 * reconfigured, and after clearCallback a click does nothing. onClick reads only the callback,
 * mode, keys, labels, items, alphabet and item.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.view.View;

public final class LetterClickListener implements View.OnClickListener {

    public BillingProvider host;

    public BaseTtsAdActivity source;

    public ResultCallback callback;

    public Pair<String, ? extends Transliterable>[] items;

    public String[] keys;

    public String[] labels;

    public int mode;

    public String alphabet;

    public Transliterable item;

    /**
     * Replaces host, source and callback but leaves the click data as it is.
     */
    public final void bind(BillingProvider locale, BaseTtsAdActivity resourceSource, ResultCallback clickListener) {
        host = locale;
        source = resourceSource;
        callback = clickListener;
    }

    public final void clearCallback() {
        callback = null;
    }

    public final void setLabels(String[] strings) {
        labels = strings;
    }

    public final void setItems(Pair<String, ? extends Transliterable>[] pairs) {
        items = pairs;
    }

    public final void setAlphabet(String value) {
        // Rejects null, since alphabet ends up in every pair sent from onClick.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        alphabet = value;
    }

    public final void setItem(Transliterable item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setKeys(String[] strings) {
        keys = strings;
    }

    @Override
    public void onClick(View view) {
        // Reads the fields into locals once, so each null check and the call that follows see the
        // same values.
        String[] labels = this.labels;
        String[] keys = this.keys;
        // onMatches needs both arrays. If either is null, the click falls back to onResult with
        // items, which may itself be null.
        if (labels != null && keys != null) {
            ResultCallback callback = this.callback;
            if (callback != null) {
                // Builds a new (alphabet, item) pair on each click.
                callback.onMatches(mode, keys, labels, TuplesKt.to(alphabet, item));
            }
        } else {
            Pair<String, ? extends Transliterable>[] items = this.items;
            ResultCallback callback = this.callback;

            if (callback != null) {
                callback.onResult(mode, items, TuplesKt.to(alphabet, item));
            }
        }
    }

    public LetterClickListener(
            BillingProvider locale,
            BaseTtsAdActivity resourceSource,
            ResultCallback clickListener,
            Pair<String, ? extends Transliterable>[] items,
            String[] keys,
            String[] labels,
            int mode,
            String alphabet,
            Transliterable item) {
        super();

        // Only alphabet and item must be non-null. The callback and the arrays may be null.
        Intrinsics.checkNotNullParameter(alphabet, "letterAlphabet");
        Intrinsics.checkNotNullParameter(item, "letterItem");
        this.host = locale;
        this.source = resourceSource;
        this.callback = clickListener;
        this.items = items;
        this.keys = keys;
        this.labels = labels;
        this.mode = mode;
        this.alphabet = alphabet;
        this.item = item;
    }
}
