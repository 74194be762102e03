package unnamed;

import java.util.List;

public abstract class AbstractSearcher<T> implements LookupTable<T> {
    public final boolean strict;
    public AbstractSearcher(boolean strict) {
        this.strict = strict;
    }

    @Override
    public List<KeyValue<MatchRange, T>> search(CharSequence data, boolean forward) {
        NullChecks.checkParameter(data, "");
        return LookupTables.lookup(this, data, strict ? false : forward);
    }
}
