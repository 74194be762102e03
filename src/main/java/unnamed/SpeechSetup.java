/*
 * Shows a short toast, then starts the speech engine's voice-data check on the fragment with
 * request code 1203, so the result comes back to that fragment's onActivityResult. When that check
 * fails, onTtsInstallFailed hands the fragment's activity to TtsDataInstaller. A null context only
 * suppresses the toasts.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import net.lorbetix.write.tifinagh.R;

/**
 * The main screen's speech set-up: the engine's voice-data check (request 1203, answered in the
 * fragment's onActivityResult) and, when the check fails, the engine's data installer.
 */
public final class SpeechSetup {

    private SpeechSetup() {
    }

    public static void requestTtsInstall(Fragment fragment, Context context) {
        if (context != null) {
            Toast.makeText(context, R.string.tts_initializing, Toast.LENGTH_SHORT).show();
        }
        try {
            fragment.startActivityForResult(new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA), 1203);
        } catch (ActivityNotFoundException e) {
            if (context != null) {
                Toast.makeText(context, R.string.your_system_does_not_support_tts, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void onTtsInstallFailed(Fragment fragment) {
        Activity activity = fragment.getActivity();
        // A fragment that is not attached to an activity starts no installer.
        if (activity != null) {
            TtsDataInstaller.install(activity);
        }
    }
}
