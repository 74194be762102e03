package unnamed;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ConnectInterceptor implements Interceptor {
    public final OkHttpClient client;

    public ConnectInterceptor(OkHttpClient client) {
        this.client = client;
    }

    @Override // Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // okhttp 3.14 opens the stream through its Transmitter (StreamAllocation's successor), in its own ConnectInterceptor.
        return new okhttp3.internal.connection.ConnectInterceptor(this.client).intercept(chain);
    }
}
