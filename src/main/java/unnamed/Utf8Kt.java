/*
 * Kotlin-style helpers between strings and bytes that reject null input before converting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import java.nio.charset.Charset;

/**
 * Conversions between strings and UTF-8 bytes. Both directions use Charsets.UTF_8.
 */
public final class Utf8Kt
{
    public static final byte[] asUtf8ToByteArray(String str)
    {
        Intrinsics.checkParameterIsNotNull(str, "$this$asUtf8ToByteArray");
        // Unmappable characters such as lone surrogates are replaced instead of raising an error.
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String toUtf8String(byte[] bytes)
    {
        Intrinsics.checkParameterIsNotNull(bytes, "$this$toUtf8String");
        Charset charset = Charsets.UTF_8;
        // Malformed byte sequences decode to the replacement character instead of raising an
        // error.
        return new String(bytes, charset);
    }
}
