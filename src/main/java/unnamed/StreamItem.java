package unnamed;

/** One item decoded from a RandomAccessBuffer by an ObjectDecoder (see LazyObjectIterator). */
public interface StreamItem {
}
