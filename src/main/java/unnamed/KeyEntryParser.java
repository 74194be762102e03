package unnamed;

/**
 * Reads one key entry of a keys array: "label|code|hint|minSdk", the parts after the label
 * optional; the hint is the text the key types, if not its label. A missing code is the label's code point (or -4, output text, for a longer label); a
 * missing minimum SDK is 0.
 */
public final class KeyEntryParser {
    public static final KeyEntryParser INSTANCE = new KeyEntryParser();

    private static final int CODE_OUTPUT_TEXT = -4;

    private KeyEntryParser() {
    }

    private static String part(String entry, int index) {
        // Limit -1 keeps trailing empty parts: "a||x" gives ["a", "", "x"]. An empty part counts
        // as absent.
        String[] parts = entry.split("\\|", -1);
        return index < parts.length && !parts[index].isEmpty() ? parts[index] : null;
    }

    public static String parseLabel(String entry) {
        String label = part(entry, 0);
        return label == null ? "" : label;
    }

    public static int parseCode(String entry) {
        String code = part(entry, 1);
        if (code != null) {
            // Integer.decode takes "0x41" and "65" alike; a malformed code throws
            // NumberFormatException.
            return Integer.decode(code);
        }
        String label = parseLabel(entry);
        // Counts code points, not chars, so a surrogate-pair letter keeps its own code; an empty
        // label gets -4.
        return label.codePointCount(0, label.length()) == 1 ? label.codePointAt(0) : CODE_OUTPUT_TEXT;
    }

    public static String parseHint(String entry) {
        return part(entry, 2);
    }

    public static int parseMinSdk(String entry) {
        String minSdk = part(entry, 3);
        return minSdk == null ? 0 : Integer.parseInt(minSdk);
    }
}
