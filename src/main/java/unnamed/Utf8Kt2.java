/*
 * Provides UTF-8 and hex helpers for okio buffers. A scanner converts a code-point count in UTF-8
 * bytes into a UTF-16 length, rejecting malformed input and control characters. There is also a
 * hex digit parser, a ByteString write into a Buffer, and the lowercase hex digit table. The two
 * one-line wrappers only delegate.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class Utf8Kt2 {
    /**
     * Lowercase only, while parseHexDigit accepts both cases.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final int utf8PrefixLength(byte[] bytes, int codePointCount) {
        return decodeUtf8PrefixLength(bytes, codePointCount);
    }

    // Returns the number of UTF-16 chars taken by the first codePointCount code points,
    // or -1 if the bytes are malformed or contain control characters.
    public static final int decodeUtf8PrefixLength(byte[] bytes, int codePointCount) {
        // index walks the bytes, charCount counts UTF-16 units and codePoints counts accepted code
        // points. The count is compared before each new sequence is judged, so a malformed or
        // truncated sequence right after the requested prefix still returns the prefix length.
        int length = bytes.length;
        int index = 0;
        int charCount = 0;
        int codePoints = 0;
        outer:
        while (index < length) {
            byte b = bytes[index];
            int next;
            // A byte of 0 or more is ASCII and always one char. Bytes 0 to 31, other than 10 and
            // 13, and byte 127 are rejected.
            if (b >= 0) {
                // Run of single-byte code points.
                next = codePoints + 1;
                // For bytes 61 C3 A9 with codePointCount 1, the 'a' adds one char; at the next
                // lead byte codePoints equals 1, so the result is 1.
                if (codePoints == codePointCount) {
                    return charCount;
                }
                if ((b != 10 && b != 13 && ((b >= 0 && 31 >= b) || (127 <= b && 159 >= b))) || b == 65533) {
                    return -1;
                }
                charCount += b < 65536 ? 1 : 2;
                index++;
                // Fast path for a run of ASCII bytes. It returns to the outer loop at the first
                // byte with the high bit set, or at the end.
                while (true) {
                    codePoints = next;
                    if (index >= length || bytes[index] < 0) {
                        continue outer;
                    }
                    byte single = bytes[index];
                    next = codePoints + 1;
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    if ((single != 10 && single != 13 && ((single >= 0 && 31 >= single) || (127 <= single && 159 >= single))) || single == 65533) {
                        return -1;
                    }
                    charCount += single < 65536 ? 1 : 2;
                    index++;
                }
            } else if (b >> 5 == -2) {
                int end = index + 1;
                // Too few bytes are left for the sequence, so truncated input gives -1 unless the
                // prefix is already complete.
                if (length <= end) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte lead = bytes[index];
                byte cont1 = bytes[end];
                if ((cont1 & 192) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                // XOR with 3968 cancels the lead's marker and sign bits left after the shift. For
                // example, C3 A9 gives (0xFFFFF0C0 ^ 0xF80) ^ 0xFFFFFFA9 = 0xE9, which is U+00E9
                // and counts as one char.
                int codePoint = ((lead << 6) ^ 3968) ^ cont1;
                // Below 128 the two-byte form is overlong and rejected.
                if (codePoint < 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                // Besides C0 controls, code points 127 to 159 (C1 controls) are rejected here.
                if ((codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && 31 >= codePoint) || (127 <= codePoint && 159 >= codePoint))) || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                index += 2;
            } else if (b >> 4 == -2) {
                int end = index + 2;
                if (length <= end) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte lead = bytes[index];
                byte cont1 = bytes[index + 1];
                if ((cont1 & 192) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte cont2 = bytes[end];
                if ((cont2 & 192) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = (((lead << 12) ^ (-123008)) ^ (cont1 << 6)) ^ cont2;
                if (codePoint < 2048) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                if ((codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && 31 >= codePoint) || (127 <= codePoint && 159 >= codePoint))) || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                index += 3;
            } else if (b >> 3 == -2) {
                int end = index + 3;
                if (length <= end) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte lead = bytes[index];
                byte cont1 = bytes[index + 1];
                if ((cont1 & 192) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte cont2 = bytes[index + 2];
                if ((cont2 & 192) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte cont3 = bytes[end];
                if ((cont3 & 192) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = ((((cont3 ^ 3678080) ^ (cont2 << 6)) ^ (cont1 << 12)) ^ (lead << 18));
                if (codePoint > 1114111) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                if (codePoint < 65536) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                if ((codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && 31 >= codePoint) || (127 <= codePoint && 159 >= codePoint))) || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                index += 4;
            } else {
                if (codePoints == codePointCount) {
                    return charCount;
                }
                return -1;
            }
            codePoints = next;
        }
        // Input ran out first, so the whole decoded length is returned. A codePointCount larger
        // than the text, or negative, therefore gives the full char count.
        return charCount;
    }

    public static final int hexDigitValue(char c) {
        return parseHexDigit(c);
    }

    /**
     * Accepts 0-9, a-f and A-F; anything else throws IllegalArgumentException naming the
     * character.
     */
    public static final int parseHexDigit(char c) {
        if ('0' <= c && '9' >= c) {
            return c - '0';
        }
        if ('a' <= c && 'f' >= c) {
            return (c - 'a') + 10;
        }
        if ('A' <= c && 'F' >= c) {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static final void commonWrite(ByteString byteString, Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(byteString, "$this$commonWrite");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Writes byteCount bytes of the string starting at offset; Buffer.write checks the range.
        buffer.write(byteString.toByteArray(), offset, byteCount);
    }

    public static final char[] getHexDigits() {
        return hexDigits;
    }
}
