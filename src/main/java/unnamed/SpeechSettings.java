package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * The progress listener a pronunciation row hands over with its text: the row waits for nothing,
 * so the start, end and failure of the utterance need no action.
 */
public final class SpeechSettings extends UtteranceProgressListener {

    /**
     * UtteranceProgressListener requires all three methods. Nothing here reacts to any utterance.
     */
    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
    }

    @Override
    public void onError(String utteranceId) {
    }
}
