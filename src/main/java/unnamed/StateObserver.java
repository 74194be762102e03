/*
 * Forwards the string of each TextEditState into a MediatorLiveData, skipping updates whose text
 * equals the current value so observers see only real changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class StateObserver implements Observer<TextEditState> {
    /**
     * Starts true so the first state is always forwarded, even when its text equals the mediator's
     * current value.
     */
    public boolean initialized = true;
    public final MediatorLiveData<CharSequence> textLiveData;

    @Override
    public void onChanged(TextEditState t) {
        Intrinsics.checkNotNullParameter(t, "t");
        CharSequence text = t.getStr();
        CharSequence current = (CharSequence)this.textLiveData.getValue();
        // A null current value always takes the new text; after the first update, only a differing
        // string is set.
        if (this.initialized || current == null || !Intrinsics.areEqual(current, text)) {
            this.initialized = false;
            this.textLiveData.setValue(text);
        }

    }

    public StateObserver(MediatorLiveData<CharSequence> textLiveData) {
        this.textLiveData = textLiveData;
    }
}
