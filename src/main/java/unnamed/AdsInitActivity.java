/*
 * Enables ads through AdsSettings and starts the Mobile Ads SDK. When initialization completes, it
 * reports each adapter whose state is not READY, passing logDebug a line with the adapter's name,
 * description, state and latency in seconds. logDebug hands the message, with a fixed prefix, to
 * AndroidTextUtilsKt.reportError on a coroutine scope that is built fresh for each call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public abstract class AdsInitActivity extends android.app.Application {
    public final CoroutineScope getCoroutineScope() {
        // A supervisor job keeps one failed child coroutine from cancelling the others in the
        // scope, and the main dispatcher runs them on the UI thread.
        Job job = SupervisorKt.SupervisorJob(null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoroutineContext plus = job.plus(Dispatchers.getMain());
        return CoroutineScopeKt.CoroutineScope(plus);
    }

    public final void logDebug(String message) {
        AndroidTextUtilsKt.reportError(getCoroutineScope(), Intrinsics.stringPlus("<tifinagh239/\u00e3d> ", message), null);
    }

    public final void initializeAds() {
        AdsSettings.setEnabled(true);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus status) {
                Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
                Intrinsics.checkNotNullExpressionValue(statusMap, "status.adapterStatusMap");
                AdsInitActivity activity = AdsInitActivity.this;

                for (Map.Entry<String, AdapterStatus> entry : statusMap.entrySet()) {
                    AdapterStatus adapterStatus = entry.getValue();
                    AdapterStatus.State adapterState = adapterStatus.getInitializationState();

                    // READY adapters are skipped, so nothing is reported when every adapter
                    // started.
                    if (adapterState == AdapterStatus.State.READY) {
                        continue;
                    }

                    // Latency is divided by 1000 as a float, so 2500 prints as 2.5s.
                    activity.logDebug(entry.getKey() + " (" + adapterStatus.getDescription() +
                            ") was not ready (" + adapterState + ") after " +
                            (adapterStatus.getLatency() / 1000.0f) + "s");
                }
            }
        });
    }
}
