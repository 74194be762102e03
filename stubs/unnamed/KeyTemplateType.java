package unnamed;

/** Stand-in for an ad SDK internal: how an encoded signal's data was encrypted; the number is this stand-in's. */
public enum KeyTemplateType {
    TINK_HYBRID(1);

    public final int number;

    KeyTemplateType(int number) {
        this.number = number;
    }
}
