package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The title entry of a letter together with its name written in its own script, by which the
 * letter is indexed.
 */
public final class CharacterIndex extends TitledEntry {
    public final String nameInScript;

    public CharacterIndex(boolean isDiacritic, String title, int unicodeDescrIndex, String baseCharacterName, String nameInScript) {
        // -1 and false are the same for every indexed letter; only nameInScript is added.
        super(isDiacritic, title, unicodeDescrIndex, baseCharacterName, -1, false);
        Intrinsics.checkNotNullParameter(nameInScript, "nameInScript");
        this.nameInScript = nameInScript;
    }
}
