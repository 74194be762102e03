/*
 * Represents a character range of a source sequence and turns it into a String on first content
 * access. The string is cached, and the source reference is then dropped. All content reads go
 * through getUnicode, so once cached, the range fields no longer affect the text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubstringMatch implements KeyType {
    public CharSequence source;
    public final int start;
    public int end;
    public String cachedText;

    /**
     * When text is given, it becomes the cached value and the source is dropped at once.
     */
    public SubstringMatch(CharSequence rawText, int startIndex, int endIndex, String text) {
        this.source = rawText;
        this.start = startIndex;
        this.end = endIndex;
        this.cachedText = text;
        if (this.cachedText != null) {
            this.source = null;
        }
    }

    public SubstringMatch(CharSequence rawText, int startIndex, int endIndex) {
        this(rawText, startIndex, endIndex, null);
    }

    /**
     * Bit 8 of mask marks text as omitted, so null is passed on in its place.
     */
    public SubstringMatch(CharSequence rawText, int startIndex, int endIndex, String text, int mask, DefaultConstructorMarker marker) {
        this(rawText, startIndex, endIndex, (mask & 8) != 0 ? null : text);
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    /**
     * Reports the end field, and materialize uses it as the number of characters to copy from
     * start.
     */
    @Override
    public final int length() {
        return getEnd();
    }

    /**
     * Indexes into the materialized string, building it on the first call.
     */
    public char charAtOffset(int index) {
        return getUnicode().charAt(index);
    }

    @Override
    public final char charAt(int index) {
        return charAtOffset(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return getUnicode().subSequence(start, end);
    }

    @Override
    public String getUnicode() {
        String str = this.cachedText;
        return str != null ? str : materialize();
    }

    public final String materialize() {
        CharSequence charSequence = this.source;
        // source is null only after caching, and this path runs only when nothing is cached. A
        // match built with neither source nor text fails here.
        Intrinsics.checkNotNull(charSequence);
        String subSequence = charSequence.subSequence(getStart(), getStart() + length()).toString();
        this.cachedText = subSequence;
        // Clearing source after caching makes cachedText the only content from now on.
        this.source = null;
        return subSequence;
    }

    public String toString() {
        return getUnicode();
    }
}
