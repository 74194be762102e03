package unnamed;

/** The output an extension entry is written to (ExtensionSchema refuses to write, so nothing is called on it). */
public interface MessageWriter {
}
