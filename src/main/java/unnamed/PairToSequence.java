package unnamed;

import java.util.List;

/**
 * Flattens each (index, terms) pair into its terms, which lets flatMap join every word in the
 * original order.
 */
public final class PairToSequence extends LambdaBase<LazySequence<? extends SourceEvent<?, ?>>> implements OneArgFunction<KeyboardProvider<? extends java.util.List<? extends SourceEvent<?, ?>>>, LazySequence<? extends SourceEvent<?, ?>>> {
    
    @org.jetbrains.annotations.NotNull
    public static final unnamed.PairToSequence INSTANCE = new PairToSequence();
    
    public PairToSequence() {
        super(1);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull
    public final LazySequence<SourceEvent<?,?>> invoke(@org.jetbrains.annotations.NotNull
    KeyboardProvider<? extends java.util.List<? extends SourceEvent<?,?>>> p1) {
        // The index held in first is dropped; only the terms go on.
        return CollectionSequences.asSequence(p1.getSecond());
    }
}
