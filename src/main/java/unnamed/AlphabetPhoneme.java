/*
 * Pairs a source event and a character with an alphabet string, which getAlphabet returns. The
 * superclass receives the source, the character, a false flag and the last string argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlphabetPhoneme<T extends CombinedLoadable> extends CharacterEvent<SourceEvent<?, ?>, T> {
    public final String alphabet;

    public AlphabetPhoneme(SourceEvent<?, ?> tn, T lmVar, String str, String str2) {
        super(tn, lmVar, false, str2);
        Intrinsics.checkNotNullParameter(tn, "src");
        Intrinsics.checkNotNullParameter(lmVar, "char");
        Intrinsics.checkNotNullParameter(str, "alphabet");
        this.alphabet = str;
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Bridge for Kotlin default arguments: when bit 8 of i is set, the last string becomes null,
     * so a mask of 8 calls this(tn, lmVar, str, null).
     */
    public AlphabetPhoneme(SourceEvent tn, CombinedLoadable lmVar, String str, String str2, int i, DefaultConstructorMarker defaultArgMarker) {
        this(tn, (T) lmVar, str, (i & 8) != 0 ? null : str2);
    }
}
