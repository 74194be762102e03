/*
 * Base for matchers that hand findAll to MatchListKt.toMatchList; when strict is set the search
 * always runs with forward false, whatever the caller passed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import java.util.List;

public abstract class AbstractSearcher<T> implements CharacterMatcher<T> {
    public final boolean strict;
    public AbstractSearcher(boolean strict) {
        this.strict = strict;
    }

    @Override
    public List<Pair<KeyType, T>> findAll(CharSequence data, boolean forward) {
        Intrinsics.checkNotNullParameter(data, "");
        return MatchListKt.toMatchList(this, data, strict ? false : forward);
    }
}
