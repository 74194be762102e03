package unnamed;

import java.lang.ref.SoftReference;
import java.util.Map;

public abstract class BaseKeyboardLayoutLoader
extends KeyboardLoader {
    public BaseKeyboardLayoutLoader(KeyboardLayoutProvider keyboardLayoutProvider, TextsProvider textsTableProvider, ResourceOverrideUtils resourceUtils, SettingsHost settings, Map<KeyboardId, SoftReference<Keyboard>> keyboardCache, UniqueKeysCache uniqueKeysCache) {
        eg5.e(keyboardLayoutProvider, "keyboardLayoutProvider");
        eg5.e(textsTableProvider, "textsTableProvider");
        eg5.e(resourceUtils, "resourceUtils");
        eg5.e(settings, "settings");
        eg5.e(keyboardCache, "keyboardCache");
        eg5.e(uniqueKeysCache, "uniqueKeysCache");
        // Remaining constructor arguments are left to their defaults.
        super(resourceUtils, textsTableProvider, keyboardLayoutProvider, settings, keyboardCache, uniqueKeysCache, null, null, null, null, null, null, null, null, null, null, null, false, 131008, null);
    }

    @Override
    public void initialize(SubtypeHelper subtypeHelper, PlaybackCallback playbackCallback, ViewCallback latinIme, ImeController imeController) {
        eg5.e(subtypeHelper, "");
        eg5.e(playbackCallback, "");
        eg5.e(latinIme, "latinIme");
        eg5.e(imeController, "rimm");
        this.setSubtypeHelper(subtypeHelper);
        this.setCurrentSubtype(subtypeHelper.getCurrentSubtype());
        this.setPlaybackCallback(playbackCallback);
        this.setPlaybackCallback(playbackCallback);
        this.setImeController(imeController);
        this.setLatinIme(latinIme);
    }
}
