/*
 * Bundles two CharacterMatcher<String> instances, named exoticToLatin and latinToExotic, as final
 * public fields with plain getters. The constructor rejects a null for either argument through
 * Kotlin's checkNotNullParameter before it assigns any field, so a built instance never holds a
 * null matcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AlphabetPair {
    public final CharacterMatcher<String> exoticToLatin;
    public final CharacterMatcher<String> latinToExotic;

    public final CharacterMatcher<String> getExoticToLatin() {
        return this.exoticToLatin;
    }

    public final CharacterMatcher<String> getLatinToExotic() {
        return this.latinToExotic;
    }

    public AlphabetPair(CharacterMatcher<String> exoticToLatin, CharacterMatcher<String> latinToExotic) {
        Intrinsics.checkNotNullParameter(exoticToLatin, "exoticToLatin");
        Intrinsics.checkNotNullParameter(latinToExotic, "latinToExotic");
        this.exoticToLatin = exoticToLatin;
        this.latinToExotic = latinToExotic;
    }
}
