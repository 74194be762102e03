package unnamed;

import android.os.Build;

import okhttp3.Protocol;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Base of the app's okhttp platforms (ConscryptPlatform, ConscryptPlatform2): an okhttp Platform whose
 * TLS setup okhttp calls through configureTlsExtensions, which hands it to configureTlsSocket and then
 * configureProtocols, the hooks the subclasses override. Like okhttp's base platform, the base hooks
 * set nothing on the socket.
 */
public class Platform extends okhttp3.internal.platform.Platform {
    public final Class<?> sslParametersClass;
    public final Method setUseSessionTickets;
    public final Method setHostname;
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;

    public Platform() {
        // Every reflective member is null: a platform with no TLS calls of its own.
        this(null, null, null, null, null);
    }

    /** The class of the platform's SSL parameters and its reflective TLS calls (null where unused). */
    public Platform(Class<?> sslParametersClass, Method setUseSessionTickets, Method setHostname,
            Method getAlpnSelectedProtocol, Method setAlpnProtocols) {
        this.sslParametersClass = sslParametersClass;
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
        this.setAlpnProtocols = setAlpnProtocols;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) throws IOException {
        // Only configureTlsSocket is called, with its arguments unchanged. An override of
        // configureTlsSocket that does not call super also skips configureProtocols.
        configureTlsSocket(sslSocket, hostname, protocols);
    }

    /** Session tickets, host name (SNI) and ALPN protocols for a TLS socket; hostname is null for a proxy. */
    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        configureProtocols(sslSocket, hostname, protocols);
    }

    /** The ALPN protocols offered on the socket. */
    public void configureProtocols(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
    }
}
