/*
 * Represents a sound symbol identified by its unicode string. Its codepoint serves as the count,
 * the index and the base of an .m4a file name. The constructor derives the index, view type and
 * file name from the codepoint. Language info is looked up by that same codepoint, while equality
 * and hashing use only the unicode string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSymbol implements Measurable {

    public final String unicode;
    public final KeySource degradesTo;

    public final int index;

    public final int version;

    public final String fileName;

    public final int codepoint;
    public final String title;

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    public KeySource getDegradesTo() {
        return this.degradesTo;
    }

    @Override
    public int getCount() {
        return this.codepoint;
    }

    @Override
    public String getTitle() {
        // Falls back to toString, so a symbol with unicode "a" and no title reports /a/.
        return this.title == null ? this.toString() : this.title;
    }


    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public int getViewType() {
        return this.version;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    public AudioSymbol(String unicode, KeySource degradesTo, int codepoint, String title) {
        super();

        this.unicode = unicode;
        this.degradesTo = degradesTo;
        this.codepoint = codepoint;
        this.title = title;
        // A codepoint of -1 is the default; with no title as well, the symbol has neither a number
        // nor a name, so construction fails with an Error.
        if (this.getCount() == -1 && title == null) {
            throw new Error("No title");
        } else {
            this.index = this.getCount();
            // The view type is fixed at 1 for every symbol.
            this.version = 1;
            // Codepoint 42 gives "42.m4a"; a titled symbol left at -1 gives "-1.m4a".
            this.fileName = this.getCount() + ".m4a";
        }
    }

    // Default-argument constructor: flag 4 defaults codepoint to -1, flag 8 defaults title to null
    public AudioSymbol(String unicode, KeySource degradesTo, int codepoint, String title, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        this(unicode, degradesTo, (flags & 4) != 0 ? -1 : codepoint, (flags & 8) != 0 ? null : title);
    }

    @Override
    public IpaInfo infoForLanguage(LanguageSelector provider) {
        return provider.getInfo(this.getCount());
    }


    @Override
    public boolean equals(Object other) {
        // Matches any KeySource by unicode alone, so symbols that differ only in codepoint or
        // title are equal, consistent with hashCode.
        return other instanceof KeySource && Intrinsics.areEqual(((KeySource) other).getUnicode(), this.getUnicode());
    }

    @Override
    public int hashCode() {
        return this.getUnicode().hashCode();
    }

    @Override
    public String toString() {
        return '/' + this.getUnicode() + '/';
    }
}
