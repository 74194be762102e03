package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for an ad SDK internal: what the signal session's parts make their service clients from. */
public final class SignalClientFactory {
    public final Context context;
    public final Executor executor;
    public final Metrics metrics;
    public final SignalOptions options;

    private SignalClientFactory(Context context, Executor executor, Metrics metrics, SignalOptions options) {
        this.context = context;
        this.executor = executor;
        this.metrics = metrics;
        this.options = options;
    }

    public static SignalClientFactory create(Context context, Executor executor, Metrics metrics, SignalOptions options) {
        return new SignalClientFactory(context, executor, metrics, options);
    }
}
