package unnamed;

/** The context a TypedSerializer is given while a value is written. */
public interface SerializerHook {
}
