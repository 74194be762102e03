package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * A screen that reads text aloud for the letter lists and detail cards, in the first of the
 * given locales (language tags) that its speech engine supports.
 */
public interface Glossary {

    /**
     * listener receives the progress callbacks for this utterance.
     */
    void speak(CharSequence text, String[] locales, UtteranceProgressListener listener);
}
