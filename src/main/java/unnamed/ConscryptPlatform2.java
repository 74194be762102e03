/*
 * Platform variant that routes TLS setup through Conscrypt when that library is on the classpath
 * and reports itself available. buildIfAvailable is the entry point. The platform it returns
 * configures socket factories and sockets, sets and reads ALPN protocols, and builds SSL contexts
 * from a Conscrypt provider. Sockets or factories that do not belong to Conscrypt get the Platform
 * behaviour instead.
 */
package unnamed;

import okhttp3.Protocol;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;


/**
 * Platform backed by Conscrypt when its classes are present and available.
 */
public class ConscryptPlatform2 extends Platform {
  public static ConscryptPlatform2 buildIfAvailable() {
    try {
      // Loading the class by name first means a missing library ends in ClassNotFoundException and
      // a null result, before Conscrypt's own methods are called.
      Class.forName("org.conscrypt.Conscrypt");
      if (!Conscrypt.isAvailable()) return null;
      return new ConscryptPlatform2();
    } catch (ClassNotFoundException ignored) {
      return null;
    }
  }

  @Override public void configureSslSocketFactory(SSLSocketFactory socketFactory) {
    if (Conscrypt.isConscrypt(socketFactory)) {
      Conscrypt.setUseEngineSocket(socketFactory, true);
    }
  }

  @Override public void configureTlsSocket(
      SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
    if (Conscrypt.isConscrypt(sslSocket)) {
      // With a null hostname, session tickets and the hostname are left unset, but the ALPN names
      // are still applied.
      if (hostname != null) {
        Conscrypt.setUseSessionTickets(sslSocket, true);
        Conscrypt.setHostname(sslSocket, hostname);
      }
      Conscrypt.setApplicationProtocols(sslSocket, alpnProtocolNames(protocols).toArray(new String[0]));
    } else {
      super.configureTlsSocket(sslSocket, hostname, protocols);
    }
  }

  @Override public SSLContext getSSLContext() {
    try {
      return SSLContext.getInstance("", buildProvider());
    } catch (NoSuchAlgorithmException e) {
      try {
        // The fallback asks for the TLS protocol from a newly built provider. If that also fails,
        // the first exception is attached as the cause.
        return SSLContext.getInstance("TLS", buildProvider());
      } catch (NoSuchAlgorithmException e2) {
        throw new IllegalStateException("No TLS provider", e);
      }
    }
  }

  @Nullable
  @Override public String getSelectedProtocol(SSLSocket socket) {
    if (Conscrypt.isConscrypt(socket)) {
      return Conscrypt.getApplicationProtocol(socket);
    }
    return super.getSelectedProtocol(socket);
  }

  /**
   * Each call builds a new Conscrypt provider that supplies its own trust manager.
   */
  public final Provider buildProvider() {
    return Conscrypt.newProviderBuilder()
        .provideTrustManager()
        .build();
  }

}
