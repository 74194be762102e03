/*
 * Declares a single operation that takes an X509Certificate and returns an X509Certificate;
 * implementations decide which certificate is returned.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface qx6 {
    X509Certificate a(X509Certificate certificate);
}
