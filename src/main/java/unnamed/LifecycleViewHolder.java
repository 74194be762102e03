/*
 * View holder that owns a lazily created LifecycleRegistry and drives it through its own events.
 * It is created on construction, started and resumed by startLifecycle, and stopped by unbind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Implements [LifecycleOwner] and provides further callbacks for lifecycle events.
 */
public abstract class LifecycleViewHolder extends BaseViewHolder2 implements LifecycleOwner {

    public LifecycleRegistry lifecycleRegistry;

    public LifecycleViewHolder(@NonNull View parent) {
        super(parent);
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void unbind() {
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    @NonNull
    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry registry = lifecycleRegistry;
        // Creates the registry on first access, so the constructor and any other caller can send
        // events before the field is set.
        return registry == null ? createLifecycleRegistry() : registry;
    }

    @NonNull
    public final LifecycleRegistry createLifecycleRegistry() {
        return lifecycleRegistry = new LifecycleRegistry(this);
    }

    public final void startLifecycle() {
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
        // ON_START has to come before ON_RESUME. A later ON_STOP from unbind makes
        // LifecycleRegistry pass observers through ON_PAUSE first.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
}
