package unnamed;

import android.net.Uri;

public final class AudioUrlsKt {

    public static final String toAudioUrl(String o) {
        return toStorageUrl(o);
    }

    public static final String toStorageUrl(String o) {
        boolean isHttps;
        boolean isHttp;
        isHttp = StringUtils.startsWith$default(o, "http:", false, 2, null);
        if (!isHttp) {
            isHttps = StringUtils.startsWith$default(o, "https:", false, 2, null);
            if (!isHttps) {
                StringBuilder sb = new StringBuilder();
                sb.append("https://storage.googleapis.com/example-bucket/audio/");
                String encode = Uri.encode(withAmrExtension(o));
                sb.append(encode);
                return sb.toString();
            }
        }
        return o;
    }

    public static final String withAmrExtension(String o) {
        if (!StringUtils.endsWith$default(o, ".amr", false, 2, null) && !StringUtils.endsWith$default(o, ".m4a", false, 2, null)) {
            return o + ".amr";
        }
        return o;
    }
}
