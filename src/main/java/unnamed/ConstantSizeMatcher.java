/*
 * Character matcher backed by a CharTrie: a key the trie accepts is turned into a trie index,
 * which looks up the value in the array from getItems. The search methods hand off to MatchListKt
 * helpers, passing this matcher as the argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;

public abstract class ConstantSizeMatcher<T> implements CharacterMatcher<T>, ItemArrayProvider<T> {

    public final CharTrie block;

    public ConstantSizeMatcher(CharTrie block)
    {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

    @Override
    public List<Pair<KeyType, T>> findAll(CharSequence text, boolean respectInputDelimiters) {
        Intrinsics.checkNotNullParameter(text, "");
        return MatchListKt.toMatchList(this, text, respectInputDelimiters);
    }

    @Override
    public T get(CharSequence key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // matchesPair is checked before getIndex, so getIndex is only asked about keys the trie
        // accepts; other keys give null.
        if (this.block.matchesPair(key))
        {
            return this.valueAt(this.block.getIndex(key));
        } else
        {
            return null;
        }
    }

    @Override
    public Pair<KeyType, T> findMatch(CharSequence strToMatchAgainst, int length, boolean endOfInput) {
        Intrinsics.checkNotNullParameter(strToMatchAgainst, "strToMatchAgainst");
        return MatchListKt.findConstantSizeSubstringOfLength2(this, length, strToMatchAgainst, endOfInput);
    }

    public final CharTrie getBlock() {
        return this.block;
    }

    public T valueAt(int i) {
        return getItems()[i];
    }

    public final int indexOf(CharSequence key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Uses the same trie check as get, with -1 standing for a key that does not match.
        return !this.block.matchesPair(key) ? -1 : this.block.getIndex(key);
    }
}
