package net.lorbetix.write;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the default factory of the activity it belongs to. */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {

    private final ComponentActivity activity;

    public ViewModelFactoryProducer(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Read on each call, not cached, so it is the activity's current factory.
        return activity.getDefaultViewModelProviderFactory();
    }
}
