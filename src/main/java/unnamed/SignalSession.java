/*
 * Builds and holds one session that serves signal strings for views, clicks, touches and the app,
 * backed by a cached config snapshot. A factory method wires one shared config source, two
 * snapshot stores, a snapshot cache and a view tracker, and hands them to the constructor. The
 * flag CONFIG_STORE_ENABLED picks which store is read and written. A snapshot is fetched on the
 * executor, saved to the chosen store, re-read, and applied to the snapshot cache, which supplies
 * the SignalSource used by the token methods. A shared lock and the volatile disabled flag guard
 * how often fetches are scheduled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SignalSession implements SignalProvider {

    /**
     * The singleton set by getInstance, which is its only writer here; it stays null until the
     * first getInstance call.
     */
    public static SignalSession instance;

    /**
     * Each call creates a new cached thread pool, so separate sessions never share fetch threads.
     */
    public static SignalSession create(Context context, Metrics eventLogger, SignalOptions config) {
        return createWithExecutor(context, eventLogger, config, Executors.newCachedThreadPool());
    }

    public static SignalSession createWithExecutor(Context context, Metrics eventLogger, SignalOptions config, Executor scionService) {
        SignalClientFactory providerFactory = SignalClientFactory.create(context, scionService, eventLogger, config);
        SessionClock clock = new SessionClock(context);
        SessionStore sessionStore = new SessionStore(context, clock);
        ViewTracker flags = new ViewTracker(config, providerFactory, sessionStore, clock);
        // Load the config source from the context and the event logger
        ConfigSourceLoader configSourceLoader = new ConfigSourceLoader(context, eventLogger);
        ConfigSource configSource = configSourceLoader.load();
        // One registry is shared by the snapshot cache and by this session's
        // ConfigRefreshCallback, so both sides see the same registrations.
        CallbackRegistry callbackRegistry = new CallbackRegistry();
        LegacyConfigStore configCache = new LegacyConfigStore(context, configSource);
        ConfigStore configCache2 = new ConfigStore(context, configSource);
        SnapshotCache configCache3 = new SnapshotCache(context, flags, eventLogger, callbackRegistry);
        return new SignalSession(context, eventLogger, configCache, configCache2, configCache3, flags, scionService, callbackRegistry, configSource);
    }

    /**
     * Only the first call builds the session, so the key and logging flag of later calls are
     * ignored. The lock is the class, which makes concurrent first calls build just one instance.
     */
    public static synchronized SignalSession getInstance(String key, Context context, boolean enableLogging) {
        if (instance == null) {
            SignalOptionsBuilder optionsBuilder = SignalOptions.newBuilder();
            optionsBuilder.setKey(key);
            optionsBuilder.setLoggingEnabled(enableLogging);
            SignalOptions options = optionsBuilder.build();
            ExecutorService executorService = Executors.newCachedThreadPool();
            Metrics eventLogger = Metrics.create(context, executorService);
            instance = createWithExecutor(context, eventLogger, options, executorService);
            // The cached snapshot is applied before the refresh check, so a still-valid cached
            // entry can serve tokens at once and may make a fetch unnecessary.
            instance.loadCachedConfig();
            instance.refreshIfExpired();
        }
        return instance;
    }

    public static Object getLock(SignalSession session) {
        return session.lock;
    }

    /**
     * Returns the value it was given rather than the previous one.
     */
    public static boolean setDisabled(SignalSession session, boolean disabled) {
        session.disabled = disabled;
        return disabled;
    }

    public static boolean isDisabled(SignalSession session) {
        return session.disabled;
    }

    public static void runFetch(SignalSession session) {
        session.fetchConfig();
    }

    public static Metrics getEventLogger(SignalSession session) {
        return session.eventLogger;
    }

    public final Context context;
    public final Metrics eventLogger;
    public final ConfigSource config;
    public final LegacyConfigStore legacyCache;
    public final ConfigStore modernCache;
    public final SnapshotCache cacheManager;
    public final ViewTracker viewReporter;
    public final Executor executor;
    public final ConfigCallback callback;

    public final Object lock = new Object();
    /**
     * Volatile so refreshIfExpired can read it without the lock; while true, no refresh is
     * scheduled.
     */
    public volatile boolean disabled;
    /** UNIX time of the last successful refresh, in seconds. */
    public volatile long lastFetchSeconds = 0L;

    public SignalSession(Context context, Metrics eventLogger,
                  LegacyConfigStore legacyCache, ConfigStore modernCache, SnapshotCache cacheManager,
                  ViewTracker viewReporter, Executor executor,
                  CallbackRegistry callbackRegistry, ConfigSource config) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.legacyCache = legacyCache;
        this.modernCache = modernCache;
        this.cacheManager = cacheManager;
        this.viewReporter = viewReporter;
        this.executor = executor;
        this.config = config;
        this.callback = new ConfigRefreshCallback(this, callbackRegistry);
    }

    /**
     * A missing or expired entry is not applied; only the elapsed time is logged, and token calls
     * keep returning an empty string until a fetch succeeds.
     */
    public synchronized void loadCachedConfig() {
        long startTime = System.currentTimeMillis();
        CachedFile cached = getCachedEntry(CacheSlots.DEFAULT_SLOT);
        if (cached == null || cached.isExpired()) {
            eventLogger.logEvent(4013, System.currentTimeMillis() - startTime);
            return;
        }

        cacheManager.applyEntry(cached);
    }

    public void fetchInBackground() {
        executor.execute(new FetchConfigTask(this));
    }

    /**
     * Runs on the calling thread. It ends early, after logging an event code with the elapsed
     * milliseconds, when the response is empty, lacks an id or payload, matches the current entry,
     * or cannot be stored.
     */
    public void fetchConfig() {
        long startTime = System.currentTimeMillis();
        String appId = null;
        String appInstanceId = null;
        int attestType = CacheSlots.DEFAULT_SLOT;
        CachedFile cached = getCachedEntry(attestType);
        // With no current entry both ids stay null and are passed to the fetch as null.
        if (cached != null) {
            appId = cached.getExpiry().getAppId();
            appInstanceId = cached.getExpiry().getAppInstanceId();
        }

        try {
            int requestCode = 1;
            String failureMessage = "1";
            FetchResponse response = ConfigFetcher.fetch(context, requestCode, config, appId, appInstanceId, failureMessage, eventLogger);

            byte[] keysetBytes = response.snapshotBytes;
            if (keysetBytes == null || keysetBytes.length == 0) {
                eventLogger.logEvent(5009, System.currentTimeMillis() - startTime);
                return;
            }

            ConfigSnapshot freshKeysetProto = ConfigSnapshot.parse(ByteString.copyFrom(keysetBytes), ExtensionRegistry2.getEmptyRegistry());
            // A snapshot is rejected when either expiry id is empty or the payload has no bytes.
            boolean invalidResponse = freshKeysetProto.getExpiryRecord().getAppId().isEmpty() || freshKeysetProto.getExpiryRecord().getAppInstanceId().isEmpty() || freshKeysetProto.getPayload().toByteArray().length == 0;
            boolean malformedResponse = true;
            if (!invalidResponse) {
                malformedResponse = false;
                CachedFile currentKeyset = getCachedEntry(attestType);
                if (currentKeyset != null) {
                    ExpiryRecord currentCacheExpiryRecord = currentKeyset.getExpiry();
                    // If both ids equal those of the stored entry, the flag is set to true even
                    // though the snapshot parsed and was valid. The same skip path is then taken
                    // as for a rejected snapshot.
                    if (currentCacheExpiryRecord != null && freshKeysetProto.getExpiryRecord().getAppId().equals(currentCacheExpiryRecord.getAppId()) && freshKeysetProto.getExpiryRecord().getAppInstanceId().equals(currentCacheExpiryRecord.getAppInstanceId())) {
                        malformedResponse = true; // Nothing to do (no change)
                    }
                }
            }

            if (malformedResponse) {
                eventLogger.logEvent(5010, System.currentTimeMillis() - startTime);
                return;
            }

            ConfigCallback callback = this.callback;
            int hashCacheResponseType = response.responseType;

            boolean success = false;
            // With the flag on, response type 3 replaces the snapshot and type 4 saves it with the
            // callback. Any other type leaves success false and is logged as a store failure.
            if (RegistryHolder.getInstance().getFlag(FlagNames.CONFIG_STORE_ENABLED).booleanValue()) {
                if (hashCacheResponseType == 3) {
                    success = modernCache.replaceSnapshot(freshKeysetProto);
                } else if (hashCacheResponseType == 4) {
                    success = modernCache.saveSnapshot(freshKeysetProto, callback);
                }
            } else {
                success = legacyCache.saveSnapshot(freshKeysetProto, callback);
            }

            if (!success) {
                eventLogger.logEvent(4009, System.currentTimeMillis() - startTime);
                return;
            }

            // Re-reads from the same store that was just written, so the snapshot cache gets the
            // stored entry and not the parsed message. Only after this is the fetch time updated.
            cacheManager.applyEntry(getCachedEntry(attestType));
            // Update internal state
            lastFetchSeconds = System.currentTimeMillis() / 1000L;
        } catch (InvalidProtocolBufferException e) {
            // Only parse failures are caught; exceptions from the fetch call itself reach the
            // caller or the executor.
            eventLogger.logError(4002, System.currentTimeMillis() - startTime, e);
        }
    }

    // Refresh interval: one hour, in seconds.
    private final static long CACHE_REFRESH_SECONDS = 3600;

    /**
     * Checks disabled once without the lock for a fast exit, then again under it. lastFetchSeconds
     * only advances on a full success, so after a failed fetch every later call can schedule
     * another.
     */
    public void refreshIfExpired() {
        if (disabled) {
            return;
        }
        // avoid locking if we don't need to
        synchronized (lock) {
            if (disabled) {
                return;
            }
            // Example: now 10000 s and last fetch 7000 s gives 3000 < 3600, so no fetch. A last
            // fetch of 6000 s gives 4000, so the check proceeds. With the initial 0 this check
            // always passes.
            if (System.currentTimeMillis() / 1000 - lastFetchSeconds < CACHE_REFRESH_SECONDS) {
                return;
            }
            CachedFile currentCache = cacheManager.getCurrentEntry();
            // Refresh in the background when there is no current entry or it expires within the refresh interval.
            if (currentCache != null && !currentCache.expiresWithin(CACHE_REFRESH_SECONDS)) {
                return;
            }
            // The fetch is only queued here, so callers holding the lock never wait on network or
            // storage.
            fetchInBackground();
        }
    }

    /**
     * Reads the flag on every call, so fetchConfig writes and reads the same store only while the
     * flag keeps its value.
     */
    public CachedFile getCachedEntry(int attestType) {
        FlagKey<Boolean> useRocksBackend = FlagNames.CONFIG_STORE_ENABLED;
        Boolean isUseRocksBackend = RegistryHolder.getInstance().getFlag(useRocksBackend);
        return isUseRocksBackend.booleanValue() ? modernCache.getEntry(attestType) : legacyCache.getEntry(attestType);
    }

    @Override
    public String getTokenForView(Context context, View view, Activity activity) {
        refreshIfExpired();
        SignalSource signalSource = cacheManager.getSignalSource();
        if (signalSource != null) {
            long start = System.currentTimeMillis();
            String token = signalSource.getViewSignals(context, null, view, activity);
            // Logs the produced token together with the time taken.
            eventLogger.logEventDetails(5002, System.currentTimeMillis() - start, token, null);
            return token;
        } else {
            return "";
        }
    }

    @Override
    public String getTokenForTextSimple(Context context, String clickSignal, View view) {
        // Passes a null activity to the full text method.
        return getTokenForText(context, clickSignal, view, /* activity= */ null);
    }

    @Override
    public String getTokenForText(Context context, String clickSignal, View view, Activity activity) {
        refreshIfExpired();
        SignalSource signalSource = cacheManager.getSignalSource();
        if (signalSource != null) {
            long start = System.currentTimeMillis();
            String token = signalSource.getClickSignals(context, null, clickSignal, view, activity);
            eventLogger.logEventDetails(5000, System.currentTimeMillis() - start, token, null);
            return token;
        } else {
            return "";
        }
    }

    @Override
    public void onWindowStateChanged(int state, int eventType, int flags) {
        // Do nothing.
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // Unlike the token methods, touches do not trigger a refresh check, and with no loaded
        // source the event is dropped.
        SignalSource signalSource = cacheManager.getSignalSource();
        if (signalSource != null) {
            try {
                signalSource.recordTouch(null, event);
            } catch (ReflectiveCallException e) {
                // Logged with its own error code and -1 as the duration, since no time is measured
                // here.
                eventLogger.logError(e.getErrorCode(), -1L, e);
            }
        }
    }

    @Override
    public String getSignals(Context context) {
        refreshIfExpired();
        SignalSource signalSource = cacheManager.getSignalSource();
        if (signalSource != null) {
            long start = System.currentTimeMillis();
            String signal = signalSource.getSignals(context, null);
            eventLogger.logEventDetails(5001, System.currentTimeMillis() - start, signal, null);
            return signal;
        } else {
            return "";
        }
    }

    @Override
    public void registerView(View view) {
        // Delegates to the view tracker, which was built with the same options, client factory,
        // store and clock.
        viewReporter.trackView(view);
    }
}
