package unnamed;

import java.util.List;

/** A repeated field of the bundled protobuf-lite runtime, as LongSequence and LazyStringArrayList2 name it. */
public interface FieldList<E> extends List<E> {
}
