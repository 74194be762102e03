package unnamed;

/**
 * Marker of the bundled protobuf-lite lists that hold primitives without boxing them
 * (BooleanArrayList, DoubleArrayList); ListFieldSchema tests for it.
 */
public interface SizedList {
}
