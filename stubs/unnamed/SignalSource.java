package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for an ad SDK internal: a source of the SDK's ad signals (ReflectiveSignalSource calls the SDK's signal
 * program by name). SignalSession asks for the signals under the get names, which hand on to the collect names.
 */
public interface SignalSource {
    String collectQuickSignal(Context context, String appId);

    String collectClickSignal(Context context, String appId, String clickSignal, View view, Activity activity);

    String collectViewSignal(Context context, String appId, View view, Activity activity);

    void recordTouch(String appId, MotionEvent event) throws ReflectiveCallException;

    default String getSignals(Context context, String appId) {
        return collectQuickSignal(context, appId);
    }

    default String getClickSignals(Context context, String appId, String clickSignal, View view, Activity activity) {
        return collectClickSignal(context, appId, clickSignal, view, activity);
    }

    default String getViewSignals(Context context, String appId, View view, Activity activity) {
        return collectViewSignal(context, appId, view, activity);
    }
}
