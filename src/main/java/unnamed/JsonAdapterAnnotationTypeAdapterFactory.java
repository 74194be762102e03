/*
 * Instantiates the class that a field's @JsonAdapter names, through the shared constructors, and
 * turns it into a TypeAdapter for the field's type according to the first kind it matches.
 */
package unnamed;

/** Makes the adapter a field's @JsonAdapter names. */
public final class JsonAdapterAnnotationTypeAdapterFactory {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TypeAdapter<?> a(ConstructorConstructor constructors, AdapterRegistry registry, TypeToken<?> type,
            JsonAdapter annotation) {
        Object instance = constructors.get(TypeToken.get(annotation.value())).get();
        // Checked in this order, so a class that is both a TypeAdapter and an AdapterFactory is
        // used as the adapter itself.
        if (instance instanceof TypeAdapter) {
            return (TypeAdapter<?>) instance;
        }
        if (instance instanceof AdapterFactory) {
            return ((AdapterFactory) instance).create(registry, type);
        }
        if (instance instanceof TypedSerializer || instance instanceof TypedDeserializer) {
            // A class with only one of the two roles leaves the other one null in the wrapper.
            TypedSerializer serializer = instance instanceof TypedSerializer ? (TypedSerializer) instance : null;
            TypedDeserializer deserializer = instance instanceof TypedDeserializer ? (TypedDeserializer) instance : null;
            return new JsonAdapterWrapper(serializer, deserializer, registry, type, null);
        }
        throw new IllegalArgumentException("@JsonAdapter names " + instance.getClass().getName()
                + ", which is no TypeAdapter, AdapterFactory, TypedSerializer or TypedDeserializer");
    }
}
