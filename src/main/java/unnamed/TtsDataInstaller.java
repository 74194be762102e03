package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import net.lorbetix.write.tifinagh.R;

/** Sends the user to the speech engine's voice-data installer when the data check failed. */
public final class TtsDataInstaller {

    private TtsDataInstaller() {
    }

    public static void install(Activity activity) {
        Intent intent = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        // startActivity throws ActivityNotFoundException when nothing handles the install action.
        // It is caught so the user sees a long toast instead of a crash.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.your_system_does_not_support_tts, Toast.LENGTH_LONG).show();
        }
    }
}
