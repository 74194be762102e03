package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chart row for a named entry that is not a word: the entry, the row's code, the script it is
 * shown in, its title, and an alternate merged into the row (null for none).
 */
public final class TitledWordRequest extends LanguageWordEntry {
    public final NamedEntry named;
    public final String title;
    public final NamedEntry alternate;

    public TitledWordRequest(NamedEntry named, int code, String scriptName, String title, NamedEntry alternate) {
        // named.getIndex() runs before the null check, so a null entry fails here with a
        // NullPointerException rather than the check's message.
        super(code, scriptName, named.getIndex(), named, title, -1, -1, new String[0], null);
        Intrinsics.checkNotNullParameter(named, "named");
        this.named = named;
        this.title = title;
        this.alternate = alternate;
    }

    /** Bit 16 leaves the alternate null. */
    public TitledWordRequest(NamedEntry named, int code, String scriptName, String title, NamedEntry alternate, int mask, DefaultConstructorMarker marker) {
        // Only bit 16, the alternate, is read from the mask.
        this(named, code, scriptName, title, (mask & 16) != 0 ? null : alternate);
    }
}
