package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.util.UUID;

import net.lorbetix.write.tifinagh.R;

/**
 * Base of the app's screens (main, settings, list, detail): the ad, consent, purchase and speech
 * handling of {@link BPFontActivity}, plus the screen's view model and the hooks each screen fills in.
 */
public abstract class BaseTtsAdActivity extends BPFontActivity {

    /** The screen's view model; the settings screen hands it out under this name only. */
    public abstract TtsViewModel getFontViewModel();

    @Override
    public TtsViewModel getViewModel() {
        return getFontViewModel();
    }

    /** Whether letter {@code u} of alphabet {@code a} may be used on this screen. */
    public abstract boolean applyAlphabetQuery(String a, String u);

    public abstract void onSelectionChanged(int qualityIndex, String a, String u);

    /** Binds the screen to the stored preferences once billing is known. */
    public abstract void bindPreferences();

    /** Brings the screen's ads in line with the current purchase state. */
    public abstract void refreshAdState();

    /** The speech engine that answered the voice-data check; null means the system's default. */
    private String ttsEngine;

    /** The player of the letter recording now playing, if any. */
    private MediaPlayer recordingPlayer;

    public String getTtsEngine() {
        return ttsEngine;
    }

    /**
     * Asks the speech engine to check its voice data; the answer comes to onActivityResult under
     * the request code, and the engine is remembered for creating the TextToSpeech.
     */
    public void initializeTtsSpeakerForActivity(int requestCode) {
        Intent intent = new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
        if (info != null && info.activityInfo != null) {
            // The first activity answering the check is remembered and the intent pinned to it, so
            // the result comes from that engine.
            ttsEngine = info.activityInfo.packageName;
            intent.setPackage(ttsEngine);
        }
        Toast.makeText(this, R.string.tts_initializing, Toast.LENGTH_SHORT).show();
        try {
            // With no engine resolved the intent stays implicit and ttsEngine keeps its earlier
            // value; if nothing handles the intent, only the toast tells the user.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.your_system_does_not_support_tts, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plays a letter's recording, whose address AudioUrlsKt builds from the relative path; a
     * recording still playing is stopped first. The listener is not called: the detail pages hand
     * in one whose callbacks all throw (UnimplementedProgressListener).
     */
    public String playFile(View anchor, String relativePath, TitledEntry entry, final UtteranceProgressListener listener) {
        // The id is returned but is not tied to the player.
        final String id = UUID.randomUUID().toString();
        // Only one recording plays at a time: the previous player is released before the new one
        // is made.
        releaseRecordingPlayer();
        final MediaPlayer player = new MediaPlayer();
        recordingPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            // Callbacks compare with the current player, so a replaced player cannot release its
            // successor.
            if (recordingPlayer == mp) {
                releaseRecordingPlayer();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (recordingPlayer == mp) {
                releaseRecordingPlayer();
            }
            // Returning true keeps MediaPlayer from calling the completion listener after an
            // error.
            return true;
        });
        try {
            player.setDataSource(AudioUrlsKt.toAudioUrl(relativePath));
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            // A bad path or data source releases the player; the id is still returned and nothing
            // plays.
            releaseRecordingPlayer();
        }
        return id;
    }

    public void showMessage(CharSequence txt) {
        Toast.makeText(this, txt, Toast.LENGTH_LONG).show();
    }

    private void releaseRecordingPlayer() {
        MediaPlayer player = recordingPlayer;
        // Cleared before release, so the listeners' identity checks no longer match the released
        // player.
        recordingPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void onDestroy() {
        releaseRecordingPlayer();
        super.onDestroy();
    }
}
