/*
 * Immutable value object for one speech request: the text to speak, a locale and a flush flag. The
 * text must be non-null, but the locale may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class SpeechRequest {

    public final CharSequence text;

    public final Locale locale;

    public final boolean flush;


    public final Locale getLocale() {
        return this.locale;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final boolean isFlush() {
        return this.flush;
    }

    public SpeechRequest(
            CharSequence textToSpeak, Locale locale, boolean flush) {
        Intrinsics.checkNotNullParameter(textToSpeak, "textToSpeak");
        this.text = textToSpeak;
        this.locale = locale;
        this.flush = flush;
    }
}
