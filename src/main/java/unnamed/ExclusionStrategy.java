package unnamed;

/** Decides which classes and fields are left out of JSON. */
public interface ExclusionStrategy {
    boolean shouldSkipClass(Class<?> clazz);

    /**
     * True leaves this field out of the JSON.
     */
    boolean shouldSkipField(FieldAttributes field);
}
