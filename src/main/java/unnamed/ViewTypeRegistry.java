package unnamed;

/**
 * Hands each wrapped sub-adapter of a concatenating adapter a mapper between its own view types
 * and the types the outer adapter reports.
 */
public interface ViewTypeRegistry {
    Mapper createMapper(SubAdapterWrapper wrapper);

    interface Mapper {
        int localToGlobal(int localType);

        /**
         * Must undo localToGlobal for every type this wrapper reports.
         */
        int globalToLocal(int globalType);
    }
}
