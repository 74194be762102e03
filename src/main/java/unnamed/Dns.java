/*
 * Resolves a host name to all of its addresses; SYSTEM wraps InetAddress.getAllByName and reports
 * every failure as UnknownHostException, thrown unchecked because lookup declares no exceptions.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface Dns {
    public static final Dns SYSTEM = new Dns() {
        @Override
        public List<InetAddress> lookup(String hostname) {
            if (hostname != null) {
                try {
                    return Arrays.asList(InetAddress.getAllByName(hostname));
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e);
                    throw rethrow(unknownHostException);
                } catch (UnknownHostException e) {
                    throw rethrow(e);
                }
            } else {
                // A null host fails like an unknown one instead of reaching getAllByName.
                throw rethrow(new UnknownHostException("hostname == null"));
            }
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so it never fails and the exception
            // propagates unchanged; the RuntimeException return type only lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    };

    List<InetAddress> lookup(String hostname);
}
