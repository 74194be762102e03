package unnamed;

import java.security.Provider;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for the Conscrypt TLS library's API (org.conscrypt.Conscrypt, not shipped with the app; kept
 * out of org.conscrypt so it never shadows the real one): Conscrypt is never available here, so no
 * socket or factory is Conscrypt's and no Conscrypt provider can be built.
 */
public final class Conscrypt {
    private Conscrypt() {
    }

    /**
     * Always false in this stub, unlike the real Conscrypt, which reports whether its native
     * library loaded.
     */
    public static boolean isAvailable() {
        return false;
    }

    public static boolean isConscrypt(SSLSocketFactory factory) {
        return false;
    }

    public static boolean isConscrypt(SSLSocket socket) {
        return false;
    }

    public static void setUseEngineSocket(SSLSocketFactory factory, boolean useEngineSocket) {
        throw new IllegalArgumentException("Not a Conscrypt socket factory: " + factory);
    }

    public static void setUseSessionTickets(SSLSocket socket, boolean useSessionTickets) {
        throw new IllegalArgumentException("Not a Conscrypt socket: " + socket);
    }

    public static void setHostname(SSLSocket socket, String hostname) {
        throw new IllegalArgumentException("Not a Conscrypt socket: " + socket);
    }

    public static void setApplicationProtocols(SSLSocket socket, String[] protocols) {
        throw new IllegalArgumentException("Not a Conscrypt socket: " + socket);
    }

    public static String getApplicationProtocol(SSLSocket socket) {
        throw new IllegalArgumentException("Not a Conscrypt socket: " + socket);
    }

    public static ProviderBuilder newProviderBuilder() {
        return new ProviderBuilder();
    }

    public static final class ProviderBuilder {
        public ProviderBuilder provideTrustManager() {
            return this;
        }

        public Provider build() {
            throw new IllegalStateException("Conscrypt is not available");
        }
    }
}
