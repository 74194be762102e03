/*
 * Holds an IPA key source together with transliteration and transcription string arrays and
 * exposes them through CharacterRef.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IpaTransliterations implements CharacterRef {
    public final KeySource ipa;
    public final String[] transliterations;
    public final String[] transcriptions;

    public IpaTransliterations(KeySource ipa, String... strArr) {
        Intrinsics.checkNotNullParameter(ipa, "ipa");
        Intrinsics.checkNotNullParameter(strArr, "transliterations");
        this.ipa = ipa;
        this.transliterations = strArr;
        // With the varargs form, both fields hold the same array, so getTranscriptions and
        // getTransliterations return one object.
        this.transcriptions = strArr;
    }

    /**
     * Use this form when transcriptions differ from transliterations.
     */
    public IpaTransliterations(KeySource ipa, String[] strArr, String[] strArr2) {
        Intrinsics.checkNotNullParameter(ipa, "ipa");
        Intrinsics.checkNotNullParameter(strArr, "transliterations");
        Intrinsics.checkNotNullParameter(strArr2, "transcriptions");
        this.ipa = ipa;
        this.transliterations = strArr;
        this.transcriptions = strArr2;
    }

    @Override
    public KeySource getIpa() {
        return this.ipa;
    }

    @Override
    public String[] getTranscriptions() {
        // Returns the stored array itself, so any change a caller makes to it is visible through
        // this object.
        return this.transcriptions;
    }

    @Override
    public String[] getTransliterations() {
        return this.transliterations;
    }
}
