package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A piece of a phoneme description given as plain text, drawn in a given font and style.
 */
public class TextPhonemeSpan extends StylePhonemeSpan {
    public final String text;

    public TextPhonemeSpan(String text, int font, int style) {
        super(font, style);
        // Checked after super() because nothing may come before that call; a null text still fails
        // before it is stored.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    // Default-argument constructor: mask bit 2 defaults the font, bit 4 the style, to 0.
    public TextPhonemeSpan(String text, int font, int style, int mask, DefaultConstructorMarker marker) {
        this(text, (mask & 2) != 0 ? 0 : font, (mask & 4) != 0 ? 0 : style);
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        // The span prints as its bare text, without font or style.
        return this.text;
    }
}
