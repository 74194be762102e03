/*
 * Formats an HTTP/1.1 request line from an okhttp Request: method, target and version, separated
 * by single spaces.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.net.Proxy;

public final class RequestLines {
    /**
     * Returns the request line, like "GET / HTTP/1.1".
     */
    public static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');
        if (usesAbsoluteForm(request, proxyType)) {
            result.append(request.url());
        } else {
            result.append(pathAndQuery(request.url()));
        }
        result.append(" HTTP/1.1");
        return result.toString();
    }

    public static boolean usesAbsoluteForm(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    public static String pathAndQuery(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // A null query leaves out the '?', while an empty query still appends it.
        return query != null ? path + "?" + query : path;
    }
}
