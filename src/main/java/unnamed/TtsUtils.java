package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/** Text-to-speech helpers of the screens that read letters and output aloud. */
public final class TtsUtils {

    private TtsUtils() {
    }

    /** Opens the system's text-to-speech settings. */
    public static Intent ttsSettingsIntent() {
        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
        // NEW_TASK lets a context that is not an activity start the settings screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Queues the text for speaking in the given locale; the listener hears of this utterance only,
     * through the router. Returns the utterance id, or null when the engine refused the text.
     */
    public static String enqueueAndSpeak(TextToSpeech tts, UtteranceProgressListener listener, CharSequence text,
                                         Locale locale, UtteranceListenerRouter router) {
        // Each call gets a fresh random id, so the router can tell this utterance's callbacks from
        // those of any other queued one.
        String utteranceId = UUID.randomUUID().toString();
        if (listener != null) {
            router.register(utteranceId, listener);
        }
        // The router is set as the engine's only listener on every call, and per-utterance
        // listeners are reached through it.
        tts.setOnUtteranceProgressListener(router);
        // The language is switched only when it differs from the engine's current one.
        if (!locale.equals(tts.getLanguage())) {
            tts.setLanguage(locale);
        }
        int result;
        // API 21 added the CharSequence and Bundle overload. Older engines take the utterance id
        // through the params map.
        if (Build.VERSION.SDK_INT >= 21) {
            // QUEUE_ADD appends, so text already queued keeps speaking.
            result = tts.speak(text, TextToSpeech.QUEUE_ADD, new Bundle(), utteranceId);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            result = tts.speak(text.toString(), TextToSpeech.QUEUE_ADD, params);
        }
        if (result != TextToSpeech.SUCCESS) {
            // The listener is dropped so it does not stay registered for an id the engine never
            // queued.
            router.unregister(utteranceId);
            return null;
        }
        return utteranceId;
    }
}
