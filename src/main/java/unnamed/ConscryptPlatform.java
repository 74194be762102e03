/*
 * Platform variant for Android API 29 and later that sets ALPN protocols and session tickets
 * through the platform SSL socket APIs. buildIfSupported returns an instance only on Android when
 * the platform's SSLParametersImpl class loads, and returns null otherwise so a caller can fall
 * back. configureProtocols writes the protocol names into the socket's SSL parameters, and
 * getSelectedProtocol reads the negotiated protocol back.
 */
package unnamed;

import okhttp3.Protocol;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@SuppressLint("NewApi")
public class ConscryptPlatform extends Platform {
  public ConscryptPlatform(Class<?> sslParametersClass) {
    super(sslParametersClass, null, null, null, null);
  }

  @Nullable
  public static okhttp3.internal.platform.Platform buildIfSupported() {
    if (!okhttp3.internal.platform.Platform.isAndroid()) {
      return null;
    }
    try {
      // A low SDK level and a missing class both lead to null rather than an exception.
      if (Platform.getSdkInt() >= 29) {
        Class<?> klass = Class.forName("com.android.org.conscrypt.SSLParametersImpl");
        return new ConscryptPlatform(klass);
      }
    } catch (ClassNotFoundException ignored) {
    }
    return null;
  }

  public final void enableSessionTickets(SSLSocket socket) {
    // Sockets that SSLSockets does not recognise are left unchanged.
    if (SSLSockets.isSupportedSocket(socket)) {
      SSLSockets.setUseSessionTickets(socket, true);
    }
  }

  @SuppressLint("NewApi")
  @IgnoreJRERequirement
  @Override
  public void configureProtocols(
      SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
    try {
      enableSessionTickets(sslSocket);

      SSLParameters sslParameters = sslSocket.getSSLParameters();
      String[] protocolNames = alpnProtocolNames(protocols).toArray(new String[0]);
      sslParameters.setApplicationProtocols(protocolNames);
      sslSocket.setSSLParameters(sslParameters);
    } catch (final IllegalArgumentException iae) {
      // IOException is not declared by this method, so it is thrown unchecked
      throw sneakyThrow(new IOException("Android internal error", iae));
    }
  }

  @Nullable
  @IgnoreJRERequirement
  @Override
  public String getSelectedProtocol(SSLSocket sslSocket) {
    String applicationProtocol = sslSocket.getApplicationProtocol();
    // Null and empty are both reported as null.
    if (applicationProtocol == null || applicationProtocol.isEmpty()) return null;
    return applicationProtocol;
  }

  /**
   * The cast to the generic T lets a checked exception escape without a throws clause; the
   * RuntimeException return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
