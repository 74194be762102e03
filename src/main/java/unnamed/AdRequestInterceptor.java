/*
 * Sends some requests to another source before the normal path. a() filters each request, matches
 * its j() string against a pattern read through zu3 under flag X1, checks hs0.t for the context,
 * and asks a new z80 for a response. A non-null response is logged and returned; otherwise the
 * failure is logged and super.a handles the request. createRequestQueue puts an interceptor built
 * over a new qu0 into a w40 with a km0 on the "admob_volley" cache directory, and calls a() before
 * returning it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

public final class AdRequestInterceptor extends jl0 {
    public final Context context;

    public static w40 createRequestQueue(Context context) {
        AdRequestInterceptor adRequestInterceptor = new AdRequestInterceptor(context, new qu0());
        File file = new File(context.getCacheDir(), "admob_volley");
        w40 queue = new w40(new km0(file, 20971520), adRequestInterceptor);
        queue.a();
        return queue;
    }

    public AdRequestInterceptor(Context context, gi0 httpStack) {
        super(httpStack);
        this.context = context;
    }

    @Override
    public final ww3 a(s00<?> request) {
        // Only requests whose G() is true and whose h() is 0 take the other path; every other
        // request goes straight to super.a.
        if (request.G() && request.h() == 0) {
            String url = request.j();
            FlagKey<String> urlPattern = FlagNames.X1;
            if (Pattern.matches(zu3.e().c(urlPattern), url)) {
                zu3.a();
                if (hs0.t(this.context, 13400000)) {
                    ww3 response = new z80(this.context).a(request);
                    if (response != null) {
                        String valueOf = String.valueOf(request.j());
                        lp0.m(valueOf.length() != 0 ? "Got gmscore asset response: ".concat(valueOf) : new String("Got gmscore asset response: "));
                        return response;
                    }
                    String valueOf2 = String.valueOf(request.j());
                    lp0.m(valueOf2.length() != 0 ? "Failed to get gmscore asset response: ".concat(valueOf2) : new String("Failed to get gmscore asset response: "));
                }
            }
        }
        return super.a(request);
    }
}
