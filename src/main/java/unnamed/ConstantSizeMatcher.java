package unnamed;

import kotlin.Pair;

import java.util.List;

public abstract class ConstantSizeMatcher<T> implements CharacterMatcher<T>, ItemArrayProvider<T> {

    public final CharTrie block;

    public ConstantSizeMatcher(CharTrie block)
    {
        Preconditions.checkNotNullParameter(block, "block");
        this.block = block;
    }

    @Override
    public List<Pair<KeyType, T>> findAll(CharSequence text, boolean respectInputDelimiters) {
        Preconditions.checkNotNullParameter(text, "");
        return MatchListKt.toMatchList(this, text, false);
    }

    @Override
    public T get(CharSequence key) {
        Preconditions.checkNotNullParameter(key, "key");
        if (this.block.containsKey(key))
        {
            return this.valueAt(this.block.indexOf(key));
        } else
        {
            return null;
        }
    }

    @Override
    public Pair<KeyType, T> match(CharSequence strToMatchAgainst, int length, boolean endOfInput) {
        Preconditions.checkNotNullParameter(strToMatchAgainst, "strToMatchAgainst");
        return MatchListKt.findLength2Match(this, length, strToMatchAgainst, endOfInput);
    }

    public final CharTrie getBlock() {
        return this.block;
    }

    public T valueAt(int i) {
        return getItems()[i];
    }

    public final int indexOfKey(CharSequence key) {
        Preconditions.checkNotNullParameter(key, "key");
        return !this.block.containsKey(key) ? -1 : this.block.indexOf(key);
    }
}
