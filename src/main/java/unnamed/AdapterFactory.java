package unnamed;

/** Makes the type adapter for the types it handles and returns null for all others. */
public interface AdapterFactory {
    <T> TypeAdapter<T> create(AdapterRegistry registry, TypeToken<T> type);
}
