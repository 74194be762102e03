package unnamed;

import java.util.regex.Pattern;

/** Stand-in for an ad SDK internal (its bundled measurement library's text check): whether a text is a plain decimal number. */
public final class StringUtils2 {
    private static final Pattern NUMBER = Pattern.compile("[+-]?[0-9]+(\\.[0-9]+)?");

    private StringUtils2() {
    }

    /** An optional sign, digits, and an optional fraction after a dot: "-12", "3.50". */
    public static boolean isNumeric(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }
}
