package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;

/**
 * The screen that hosts the letter detail pages: it reads text aloud (as a {@link Glossary}), plays
 * the recorded name of a letter and tells the user when a recording cannot be played.
 */
public interface PlayListener extends Glossary {

    /** Plays the recording at the relative path; returns the id the listener hears it under. */
    String playFile(View anchor, String relativePath, TitledEntry entry, UtteranceProgressListener listener);

    /**
     * Shows txt to the user, for example when a recording cannot be played.
     */
    void showMessage(CharSequence txt);
}
