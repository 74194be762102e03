package net.lorbetix.write;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the store of the activity it belongs to. */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {

    private final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        // Read at call time. The store survives configuration changes, so the view models kept in
        // it do too.
        return activity.getViewModelStore();
    }
}
