package unnamed;

import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

public interface DictionaryRef {
    void onSpeechStart(String text, TitledEntry entry);

    void onSpeechError(String text);

    /**
     * Returns the id that onStopRequest later receives to stop this utterance.
     */
    String speak(String text, TitledEntry entry, Locale[] locales, UtteranceProgressListener listener);

    /** Stops the speech started by speak under the given id; a listener that speaks nothing stoppable ignores it. */
    default void onStopRequest(String utteranceId) {
    }
}
