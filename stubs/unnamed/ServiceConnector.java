package unnamed;

import android.os.Bundle;

/** Stand-in for an ad SDK internal: the client of one of the SDK's bound services, as far as its connection callbacks go. */
public final class ServiceConnector {
    private ServiceConnector() {
    }

    /** Told when the service connection comes up or is suspended. */
    public interface ConnectionListener {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }
}
