/*
 * Holds one sound's IPA key with parallel arrays of transliterations and transcriptions, plus an
 * int condition, and hands them out through the MultiRule getters as the same array references it
 * was given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A sound with its transliterations and transcriptions that applies only under the given
 * condition value.
 */
public final class RuleWithTranscription implements MultiRule {
    public final KeySource ipa;
    public final String[] transliterations;
    public final String[] transcriptions;
    public final int condition;

    public RuleWithTranscription(KeySource ipa, String[] transliterations, String[] transcriptions, int condition) {
        // These checks throw before any field is assigned, so no instance exists with a null ipa
        // or array.
        Intrinsics.checkNotNullParameter(ipa, "ipa");
        Intrinsics.checkNotNullParameter(transliterations, "transliterations");
        Intrinsics.checkNotNullParameter(transcriptions, "transcriptions");
        this.ipa = ipa;
        this.transliterations = transliterations;
        this.transcriptions = transcriptions;
        this.condition = condition;
    }

    public RuleWithTranscription(KeySource ipa, String transliteration, String transcription, int condition) {
        // Wraps each string in a one-element array, so both getters then return arrays of length
        // 1.
        this(ipa, new String[]{transliteration}, new String[]{transcription}, condition);
    }

    public final int getCondition() {
        return this.condition;
    }

    @Override
    public KeySource getIpa() {
        return this.ipa;
    }

    @Override
    public String[] getTransliterations() {
        return this.transliterations;
    }

    @Override
    public String[] getTranscriptions() {
        return this.transcriptions;
    }
}
