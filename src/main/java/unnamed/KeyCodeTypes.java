package unnamed;

/**
 * Kinds of key codes for the keyboard's shift state machine.
 */
public final class KeyCodeTypes {
    private KeyCodeTypes() {
    }

    /** Space or enter. */
    public static boolean isControl(int code) {
        return code == ' ' || code == '\n';
    }

    /** A code that types a character (all functional keys have negative codes). */
    public static boolean isPrintable(int code) {
        // Space (32) counts as printable, but newline (10) does not.
        return code >= ' ';
    }
}
