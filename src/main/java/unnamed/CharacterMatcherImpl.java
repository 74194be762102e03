/*
 * Combines two CharacterMatcher lookups into one searcher that consults the primary first and the
 * fallback only when the primary yields null. Both get and findMatch follow this order, and four
 * flags set the fuzzy mode passed to each side during findMatch.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CharacterMatcherImpl<T> extends AbstractSearcher<T> {
    public final CharacterMatcher<? extends T> primary;
    public final CharacterMatcher<? extends T> fallback;
    public final boolean primaryFuzzy;
    public final boolean fallbackFuzzy;
    public final boolean primaryNoFuzzy;
    public final boolean fallbackNoFuzzy;

    public CharacterMatcherImpl(CharacterMatcher<? extends T> primary, CharacterMatcher<? extends T> fallback, boolean primaryFuzzy, boolean fallbackFuzzy, boolean primaryNoFuzzy, boolean fallbackNoFuzzy) {
        super(false);
        // Null matchers throw here and are reported under the names a and b.
        Intrinsics.checkNotNullParameter(primary, "a");
        Intrinsics.checkNotNullParameter(fallback, "b");
        this.primary = primary;
        this.fallback = fallback;
        this.primaryFuzzy = primaryFuzzy;
        this.fallbackFuzzy = fallbackFuzzy;
        this.primaryNoFuzzy = primaryNoFuzzy;
        this.fallbackNoFuzzy = fallbackNoFuzzy;
    }

    public  CharacterMatcherImpl(CharacterMatcher primary, CharacterMatcher fallback, boolean primaryFuzzy, boolean fallbackFuzzy, boolean primaryNoFuzzy, boolean fallbackNoFuzzy, int mask, DefaultConstructorMarker marker) {
        // Mask bits 4, 8, 16 and 32 replace the matching flag with false, so mask 12 clears
        // primaryFuzzy and fallbackFuzzy and keeps the two no-fuzzy flags as passed.
        this(primary, fallback,  (mask & 4) != 0 ? false:primaryFuzzy, (mask & 8) != 0 ? false:fallbackFuzzy, (mask & 16) != 0 ? false:primaryNoFuzzy, (mask & 32)!= 0? false:fallbackNoFuzzy);
    }

    @Override
    public T get(CharSequence key) {
        Intrinsics.checkNotNullParameter(key, "key");
        T value = this.primary.get(key);

        // A null from the primary counts as no entry, so a key the primary maps to null never
        // hides the fallback's value.
        return value == null ? this.fallback.get(key) : value;
    }

    // Tries the primary matcher first; each side is fuzzy when forced, or when requested and not disabled.
    @Override
    public Pair<KeyType, T> findMatch(CharSequence strToMatchAgainst, int startIndex, boolean fuzzy) {
        Intrinsics.checkNotNullParameter(strToMatchAgainst, "strToMatchAgainst");
        // Example: with primaryFuzzy false, primaryNoFuzzy true and fuzzy true, the primary search
        // is not fuzzy; with primaryFuzzy true it is fuzzy whatever fuzzy is.
        Pair<KeyType, ? extends T> findMatch = this.primary.findMatch(strToMatchAgainst, startIndex, this.primaryFuzzy || (fuzzy && !this.primaryNoFuzzy));
        return findMatch == null ? (Pair<KeyType, T>) (this.fallback.findMatch(strToMatchAgainst, startIndex, this.fallbackFuzzy || (fuzzy && !this.fallbackNoFuzzy))) : (Pair<KeyType, T>) findMatch;
    }
}
