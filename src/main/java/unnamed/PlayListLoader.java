/*
 * Turns a play list of letter titles into adapter rows. Each entry is looked up as a known letter
 * by alphabet and definition. When the lookup finds nothing, the entry is wrapped in a new
 * LetterImpl that keeps its title for search. The resulting pairs, keyed by alphabet, go to the
 * adapter through the premium-aware setter, while a null list hands the adapter empty letters
 * instead.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayListLoader extends CharacterListAdapter implements ItemLoader {

    public PlayListLoader(@Nullable Pair<String, ? extends Transliterable>[] keyListWithHeaders, @NotNull ItemList<? extends Marker2> listWithHeaders,
                   @Nullable BaseTtsAdActivity actions, @Nullable Glossary playListener, @Nullable DictionaryRef dictionary,
                   @Nullable TextSink textSource, @Nullable Analyzer analyzer,
                   @Nullable String type, boolean onlyPremium) {
        super(keyListWithHeaders, listWithHeaders, actions, playListener, dictionary, textSource, analyzer, type, onlyPremium);
        Intrinsics.checkNotNullParameter(listWithHeaders, "listWithHeaders");
    }

    // CharacterListAdapter declares this with ItemList<*>, which javac does not take as the
    // interface's ItemList<? extends Marker2>; the raw form overrides both and passes on.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setLetters(Glossary letters, ItemList actions, Pair[] alphabet) {
        super.setLetters(letters, actions, alphabet);
    }

    @Override
    public void load(@NotNull final Glossary playListener, @Nullable List<LetterTitleForSearch> playList) {
        Intrinsics.checkNotNullParameter(playListener, "onPlayListener");
        // A null list is not an error: the adapter receives an empty item list and an empty key
        // array.
        if (playList == null) {
            setLetters(playListener, ReadOnlyItemList2.Companion.getEmptyList(), (Pair<String, Transliterable>[]) new Pair[0]);
        } else {
            // Presized to the list's size, or 10 when the size cannot be read; order follows
            // playList and duplicate entries are kept.
            final List<Pair<String, Transliterable>> listWithHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playList, 10));

            for (final LetterTitleForSearch letterTitle1 : playList) {
                final String alphabet = letterTitle1.getAlphabet();
                final String definition = letterTitle1.getDefinition();
                final String titleForSearch = letterTitle1.getTitle();
                // The third lookup argument is left at its default, which bit 4 of the mask marks.
                final Transliterable item = AlphabetLookupKt.findLetter$default(alphabet, definition, null, 4, null);
                final Transliterable letter;
                if (item != null) {
                    letter = item;
                } else {
                    // The fallback letter carries the search title so the row can still be
                    // matched; the remaining arguments are taken from the mask as defaults.
                    letter = new LetterImpl(alphabet, definition, titleForSearch, null, null, null, 0, 0L, 248, null);
                }
                listWithHeaders.add(TuplesKt.to(alphabet, letter));
            }

            // The play listener goes along with the rows on this path as well, just as on the
            // empty-list path above.
            setItemsWithPremium(listWithHeaders, playListener);
        }
    }
}
