package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.lorbetix.write.tifinagh.R;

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
        // A colour counts as default when its preference string is empty or not stored.
        defaultTextColor = getPrefs().getString("text_color", "").isEmpty();
        defaultBackground = getPrefs().getString("background_color", "").isEmpty();
    }

    /** Counts this start of the app and returns the new count, for the caller to store. */
    public int incrementAppOpenCount() {
        // Only the field changes; the caller writes the count to APP_OPEN_COUNT, which the
        // constructor reads on the next start.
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
        // postValue may be called from any thread; the value lands on the main thread later, and
        // of several quick posts only the last is kept.
        inputText.postValue(text);
    }

    // ~~~ Translation pipeline

    /** The text typed into the input field, as last handed over by the screen. */
    private CharSequence input = "";
    /** Counts translation requests so that a slower, older run never overwrites a newer result. */
    private volatile int generation;
    /**
     * One worker thread, so runs start in submission order; onCleared shuts it down.
     */
    private final ExecutorService translator = Executors.newSingleThreadExecutor();
    /** The chosen word separator with its index in the separator preference, or null for a space. */
    private Pair<Integer, LanguageEntry> wordSeparator;
    private MappingHost mappingHost;
    private TypefaceProvider typefaces;
    public boolean defaultTextColor;
    public boolean defaultBackground;

    public void setInput(CharSequence text) {
        // Copied to a String so later edits of a mutable text cannot change what a queued run
        // reads.
        input = text.toString();
    }

    /** Transliterates the input from the input language into the output alphabet off the main thread. */
    public void translate() {
        // All inputs are read here on the calling thread; later changes to the host, selection or
        // text don't reach this run.
        final CharSequence text = input;
        // ++ on a volatile is not atomic, so translate and clearTranslation stay on one thread;
        // the worker only reads generation.
        final int run = ++generation;
        final LetterMode options = createOptions();
        final MappingHost host = mappingHost;
        // Both lookups are keyed by the input language; with no host they stay null.
        final Map<String, KeyValuePair> fixedDictionary = host != null ? host.getTranslators().get(options.getRomanization()) : null;
        final Set<String> unfindable = host != null ? host.getLanguageSets().get(options.getRomanization()) : null;
        translator.execute(() -> {
            // With no host, this is plain transliteration without dictionaries. A missing language
            // set is passed on as an empty set.
            TextSource3 result = host == null ? Transliterator.transliterate(text, options, null)
                    : transcribe(host, text, options, fixedDictionary, unfindable != null ? unfindable : Collections.<String>emptySet());
            // Only the newest request posts; a run overtaken by a later translate or
            // clearTranslation drops its result.
            if (run == generation) {
                transcription.postValue(toResult(result));
            }
        });
    }

    /**
     * The input language's dictionary words are looked up through the host (which starts a missing
     * dictionary's download) and the rest is transliterated as usual. The screen lays out the
     * result itself, so only the transliteration is kept.
     */
    private TextSource3 transcribe(MappingHost host, CharSequence text, LetterMode options,
                                   Map<String, KeyValuePair> fixedDictionary, Set<String> unfindable) {
        try {
            // runBlocking holds the worker until computeTranscription ends; it is reached only
            // from the translator thread, never the main thread.
            LaidOutResult laidOut = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    TranscriptorHelpersKtKt.computeTranscription(host, options.getRomanization(), options.getPhoneme(), text.toString(),
                            options, new TextStyles.SpanStyle(), typefaces, fixedDictionary, unfindable, cont));
            return laidOut.getOutput();
        } catch (InterruptedException e) {
            // Restores the interrupt flag (set, for example, by shutdownNow), then falls back to
            // plain transliteration.
            Thread.currentThread().interrupt();
            return Transliterator.transliterate(text, options, null);
        }
    }

    /** The host of the output list's dictionary maps, and the typefaces of the screen. */
    public void setMappingHost(MappingHost host, TypefaceProvider typefaces) {
        this.mappingHost = host;
        this.typefaces = typefaces;
    }

    public void clearTranslation() {
        // Bumps the generation so a run still in flight cannot post over the cleared value.
        generation++;
        transcription.setValue(null);
    }

    public LiveData<TransliterationResult2> translation() {
        return transcription;
    }

    private LetterMode createOptions() {
        String output = getOutputLang();
        // A chosen word divider stands in for the spaces as it is, so it goes in as a spacing entry
        // (EventFactory.createPunctuationTransliteration keeps the source's own character for any other).
        LanguageEntry chosen = wordSeparator != null ? wordSeparator.getSecond() : null;
        // A pair whose second is null also falls back to the English letter's source.
        LanguageEntry separator = chosen != null ? new LanguageEntry(chosen.getLetter(), chosen.isEnabled(), chosen.getUnicode(), true)
                : LetterRegistry.englishLetter.getSource();
        // The description names the dialect whose letter forms are used; an alphabet with none chosen is its own.
        String chosenDialect = getDialect(output);
        String dialect = chosenDialect != null ? chosenDialect : output;
        // The output name is both phoneme and alphabet; the input language goes in as
        // romanization, which translate uses to key its lookups.
        return new LetterMode(output, output, getInputLang(), separator, isSpecialCharsEnabled(output), isLanguageEnabled(output), dialect, null, false, false);
    }

    private static TransliterationResult2 toResult(TextSource3 r) {
        // Passed through when already a TransliterationResult2; else copied, with the
        // transliteration added once more as a String.
        if (r instanceof TransliterationResult2) {
            return (TransliterationResult2) r;
        }
        return new TransliterationResult2(r.getOptions(), r.getSource(), r.getSharedText(), r.getTranslit(), r.getTranslit().toString(),
                r.getTransliterationEvents(), r.getSpans(), r.getSourceEvents(), r.getTargetEvents());
    }

    public void setWordSeparator(Pair<Integer, LanguageEntry> separator) {
        wordSeparator = separator;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public boolean usesDefaultTextColor() {
        return defaultTextColor;
    }

    public void setDefaultTextColor(boolean isDefault) {
        defaultTextColor = isDefault;
    }

    public boolean usesDefaultBackground() {
        return defaultBackground;
    }

    public void setDefaultBackground(boolean isDefault) {
        defaultBackground = isDefault;
    }

    /** Saves the typed text so it is there again on the next start. */
    public void saveInput(SharedPreferences.Editor editor, String text) {
        // Only puts the text; the caller commits or applies the editor.
        editor.putString("KEY_INPUT_TEXT", text);
    }

    // ~~~ Language options of the input and output spinners

    public final MutableLiveData<List<LanguageOption>> languageOptions = new MutableLiveData<>(Collections.emptyList());
    /**
     * Null until restoreState or a select call; sourcePosition and targetPosition then report 0.
     */
    public final MutableLiveData<KeyboardProvider<LanguageOption>> sourceSelection = new MutableLiveData<>();
    public final MutableLiveData<KeyboardProvider<LanguageOption>> targetSelection = new MutableLiveData<>();
    /** A locked option the user picked, applied once the full version is verified. */
    private KeyboardProvider<LanguageOption> pendingSource;
    private KeyboardProvider<LanguageOption> pendingTarget;

    public void setLanguageOptions(List<LanguageOption> options) {
        languageOptions.setValue(options);
    }

    public List<LanguageOption> languageOptions() {
        return languageOptions.getValue();
    }

    public LiveData<List<LanguageOption>> languageOptionsData() {
        return languageOptions;
    }

    public LiveData<KeyboardProvider<LanguageOption>> sourceSelection() {
        return sourceSelection;
    }

    public LiveData<KeyboardProvider<LanguageOption>> targetSelection() {
        return targetSelection;
    }

    public KeyboardProvider<LanguageOption> getFromLanguageOptions() {
        return sourceSelection.getValue();
    }

    public KeyboardProvider<LanguageOption> getToLanguageOptions() {
        return targetSelection.getValue();
    }

    public int sourcePosition() {
        KeyboardProvider<LanguageOption> selection = sourceSelection.getValue();
        return selection == null ? 0 : selection.getIndex();
    }

    public int targetPosition() {
        KeyboardProvider<LanguageOption> selection = targetSelection.getValue();
        return selection == null ? 0 : selection.getIndex();
    }

    /** The position of the option with this key in the option list, or 0 when it is not listed. */
    public int positionOf(String key) {
        List<LanguageOption> options = languageOptions();
        // The first match by getAlph wins; 0 for an unknown key means the first option, not
        // "none".
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getAlph().equals(key)) {
                return i;
            }
        }
        return 0;
    }

    /** Makes the option the input language and stores it as the "pref_input" preference. */
    public void selectSource(String key, int position) {
        // apply writes the preference in the background; the selection updates at once.
        getPrefs().edit().putString("pref_input", key).apply();
        // optionAt gives null for a position outside the list, so the selection's value can be
        // null.
        sourceSelection.setValue(new KeyboardProvider<>(position, optionAt(position)));
    }

    /** Makes the option the output alphabet and stores it as the "pref_alphabet" preference. */
    public void selectTarget(String key, int position) {
        getPrefs().edit().putString("pref_alphabet", key).apply();
        targetSelection.setValue(new KeyboardProvider<>(position, optionAt(position)));
    }

    private LanguageOption optionAt(int position) {
        List<LanguageOption> options = languageOptions();
        return position >= 0 && position < options.size() ? options.get(position) : null;
    }

    public void setPendingSource(KeyboardProvider<LanguageOption> pending) {
        pendingSource = pending;
    }

    public void setPendingTarget(KeyboardProvider<LanguageOption> pending) {
        pendingTarget = pending;
    }

    /** Applies the locked options picked before the full version was verified. */
    public void applyPremium() {
        KeyboardProvider<LanguageOption> source = pendingSource;
        KeyboardProvider<LanguageOption> target = pendingTarget;
        // Cleared before applying, so a second call does nothing.
        pendingSource = null;
        pendingTarget = null;
        if (source != null) {
            // Goes through selectSource, so the choice is written to the preferences as well.
            selectSource(source.getValue().getAlph(), source.getIndex());
        }
        if (target != null) {
            selectTarget(target.getValue().getAlph(), target.getIndex());
        }
    }

    /**
     * Selects the stored input language and output alphabet in a new option list; an option that
     * needs the full version falls back to the first free one when it is not verified.
     */
    public void restoreState(SharedPreferences prefs, List<LanguageOption> options, boolean premium) {
        String text = prefs.getString("KEY_INPUT_TEXT", null);
        // Stored text only fills an empty field; text already there is kept.
        if (text != null && inputText.getValue() == null) {
            inputText.setValue(text);
        }
        // positionOf searches languageOptions, not options, so the same list must be set with
        // setLanguageOptions first or the positions may not match.
        sourceSelection.setValue(available(options, positionOf(getInputLang()), premium));
        targetSelection.setValue(available(options, positionOf(getOutputLang()), premium));
    }

    private static KeyboardProvider<LanguageOption> available(List<LanguageOption> options, int position, boolean premium) {
        if (options.isEmpty()) {
            return null;
        }
        // getFlag marks an option that needs the full version.
        if (premium || !options.get(position).getFlag()) {
            return new KeyboardProvider<>(position, options.get(position));
        }
        for (int i = 0; i < options.size(); i++) {
            if (!options.get(i).getFlag()) {
                return new KeyboardProvider<>(i, options.get(i));
            }
        }
        // All options are locked and there is no full version: the first is chosen anyway.
        return new KeyboardProvider<>(0, options.get(0));
    }

    /** The bubble offered under letter-to-letter input: the default input language. */
    public List<String> letterToLetterLanguages() {
        return Collections.singletonList(getApplication().getString(R.string.pref_primary_lang_default));
    }

    /** The bubble offered under any other input language: letter-to-letter conversion. */
    public List<String> defaultSecondaryLanguages() {
        return Collections.singletonList("LetterToLetter");
    }

    /** Under memory pressure the finished transliteration is dropped; it is rebuilt from the input. */
    public void onAction(int level) {
        // Levels from TRIM_MEMORY_RUNNING_LOW (10) up, such as UI_HIDDEN (20) or BACKGROUND (40),
        // drop the result.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            // generation is not bumped here, so a run still in flight may post its result
            // afterwards.
            transcription.setValue(null);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdownNow discards queued runs and interrupts the running one.
        translator.shutdownNow();
    }
}
