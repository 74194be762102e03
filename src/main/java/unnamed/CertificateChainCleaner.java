/*
 * Wraps OkHttp's platform certificate chain cleaner in a local abstract type. get asks the current
 * Platform for a cleaner built from the given trust manager. It returns an anonymous subclass that
 * forwards each clean call, with its chain and hostname, unchanged.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    public static CertificateChainCleaner get(X509TrustManager x509TrustManager) {
        // A new platform cleaner is built on each get call and captured by the instance it
        // returns.
        final okhttp3.internal.tls.CertificateChainCleaner cleaner = okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(x509TrustManager);
        return new CertificateChainCleaner() {
            @Override
            public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                return cleaner.clean(chain, hostname);
            }
        };
    }

    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
