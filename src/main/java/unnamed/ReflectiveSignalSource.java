/*
 * Adapts an arbitrary target object to SignalSource by calling its methods by name through
 * reflection. Each collect method starts from a parameter map built by ParamFactory, adds a kind
 * marker and the Android objects, and passes the map to computeSignalBytes. It then returns those
 * bytes wrapped in an EncodedMessage and Base64-encoded. Every public instance method is
 * synchronized on this object, so calls into the target never overlap, and timings and failures go
 * to the Metrics monitor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveSignalSource implements SignalSource {
    public final CachedFile config;
    public final ParamFactory params;
    public final Metrics monitor;
    public final Object target;

    public ReflectiveSignalSource(Object target, CachedFile config, ParamFactory params, Metrics monitor) {
        this.target = target;
        this.config = config;
        this.params = params;
        this.monitor = monitor;
    }

    public final CachedFile getConfig() {
        return config;
    }

    /**
     * getDeclaredMethod finds only methods declared on the target's own class, not inherited ones.
     * A missing method, an exception thrown inside it, or a null result failing the boolean
     * unboxing all surface as ReflectiveCallException 2001.
     */
    public synchronized boolean initialize() throws ReflectiveCallException {
        try { return (boolean) target.getClass()
                .getDeclaredMethod("init")
                .invoke(target);
        } catch (Exception e) { throw new ReflectiveCallException(2001, e);
        }
    }

    public synchronized void closeSession() throws ReflectiveCallException {
        try {
            // Elapsed time is recorded only when close returns normally. A failure skips
            // recordTiming and is rethrown as code 2003.
            long start = System.currentTimeMillis();
            target.getClass()
                .getDeclaredMethod("close")
                .invoke(target);
            long end = System.currentTimeMillis();
            monitor.recordTiming(3001, end - start);
        } catch (Exception e) {
            throw new ReflectiveCallException(2003, e);
        }
    }

    public synchronized int queryLcs() throws ReflectiveCallException {
        try { return (int) target.getClass()
                .getDeclaredMethod("lcs")
                .invoke(target);
        } catch (Exception e) { throw new ReflectiveCallException(2006, e);
        }
    }

    public synchronized void recordTouch(String s, MotionEvent motionEvent) throws ReflectiveCallException {
        try {
            long start = System.currentTimeMillis();
            // This local map shadows the params field. The target receives the touch event under
            // "evt" and a null "aid".
            Map<String, Object> params = new HashMap<>();
            params.put("aid", null);
            params.put("evt", motionEvent);
            target.getClass()
                .getDeclaredMethod("he", Map.class)
                .invoke(target, params);
            long elapsed = System.currentTimeMillis() - start;
            monitor.recordTiming(3003, elapsed);
        } catch (Exception e) { throw new ReflectiveCallException(2005, e);
        }
    }

    /**
     * Returns null when computeSignalBytes fails, because encodeBase64 passes null through. The
     * "f" value distinguishes the three collect methods: "q" here, "c" for clicks and "v" for
     * views.
     */
    public synchronized String collectQuickSignal(Context ctx, String appId) {
        Map<String, Object> map = params.quickParams();
        map.put("f", "q");
        map.put("ctx",  ctx);
        map.put("aid", null);
        byte[] data = computeSignalBytes(null, map);
        return encodeBase64(data);
    }

    public synchronized String collectClickSignal(Context ctx, String appId, String category, View view, Activity act) {
        Map<String, Object> map = params.clickParams();
        map.put("f", "c");
        map.put("ctx", ctx);
        map.put("cs", category);
        map.put("aid", null);
        map.put("view", view);
        map.put("act", act);
        byte[] data = computeSignalBytes(null, map);
        return encodeBase64(data);
    }

    public synchronized String collectViewSignal(Context ctx, String appId, View view, Activity act) {
        Map<String, Object> map = params.viewParams();
        map.put("f", "v");
        map.put("ctx", ctx);
        map.put("aid", null);
        map.put("view", view);
        map.put("act", act);
        byte[] data = computeSignalBytes(null, map);
        return encodeBase64(data);
    }

    /**
     * Unlike the other calls, failures here are not thrown. They are reported with code 2007 and
     * the elapsed time, and null is returned. A successful call records no timing.
     */
    public synchronized byte[] computeSignalBytes(Map<String, String> headers, Map<String, Object> map) {
        long start = System.currentTimeMillis();
        try {
            byte[] signal = (byte[]) target.getClass()
                .getDeclaredMethod("xss", Map.class, Map.class)
                .invoke(target, null, map);
            return signal;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - start;
            monitor.recordFailure(2007, elapsed, e);
            return null;
        }
    }

    /**
     * The payload is copied into the message, which is serialized and encoded with flags 11. That
     * is the Android Base64 combination URL_SAFE, NO_WRAP and NO_PADDING, so the output has no
     * line breaks and no trailing '='.
     */
    public static String encodeBase64(byte[] data) {
        if (data == null) return null;
            EncodedMessage.Builder message = EncodedMessage.newBuilder();
            message.setType(MessageType.DG);
            message.setPayload(ByteString.copyFrom(data));
        return Base64.encodeToString(message.build().toByteArray(), 11);
    }
}
