package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An example word for an IPA symbol: the word, its IPA transcription and the language it is from.
 */
public final class LanguageExample implements ItemMarker {
    public final String text;
    public final String ipa;
    public final String language;

    public LanguageExample(String text, String ipa, String language) {
        // A null argument throws at construction, so all three fields are never null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(ipa, "ipa");
        Intrinsics.checkNotNullParameter(language, "language");
        this.text = text;
        this.ipa = ipa;
        this.language = language;
    }
}
