package unnamed;

/** Stand-in for an ad SDK internal: the kind of payload an EncodedMessage carries, with its number on the wire. */
public enum MessageType {
    DG(1);

    public final int number;

    MessageType(int number) {
        this.number = number;
    }
}
