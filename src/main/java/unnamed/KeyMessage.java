package unnamed;

/** A key or key format message of the bundled Tink pieces, as KeyManagerBase names it. */
public interface KeyMessage {
}
