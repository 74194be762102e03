package unnamed;

import java.util.List;

public final class ListKeyMapper<K, T> implements KeyMapper<List<? extends K>, List<? extends K>, T>
{
}
