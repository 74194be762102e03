/*
 * Resolves letters and letter sequences by alphabet name through the shared AlphabetList instance.
 * Each lookup first tries the alphabet-specific method and falls back to a broader one only when
 * that returns null. The mask-taking helpers fill in any parameter whose bit is set before
 * delegating, so getLetterOf and getItemLetter both reach findLetter with a null altOrder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlphabetLookupKt {

    public static final Transliterable getLetterOf(LanguageScheme w) {
        Intrinsics.checkNotNullParameter(w, "<this>");
        return AlphabetLookupKt.findLetter$default(w.getAlphabet(), w.getLetter(), null, 4, null);
    }

    /**
     * Bit 4 of the mask marks altOrder as defaulted and replaces it with null. The trailing Object
     * is ignored.
     */
    public static /* synthetic */ Transliterable findLetter$default(String alphabet, String name, String altOrder, int i, Object object){
        if ((i & 4) != 0) {
            altOrder = null;
        }
        return AlphabetLookupKt.findLetter(alphabet, name, altOrder);
    }

    /**
     * altOrder is accepted but passed to neither lookup. A letter missing from the named alphabet
     * is searched by name alone, and that search can still return null.
     */
    public static final Transliterable findLetter(String alphabet, String name, String altOrder) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(name, "letter");
        AlphabetList alphBuilder = AlphabetList.instance;
        Transliterable itm = alphBuilder.findLetterInAlphabet(alphabet, name);
        return itm != null ? itm : alphBuilder.findLetter(name);

    }
    public static final Transliterable getItemLetter(LanguageScheme itm) {
        Intrinsics.checkNotNullParameter(itm, "itm");
        return AlphabetLookupKt.findLetter$default(itm.getAlphabet(), itm.getLetter(), null, 4, null);
    }

    /**
     * Bit 4 forces _default to true, while alphabet and altOrder pass through unchanged.
     */
    public static /* synthetic */ ItemList findSequenceWithDefault(String alphabet, String altOrder, boolean _default, int i, Object object){
        if((i & 4) != 0){
            _default = true;
        }
        return AlphabetLookupKt.findSequence(alphabet, altOrder, _default);
    }

    /**
     * createAlphabetSourceForName is tried first. Only a null result leads to
     * createAlphabetSource, which gets the same three arguments.
     */
    public static final ItemList<? extends Marker2> findSequence(String alphabet, String altOrder, boolean _default){
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        AlphabetList alphBuilder = AlphabetList.instance;
        ItemList<? extends Marker2> itm = alphBuilder.createAlphabetSourceForName(alphabet, altOrder, _default);
        return (itm == null) ? alphBuilder.createAlphabetSource(alphabet, altOrder, _default) : itm;
    }

    public static final List<Descriptor<?>> listSequence(String alphabet, String altOrder){
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        // The cast goes through a raw List, so elements are not checked to be Descriptor instances
        // here, and the sequence is requested with _default false.
        return (List<Descriptor<?>>) (List) findSequence(alphabet, altOrder, false);
    }

}
