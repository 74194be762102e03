/*
 * A word entry type that adds no behaviour of its own: both constructors forward to WordEntry, and
 * the second fills in defaults for any argument whose bit is set in a mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LanguageWordEntry extends WordEntry {

    public LanguageWordEntry(int id, @Nullable String scriptKey, int sheetId, @Nullable TitledEntry item, @Nullable String unicode, int origScriptId, int btnId, @NotNull String[] pronounceWithLanguage, @Nullable LazyValue<String> annotations) {
        super(id, scriptKey, sheetId, item, unicode, origScriptId, btnId, pronounceWithLanguage, annotations);
        Intrinsics.checkNotNullParameter(pronounceWithLanguage, "pronounceWithLanguage");
    }

    /**
     * Each set bit in i swaps one argument for its default: 2 keyBase, 8 item, 16 title and 256
     * annotations become null; 4 scriptKey, 32 oti and 64 font become -1; 128 gives an empty
     * array. For example, i = 6 passes null and -1 for the first two.
     */
    public LanguageWordEntry(int id, String keyBase, int scriptKey, TitledEntry item, String title, int oti, int font, String[] pronounceWithLanguages, LazyValue annotations, int i, DefaultConstructorMarker w) {
        this(id, (i & 2) != 0 ? null : keyBase, (i & 4) != 0 ? -1 : scriptKey,
                (i & 8) != 0 ? null : item,
                (i & 16) != 0 ? null : title, (i & 32) != 0 ? -1 : oti, (i & 64) == 0 ? font : -1, (i & 128) != 0 ? new String[0] : pronounceWithLanguages, (i & 256) != 0 ? null : annotations);
    }
}
