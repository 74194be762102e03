/*
 * Sets up a keyboard loader from a layout spec, a texts table, a resource override helper,
 * settings and two caches, and later binds it to the running input method. The constructor
 * forwards its six arguments to KeyboardLoader and leaves the rest at their defaults. initialize
 * must be called afterwards, with the subtype helper, playback callback, view callback and IME
 * controller, before the loader has a current subtype or a controller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.SoftReference;
import java.util.Map;

public abstract class BaseKeyboardLayoutLoader
extends KeyboardLoader {
    public BaseKeyboardLayoutLoader(LayoutSpec keyboardLayoutProvider, TextsProvider textsTableProvider, ResourceOverrideUtils resourceUtils, SettingsHost settings, Map<Keyboard, SoftReference<Keyboard2>> keyboardCache, UniqueKeysCache uniqueKeysCache) {
        // Remaining constructor arguments are left to their defaults.
        super(resourceUtils, textsTableProvider, keyboardLayoutProvider, settings, keyboardCache, uniqueKeysCache, null, null, null, null, null, null, null, null, null, null, null, false, 131008, null);
        Intrinsics.checkNotNullParameter(keyboardLayoutProvider, "keyboardLayoutProvider");
        Intrinsics.checkNotNullParameter(textsTableProvider, "textsTableProvider");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(keyboardCache, "keyboardCache");
        Intrinsics.checkNotNullParameter(uniqueKeysCache, "uniqueKeysCache");
    }

    @Override
    public void initialize(SubtypeHelper subtypeHelper, PlaybackCallback playbackCallback, ViewCallback latinIme, ImeController imeController) {
        Intrinsics.checkNotNullParameter(subtypeHelper, "");
        Intrinsics.checkNotNullParameter(playbackCallback, "");
        Intrinsics.checkNotNullParameter(latinIme, "latinIme");
        Intrinsics.checkNotNullParameter(imeController, "rimm");
        this.setSubtypeHelper(subtypeHelper);
        // The current subtype is read from the helper once, here, so it is a snapshot taken at
        // initialization.
        this.setCurrentSubtype(subtypeHelper.getCurrentSubtype());
        this.setPlaybackCallback(playbackCallback);
        this.setPlaybackCallback(playbackCallback);
        this.setImeController(imeController);
        this.setLatinIme(latinIme);
    }
}
