package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for an ad SDK internal: what the SDK asks for the signals it sends with ad requests, clicks and views. */
public interface SignalProvider {
    String getTokenForView(Context context, View view, Activity activity);

    String getTokenForTextSimple(Context context, String clickSignal, View view);

    String getTokenForText(Context context, String clickSignal, View view, Activity activity);

    void onWindowStateChanged(int state, int eventType, int flags);

    void onTouchEvent(MotionEvent event);

    String getSignals(Context context);

    void registerView(View view);
}
