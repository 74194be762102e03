package unnamed;

import java.nio.charset.Charset;

/**
 * Conversions between strings and UTF-8 bytes. Both directions use TextCharsets.UTF_8.
 */
public final class Utf8Kt
{
    public static final byte[] asUtf8ToByteArray(String str)
    {
        Preconditions.checkParameterIsNotNull(str, "$this$asUtf8ToByteArray");
        byte[] bytes = str.getBytes(TextCharsets.UTF_8);
        Preconditions.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String toUtf8String(byte[] bytes)
    {
        Preconditions.checkParameterIsNotNull(bytes, "$this$toUtf8String");
        Charset charset = TextCharsets.UTF_8;
        // Bytes that are not valid UTF-8 become replacement characters and do not throw.
        return new String(bytes, charset);
    }
}
