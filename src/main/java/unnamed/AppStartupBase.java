package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

/**
 * The system services the keyboard's key-press feedback uses (the audio manager for the click
 * sound, the vibrator for the haptic one). Set up once, from whichever starts first: the input
 * method, or a keyboard settings screen opened while the input method is not running.
 */
public abstract class AppStartupBase {
    public AudioManager audioManager;
    public Vibrator vibrator;

    protected final void start(Context context) {
        // A set audioManager stands for both services, so later calls return and the services are
        // fetched only once.
        if (audioManager != null) {
            return;
        }
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Either service may be null on a device that lacks it.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
