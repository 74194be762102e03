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
    public Response intercept(Interceptor.Chain chain) throws IOException, NoSuchAlgorithmException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        // The third argument is true for every method other than GET. newStream runs before
        // connection() because the argument list is evaluated left to right, so connection() sees
        // the connection that newStream just set up.
        return realChain.proceed(request, streamAllocation, streamAllocation.newStream(this.client, chain, !request.method().equals("GET")), streamAllocation.connection());
    }
}
