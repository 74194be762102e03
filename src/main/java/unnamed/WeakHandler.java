/*
 * Android Handler bound to the given Looper that holds its target only weakly, so getReference
 * returns null once the target has been garbage collected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {

    public final WeakReference<T> reference;

    public WeakHandler(T t, Looper looper) {
        super(looper);
        Intrinsics.checkNotNullParameter(looper, "looper");
        this.reference = new WeakReference<>(t);
    }

    public final T getReference() {
        return this.reference.get();
    }
}
