package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splitting of a layout's comma lists (more keys and the like).
 */
public final class KeyboardOptionsKt {
    private KeyboardOptionsKt() {
    }

    /**
     * The non-empty pieces between commas. A backslash keeps the character after it in the piece,
     * so "\\," is a comma of a piece; the backslash stays for the key spec parser.
     */
    public static String[] splitCommaList(String text) {
        List<String> pieces = new ArrayList<>();
        StringBuilder piece = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A lone trailing backslash is kept as a plain character. a\,b,,c, gives a\,b and c.
            if (c == '\\' && i + 1 < text.length()) {
                piece.append(c).append(text.charAt(++i));
            } else if (c == ',') {
                // Empty pieces are dropped, so an empty text gives an empty array.
                if (piece.length() > 0) {
                    pieces.add(piece.toString());
                }
                piece.setLength(0);
            } else {
                piece.append(c);
            }
        }
        if (piece.length() > 0) {
            pieces.add(piece.toString());
        }
        return pieces.toArray(new String[0]);
    }
}
