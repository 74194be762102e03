/*
 * For each matched string, sends one phoneme transliteration event per KeySource to the sink, in
 * array order; an empty array sends none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MatchAppender implements MatchHandler {
    public final KeySource[] ipas;
    
    public MatchAppender(KeySource[] ipas) {
        Intrinsics.checkNotNull(ipas, "ipas");
        // The array is kept by reference, so any later change the caller makes to it affects later
        // handle calls.
        this.ipas = ipas;
    }
    
    @Override
    public void handle(String matchedString, TransliterationSink soFar) {
        Intrinsics.checkNotNull(matchedString, "matchedString");
        Intrinsics.checkNotNull(soFar, "");
        for (KeySource ipa : this.ipas) {
            soFar.processEvent(EventFactory.INSTANCE.createPhonemeTransliteration(matchedString, ipa));
        }
    }
}
