package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * View model of the main screen: the typed text, the colours of the output, and the counters that
 * decide when the review nag and the hints show.
 */
public class MainViewModel extends TransliterationViewModel {

    public final MutableLiveData<CharSequence> inputText = new MutableLiveData<>();
    public int screenActions;
    public int appOpenCount;
    public boolean showIntro = true;
    public boolean transcribing;
    public int textColor;
    public int backgroundColor;

    public MainViewModel(Application app) {
        super(app);
        appOpenCount = getPrefs().getInt("APP_OPEN_COUNT", 0);
        textColor = PrefsKt.getTextColor(getPrefs());
        backgroundColor = PrefsKt.getBackgroundColor(getPrefs());
    }

    /** Counts this start of the app and returns the new count, for the caller to store. */
    public int incrementAppOpenCount() {
        appOpenCount++;
        return appOpenCount;
    }

    public int getAppOpenCount() {
        return appOpenCount;
    }

    /** The number of times the main screen was opened, counted by the activity. */
    public void showLanguageHint(int screenActions) {
        this.screenActions = screenActions;
    }

    /** Whether the review nag may show. */
    public boolean isShowIntro() {
        return showIntro;
    }

    public void setShowIntro(boolean showIntro) {
        this.showIntro = showIntro;
    }

    /** Whether the keyboard advertisement card is on. */
    public boolean isTranscribing() {
        return transcribing;
    }

    public void setTranscribing(boolean transcribing) {
        this.transcribing = transcribing;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public LiveData<CharSequence> inputText() {
        return inputText;
    }

    /** Hands text shared from another app (or any thread) to the input field. */
    public void postInputText(CharSequence text) {
        inputText.postValue(text);
    }

    /** Under memory pressure the finished transliteration is dropped; it is rebuilt from the input. */
    public void onAction(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            transcription.setValue(null);
        }
    }
}
