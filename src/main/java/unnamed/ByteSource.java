package unnamed;

/**
 * A source that keeps its own buffer of read-ahead bytes (the bundled Okio's BufferedSource), the
 * counterpart of ByteSink.
 */
public interface ByteSource extends BufferSource {
}
