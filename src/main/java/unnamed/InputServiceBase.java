package unnamed;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * An input method service with a lifecycle, so LiveData can be observed and coroutines scoped to
 * it: created in onCreate, started while the input view is shown, destroyed in onDestroy.
 */
public abstract class InputServiceBase extends InputMethodService implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate() {
        // The registry reaches CREATED before the service's own creation runs.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Going to RESUMED from CREATED dispatches ON_START and then ON_RESUME.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        // From RESUMED this moves back to STARTED by dispatching ON_PAUSE, before the view is torn
        // down.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        super.onFinishInputView(finishingInput);
    }

    /** The most height the keyboard may take: the height of the screen, in pixels. */
    public int getMaxHeight() {
        // This is read on every call, so it follows rotation.
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onDestroy() {
        // Observers see DESTROYED before the service tears itself down.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
