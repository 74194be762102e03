package unnamed;

/** The context a TypedDeserializer is given while a value is read. */
public interface DeserializerHook {
}
