/*
 * Flattening step for PhoneticRules.transliterateTexts. It exposes the event list of a
 * KeyboardProvider from InterceptLookup as a sequence, so flatMap can splice each text's terms
 * into one stream and drop the index.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import java.util.List;

public final class PairToSequence extends Lambda<Sequence<? extends SourceEvent<?, ?>>> implements Function1<KeyboardProvider<? extends java.util.List<? extends SourceEvent<?, ?>>>, Sequence<? extends SourceEvent<?, ?>>> {
    
    @org.jetbrains.annotations.NotNull
    public static final unnamed.PairToSequence INSTANCE = new PairToSequence();
    
    public PairToSequence() {
        super(1);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull
    public final Sequence<SourceEvent<?,?>> invoke(@org.jetbrains.annotations.NotNull
    KeyboardProvider<? extends java.util.List<? extends SourceEvent<?,?>>> p1) {
        // asSequence wraps the list without copying it, and elements are read only when the
        // sequence is iterated.
        return CollectionsKt.asSequence(p1.getValue());
    }
}
