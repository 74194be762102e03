/*
 * Base view holder that creates a fixed array of key views once in its constructor, resets them
 * all together, and binds characters to them through the shared AlphabetList instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public abstract class KeyRowsView extends BaseViewHolder {
    public final KeyView[] keys;

    public KeyRowsView(View parent, int totalKeys) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
        KeyView[] temp = new KeyView[totalKeys];
        // Keys are numbered from one, so totalKeys 3 yields keys 1, 2 and 3, and totalKeys 0
        // leaves an empty array.
        for (int i = 0; i < totalKeys; ++i) {
            temp[i] = new KeyView(parent, i + 1, null, 4, null);
        }
        keys = temp;
    }

    @Override
    public void reset() {
        KeyView[] temp = keys;
        for (KeyView key : temp) {
            key.reset();
        }
    }

    public void layoutKeys(CombinedLoadable[] chars, String alphabet, String alphabetForClickListener, int arrangement, ResultCallback callback, BaseTtsAdActivity host, int blank) {
        Intrinsics.checkNotNullParameter(chars, "chars");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(alphabetForClickListener, "alphabetForClickListener");
        Intrinsics.checkNotNullParameter(callback, "c");

        // Binding is fully delegated, and host and arrangement are passed on without a null check.
        AlphabetList.instance.bindChildren(keys, chars, alphabet, alphabetForClickListener, arrangement, callback, host, blank, 0, 0, 8, 8, 0);
    }
}
