package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

import net.lorbetix.write.tifinagh.R;

/**
 * Sets up the letter screen's speech engine once its voice data has been checked, and reads the
 * text that was waiting for the engine.
 */
public final class PurchaseHelper {

    private PurchaseHelper() {
    }

    /** The engine is the given package, or the system's default one when it is null. */
    public static TextToSpeech createTextToSpeech(Context context, TextToSpeech.OnInitListener listener, String engine) {
        return new TextToSpeech(context, listener, engine);
    }

    /**
     * Called when the engine has started: reads the waiting text in the first of its locales the
     * engine can speak, or tells the user that the engine could not start.
     */
    public static void onTtsInit(BaseTtsAdActivity activity, int status, CharSequence query, Locale[] locales) {
        TextToSpeech tts = activity.getTts();
        // A failed start and a missing engine show the same message, and nothing is spoken.
        if (status != TextToSpeech.SUCCESS || tts == null) {
            Toast.makeText(activity, R.string.your_system_does_not_support_tts, Toast.LENGTH_LONG).show();
            return;
        }
        // With nothing waiting, the engine is left ready and silent.
        if (query == null || query.length() == 0) {
            return;
        }
        // The locale is chosen by prepareSpeech; the activity then speaks the request in the
        // screen's content view.
        SpeechRequest request = AlphabetList.instance.prepareSpeech(query, tts, locales);
        activity.speakWithOptions(locales, activity.findViewById(android.R.id.content), request, tts, null);
    }
}
