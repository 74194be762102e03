/*
 * Holds an alphabet for a language: its name, position, alphabet string and an optional display
 * name, with a fixed view type of 12. The masked constructor replaces the display name with null
 * when bit 16 is set, then defers to the main constructor. The main constructor rejects a null
 * name, alphabet or title.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanguageAlphabet implements AlphabetBase {
    public final NamedEntry displayName;
    public final String alphabet;
    public final int index;
    public final int maxLength;
    public final NamedEntry name;

    public LanguageAlphabet(NamedEntry name2, int index2, String alphabet2, String title, NamedEntry displayName2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 16 passes null as the display name whatever displayName2 held, while
        // a mask of 0 keeps displayName2.
        this(name2, index2, alphabet2, title, (i & 16) != 0 ? null : displayName2);
    }

    public final NamedEntry getName() {
        return this.name;
    }

    public final NamedEntry getDisplayName() {
        return this.displayName;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getAlphabet() {
        return this.alphabet;
    }

    @Override
    public int getViewType() {
        // Returns the constant 12 set in the constructor, not a value from the arguments.
        return this.maxLength;
    }

    public LanguageAlphabet(NamedEntry name2, int index2, String alphabet2, String title, NamedEntry displayName2) {
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(alphabet2, "alphabet");
        Intrinsics.checkNotNullParameter(title, "title");
        this.name = name2;
        this.index = index2;
        this.alphabet = alphabet2;
        // displayName is the only reference field here that may be null; name and alphabet were
        // null-checked above.
        this.displayName = displayName2;
        this.maxLength = 12;
    }
}
