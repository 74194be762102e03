package unnamed;

/** Stable item ids of a concatenating adapter: each sub-adapter's mapper turns its ids into the outer ones. */
public interface ItemIdRegistry {
    interface Mapper {
        /**
         * A local id must always give the same outer id, and ids from different sub-adapters must
         * not collide.
         */
        long localToGlobal(long localId);
    }
}
