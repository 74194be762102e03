/*
 * Immutable event that pairs a source character with its mapped result, a Unicode rendering and a
 * transliteration label, under the fixed alphabet name "phonetic". The constructor derives the
 * root event by normalizing the source with SourceNormalizer and reuses the unicode string as the
 * display text, so both are fixed at creation. Equality compares the four constructor arguments,
 * while hashing adds the two derived values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneticTerm<F extends SourceChar> implements SourceEvent<SourceChar, MappedSource>, PhoneticSymbolSet {
    
    @NotNull
    public final MappedSource result;
    
    @NotNull
    public final F source;
    
    @NotNull
    public final java.lang.String unicode;
    
    @NotNull
    public final java.lang.String transliteration;
    
    /**
     * Same value for every instance; returned by getAlphabet and mixed into hashCode.
     */
    @NotNull
    public final java.lang.String kind = "phonetic";
    
    @NotNull
    public final SourceChar key;
    
    @NotNull
    public final java.lang.String unicodeCopy;
    
    public PhoneticTerm(@NotNull
    MappedSource result, @NotNull
    F source, @NotNull
    java.lang.String unicode, @NotNull
    java.lang.String transliteration) {
        super();
        this.result = result;
        this.source = source;
        this.unicode = unicode;
        this.transliteration = transliteration;
        // Normalized once here, so the root event reflects the source as it was given at
        // construction.
        this.key = SourceNormalizer.normalize(getSource());
        // The display text is the same string as unicode, so getDisplayText and getUnicode always
        // return the same reference.
        this.unicodeCopy = getUnicode();
    }
    
    @NotNull
    @Override
    public MappedSource getResult() {
        return result;
    }
    
    @NotNull
    @Override
    public F getSource() {
        return source;
    }
    
    @NotNull
    @Override
    public java.lang.String getUnicode() {
        return unicode;
    }
    
    @NotNull
    @Override
    public java.lang.String getLabel() {
        return transliteration;
    }
    
    @NotNull
    @Override
    public java.lang.String getAlphabet() {
        return kind;
    }
    
    @NotNull
    @Override
    public SourceChar getRootEvent() {
        return key;
    }
    
    @NotNull
    @Override
    public java.lang.String getDisplayText() {
        return unicodeCopy;
    }
    
    @Override
    public boolean equals(@Nullable
    java.lang.Object other) {
        // The type argument F is not checked, so terms with differently typed sources are compared
        // by value alone. Alphabet and root event are left out of the comparison.
        if (other instanceof PhoneticTerm) {
            PhoneticTerm term = (PhoneticTerm) other;
            if (Intrinsics.areEqual(term.getResult(), getResult())
                    && Intrinsics.areEqual(term.getSource(), getSource())
                    && Intrinsics.areEqual(term.getUnicode(), getUnicode())
                    && Intrinsics.areEqual(term.getLabel(), getLabel())) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Chains six values with the usual multiply-by-31 scheme: the four that equals compares,
        // plus the constant alphabet and the root event derived from the source.
        return ((((getResult().hashCode() * 31 + getSource().hashCode()) * 31 + getUnicode().hashCode()) * 31
                + getLabel().hashCode()) * 31 + getAlphabet().hashCode()) * 31 + getRootEvent().hashCode();
    }
}
