package unnamed;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Addresses of the app's server. The base address is one setting: the system property
 * "app.server", by default this machine.
 */
public final class ServerUrl {
    /**
     * Read once when the class loads; the default ends in "/" so "api" joins directly, and a value
     * set through the property needs that slash too.
     */
    public static final String BASE = System.getProperty("app.server", "https://localhost/");

    /**
     * Address that reports a message of the given app to the server (the only caller passes the
     * message again as detail, so it is not sent twice).
     */
    public static URL create(String message, String packageName, String detail) {
        try {
            // Both values are encoded, so an "&" or "=" in a message cannot add parameters; detail
            // is not part of the address.
            return new URL(BASE + "api?msg=" + Uri.encode(message) + "&p=" + Uri.encode(packageName));
        } catch (MalformedURLException e) {
            // A bad base address ends up here, turned into an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
