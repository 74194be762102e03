package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class InitialValueWrapper extends MutableLiveData<TextSegment> {
    public InitialValueWrapper(TextSegment initial) {
        Intrinsics.checkNotNull(initial, "initial");
        super(initial);
    }
    
    @Override
    public String toString() {
        throw new IllegalStateException("toString() not allowed");
    }
}
