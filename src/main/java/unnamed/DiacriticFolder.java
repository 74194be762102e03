/*
 * Folds a fixed set of accented uppercase Latin letters to their plain base letter and returns
 * every other char unchanged. The interface constant folder exposes the single shared Folder
 * instance, whose fold checks code points outside Latin-1 with nested comparisons and Latin-1
 * values with switches.
 */
package unnamed;

public interface DiacriticFolder {
    /**
     * Points at Folder.instance, so every caller of DiacriticFolder.folder shares one stateless
     * object.
     */
    public static final Folder folder = Folder.instance;

    char fold(char c);

    public static final class Folder {
        public static final Folder instance = new Folder();

        /**
         * Lowercase letters are not matched, so 'é' comes back as 'é'; among uppercase Latin-1
         * letters only those listed in the switches fold, so 'Ä' (196) and 'Ë' (203) are also
         * returned unchanged.
         */
        public final char fold(char c) {
            // 'C' itself maps to 'C', the same result the default branch would give.
            if (c != 'C') {
                // Code points beyond Latin-1 are handled here: U+1EBC gives 'E', U+0128 gives 'I',
                // U+0168 gives 'U', and U+0143 or U+01F8 give 'N'.
                if (c != '\u1ebc') {
                    if (c != '\u0128') {
                        if (c != '\u0168') {
                            if (c != '\u0143' && c != '\u01f8') {
                                // Latin-1 ranges: 192 to 195 give 'A', 199 'C', 200 to 202 'E',
                                // 204 to 206 'I', 209 'N', 210 to 213 'O', 217 to 219 'U'.
                                switch (c) {
                                    case 192:
                                    case 193:
                                    case 194:
                                    case 195:
                                        return 'A';
                                    default:
                                        switch (c) {
                                            case 199:
                                                return 'C';
                                            case 200:
                                            case 201:
                                            case 202:
                                                return 'E';
                                            default:
                                                switch (c) {
                                                    case 204:
                                                    case 205:
                                                    case 206:
                                                        return 'I';
                                                    default:
                                                        switch (c) {
                                                            case 209:
                                                                return 'N';
                                                            case 210:
                                                            case 211:
                                                            case 212:
                                                            case 213:
                                                                return 'O';
                                                            default:
                                                                switch (c) {
                                                                    case 217:
                                                                    case 218:
                                                                    case 219:
                                                                        return 'U';
                                                                    default:
                                                                        return c;
                                                                }
                                                        }
                                                }
                                        }
                                }
                            } else {
                                return 'N';
                            }
                        } else {
                            return 'U';
                        }
                    } else {
                        return 'I';
                    }
                } else {
                    return 'E';
                }
            } else {
                return 'C';
            }
        }
    }
}
