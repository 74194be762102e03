/*
 * Scans the bytes once, decoding each multi-byte sequence into its code point. A sequence is
 * rejected for a bad lead byte, truncation, a non-continuation byte or an out-of-range value; an
 * empty array is valid.
 */
package unnamed;

/** Checks byte arrays for well-formed UTF-8 (no overlong forms, no surrogates, at most U+10FFFF). */
public final class Utf8Validator {
    private Utf8Validator() {
    }

    public static boolean isValidUtf8(byte[] bytes) {
        int i = 0;
        int n = bytes.length;
        while (i < n) {
            int b = bytes[i++] & 0xFF;
            if (b < 0x80) {
                continue;
            }
            int extra;
            int min;
            // Lead bytes 0xC0 and 0xC1 fall through to false, since they could only encode values
            // below 0x80.
            if (b >= 0xC2 && b <= 0xDF) {
                extra = 1;
                min = 0x80;
            } else if (b >= 0xE0 && b <= 0xEF) {
                extra = 2;
                min = 0x800;
            } else if (b >= 0xF0 && b <= 0xF4) {
                extra = 3;
                min = 0x10000;
            } else {
                return false;
            }
            if (i + extra > n) {
                return false;
            }
            // The mask keeps the lead byte's payload bits: 0x1F for two-byte sequences, 0x0F for
            // three and 0x07 for four.
            int cp = b & (0x3F >> extra);
            for (int k = 0; k < extra; k++) {
                int c = bytes[i++] & 0xFF;
                if ((c & 0xC0) != 0x80) {
                    return false;
                }
                cp = (cp << 6) | (c & 0x3F);
            }
            // Example: E0 80 80 decodes to 0, which is below min 0x800, so this overlong form
            // fails.
            if (cp < min || cp > 0x10FFFF || (cp >= 0xD800 && cp <= 0xDFFF)) {
                return false;
            }
        }
        return true;
    }
}
