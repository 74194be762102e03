/*
 * Builds a URL for a stored audio name. Values starting with "http:" or "https:" are returned
 * unchanged. Any other name gets a default ".amr" extension, is percent-encoded by Uri.encode and
 * is appended to ServerUrl.BASE plus an audio folder path.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.net.Uri;

public final class AudioUrlsKt {

    public static final String toAudioUrl(String o) {
        return toStorageUrl(o);
    }

    public static final String toStorageUrl(String o) {
        boolean isHttps;
        boolean isHttp;
        isHttp = StringsKt.startsWith(o, "http:", false);
        if (!isHttp) {
            isHttps = StringsKt.startsWith(o, "https:", false);
            if (!isHttps) {
                StringBuilder sb = new StringBuilder();
                sb.append(ServerUrl.BASE + "example-bucket/audio/");
                // The extension is added before encoding, so the whole name, slashes included,
                // becomes one encoded path segment.
                String encode = Uri.encode(withAmrExtension(o));
                sb.append(encode);
                return sb.toString();
            }
        }
        return o;
    }

    public static final String withAmrExtension(String o) {
        // The matching is case-sensitive, so "clip.AMR" becomes "clip.AMR.amr", while names ending
        // in ".m4a" keep their extension.
        if (!StringsKt.endsWith(o, ".amr", false) && !StringsKt.endsWith(o, ".m4a", false)) {
            return o + ".amr";
        }
        return o;
    }
}
