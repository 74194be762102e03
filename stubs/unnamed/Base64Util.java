package unnamed;

import android.util.Base64;

/** Stand-in for an ad SDK internal: Base64 text of bytes on one line, URL-safe (- and _ for + and /) when asked. */
public final class Base64Util {
    private Base64Util() {
    }

    public static String encode(byte[] data, boolean urlSafe) {
        return Base64.encodeToString(data, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP : Base64.NO_WRAP);
    }
}
