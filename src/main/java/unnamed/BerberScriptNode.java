package unnamed;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A node of the Lybico-Berber script tree that also stands for the variants named in its aliases,
 * so the index files it under each of them.
 */
public final class BerberScriptNode extends Suggestion {
    public final Set<String> aliases;

    public BerberScriptNode(Set<String> aliases, UnicodeSymbol2 letter, Suggestion[] descendants, String note, boolean primary, boolean enabled, boolean hidden) {
        // The fourth argument to Suggestion is always true for these nodes.
        super(letter, descendants, note, true, primary, enabled, hidden);
        Intrinsics.checkNotNullParameter(aliases, "aliases");
        this.aliases = aliases;
    }

    // Default-argument constructor: bits 16, 32 and 64 default primary, enabled and hidden as
    // Suggestion does.
    public BerberScriptNode(Set<String> aliases, UnicodeSymbol2 letter, Suggestion[] descendants, String note, boolean primary, boolean enabled, boolean hidden, int mask, DefaultConstructorMarker marker) {
        // Unlike primary and enabled, hidden defaults to true, so a node built with all defaults
        // is hidden.
        this(aliases, letter, descendants, note, (mask & 16) != 0 ? false : primary, (mask & 32) != 0 ? false : enabled, (mask & 64) != 0 ? true : hidden);
    }

    public final Set<String> getAliases() {
        return this.aliases;
    }
}
