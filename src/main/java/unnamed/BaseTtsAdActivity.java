package unnamed;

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
}
