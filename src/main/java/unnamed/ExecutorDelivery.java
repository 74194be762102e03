package unnamed;

import android.os.Handler;

/** Delivers responses and errors on the thread of the given Handler (the main thread for RequestQueue). */
public class ExecutorDelivery implements ResponseDelivery {
    public final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        // The marker is added on the calling thread, before the hop to the handler's thread.
        request.addMarker("post-response");
        this.handler.post(new DeliveryRunnable(request, response));
    }

    @Override
    public void postError(Request<?> request, RequestError error) {
        request.addMarker("post-error");
        // An error travels as a failed Response, so one runnable handles both outcomes.
        this.handler.post(new DeliveryRunnable(request, Response.error(error)));
    }

    private static final class DeliveryRunnable implements Runnable {
        private final Request request;
        private final Response response;

        DeliveryRunnable(Request<?> request, Response<?> response) {
            this.request = request;
            this.response = response;
        }

        @Override
        public void run() {
            // A request canceled before delivery gets nothing.
            if (this.request.isCanceled()) {
                this.request.finish("canceled-at-delivery");
                return;
            }
            if (this.response.isSuccess()) {
                this.request.deliver(this.response.result);
            } else {
                this.request.notifyError(this.response.error);
            }
            // Finish runs after either delivery or error, on the handler's thread.
            this.request.finish("done");
        }
    }
}
