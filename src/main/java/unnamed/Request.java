/*
 * Base class for a queued network request with a method and URL; subclasses turn responses into T
 * through parseNetworkResponse and deliver. It holds cancel state, listeners, a retry backoff, a
 * queue back-reference and a sequence number. A lock object guards the cancel flag and the
 * listeners, and each notify method copies its listener under that lock and calls it outside.
 * Requests sort by sequence, and finish removes a request from its queue and closes its marker log
 * on the main thread.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable {
   /**
    * Null unless RequestLog.MarkerLog.ENABLED; addMarker and finish check that flag before using
    * it.
    */
   public final RequestLog.MarkerLog eventLog;
   public final int method;
   public final String url;
   public final int trafficTag;
   public ErrorListener errorListener;
   /**
    * Sequence number set by setSequence and null before then. compareTo unboxes it, so both
    * compared requests need one.
    */
   public Integer priority;
   public boolean shouldCache;
   public boolean canceled;
   public RetryPolicy retryPolicy;
   /**
    * Set by setRequestQueue; finish and notifyFinished skip queue calls while it is null.
    */
   public RequestQueue requestQueue;
   public RetryBackoff retry;
   /**
    * Guards canceled, responseListener and the reads of errorListener.
    */
   public final Object lock;
   public RequestCompleteListener responseListener;

   public Request(int method, String url, ErrorListener errorListener) {
      this.eventLog = RequestLog.MarkerLog.ENABLED?new RequestLog.MarkerLog():null;
      this.lock = new Object();
      this.shouldCache = true;
      this.canceled = false;
      this.retryPolicy = null;
      this.method = method;
      this.url = url;
      this.errorListener = errorListener;
      this.retry = new DefaultRetryBackoff();
      // A URL with host h gets h.hashCode() as its traffic tag; a null or empty URL, or one
      // without a host, gives 0.
      int hash ;
      if(!TextUtils.isEmpty(url)) {
         Uri uri = Uri.parse(url);
         if(uri != null) {
            String host = uri.getHost();
            if(host != null) {
               hash = host.hashCode();
               this.trafficTag = hash;
               return;
            }
         }
         hash = 0;
      } else {
         hash = 0;
      }

      this.trafficTag = hash;
   }

   public static RequestLog.MarkerLog getEventLog(Request request) {
      return request.eventLog;
   }

   public final RetryPolicy getRetryPolicy() {
      return this.retryPolicy;
   }

   public byte[] getBody() {
      return null;
   }

   public final boolean shouldCache() {
      return this.shouldCache;
   }

   public final int getRetryAttempts() {
      return this.retry.getRetryAttempts();
   }

   public final RetryBackoff getRetryBackoff() {
      return this.retry;
   }

   public final void markCanceled() {
      synchronized(this.lock) {
         this.canceled = true;
      }
   }

   public final boolean isCanceled() {
      synchronized(this.lock) {
         return this.canceled;
      }
   }

   /**
    * Copies the listener under the lock and calls it after releasing the lock. Listener code
    * therefore never runs while the lock is held, and a concurrent setResponseListener cannot swap
    * the listener mid-call.
    */
   public final void notifyCancel() {
      RequestCompleteListener listener;
      synchronized(this.lock) {
         listener = this.responseListener;
      }

      if(listener != null) {
         listener.onNoUsableResponseReceived(this);
      }

   }

   public Map<String, String> getHeaders() {
      return Collections.emptyMap();
   }

   public final int getMethod() {
      return this.method;
   }

   public final String getUrl() {
      return this.url;
   }

   /**
    * Always returns false; the lock is taken but no state is read.
    */
   public final boolean isFinished() {
      synchronized(this.lock) {
         return false;
      }
   }

   public final Request<?> setRequestQueue(RequestQueue requestQueue) {
      this.requestQueue = requestQueue;
      return this;
   }

   public final Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
      this.retryPolicy = retryPolicy;
      return this;
   }

   public abstract Response<T> parseNetworkResponse(NetworkResponse response);

   public final void setResponseListener(RequestCompleteListener listener) {
      synchronized(this.lock) {
         this.responseListener = listener;
      }

   }

   /**
    * Same copy-then-call pattern as notifyCancel.
    */
   public final void notifyResponse(Response<?> response) {
      RequestCompleteListener listener;
      synchronized(this.lock) {
         listener = this.responseListener;
      }

      if(listener != null) {
         listener.onResponseReceived(this, response);
      }

   }

   public abstract void deliver(T response);

   /**
    * Same copy-then-call pattern, on errorListener.
    */
   public final void notifyError(RequestError error) {
      ErrorListener listener;
      synchronized(this.lock) {
         listener = this.errorListener;
      }

      if(listener != null) {
         listener.onErrorResponse(error);
      }

   }

   public final void addMarker(String tag) {
      if(RequestLog.MarkerLog.ENABLED) {
         this.eventLog.add(tag, Thread.currentThread().getId());
      }

   }

   public final int getTrafficTag() {
      return this.trafficTag;
   }

   @Override
   public String toString() {
      // toHexString never returns an empty string, so the first branch always runs. A tag of 255
      // prints as ff, and a negative tag prints as eight hex digits.
      String hexTag = String.valueOf(Integer.toHexString(this.getTrafficTag()));
      if(hexTag.length() != 0) {
         hexTag = "".concat(hexTag);
      } else {
         hexTag = new String("");
      }

      this.isFinished();
      String url = this.url;
      String priorityName = String.valueOf(Priority.NORMAL);
      String sequence = String.valueOf(this.priority);
      // Capacity is the sum of the part lengths, plus 3 for the spaces and 4 for the prefix; a
      // null sequence prints as null.
      StringBuilder builder = new StringBuilder(3 + String.valueOf(url).length() + String.valueOf(hexTag).length() + String.valueOf(priorityName).length() + String.valueOf(sequence).length() + "[ ] ".length());
      builder.append("[ ] ");
      builder.append(url);
      builder.append(" ");
      builder.append(hexTag);
      builder.append(" ");
      builder.append(priorityName);
      builder.append(" ");
      builder.append(sequence);
      return builder.toString();
   }

   @Override
   public int compareTo(Object other) {
      Request<?> otherRequest = (Request<?>)other;
      Priority thisPriority = Priority.NORMAL;
      Priority otherPriority = Priority.NORMAL;
      // Both priorities are NORMAL, so ordering always falls to the sequence difference. Sequence
      // 3 against 7 gives -4, which puts the lower sequence first.
      return thisPriority == otherPriority?this.priority.intValue() - otherRequest.priority.intValue():otherPriority.ordinal() - thisPriority.ordinal();
   }

   public final void notifyFinished(int event) {
      RequestQueue queue = this.requestQueue;
      if(queue != null) {
         queue.sendEvent(this, event);
      }

   }

   /**
    * Marker logs are finished on the main thread. Off it, a MarkerLogRunnable carrying the tag and
    * the calling thread's id is posted to the main looper. On it, the tag is added and the log is
    * finished with toString().
    */
   public final void finish(String tag) {
      RequestQueue queue = this.requestQueue;
      if(queue != null) {
         queue.finish(this);
      }

      if(RequestLog.MarkerLog.ENABLED) {
         long threadId = Thread.currentThread().getId();
         if(Looper.myLooper() != Looper.getMainLooper()) {
            (new Handler(Looper.getMainLooper())).post(new MarkerLogRunnable(this, tag, threadId));
         } else {
            this.eventLog.add(tag, threadId);
            this.eventLog.finish(this.toString());
         }
      }

   }

   public final Request<?> setSequence(int sequence) {
      this.priority = Integer.valueOf(sequence);
      return this;
   }

   /**
    * Method values 0 and -1 use the URL alone as the key; any other method is prefixed, so method
    * 1 with URL u gives "1-u".
    */
   public final String getCacheKey() {
      String url = this.getUrl();
      int method = this.getMethod();
      if(method != 0 && method != -1) {
         String methodString = Integer.toString(method);
         StringBuilder builder = new StringBuilder(String.valueOf(methodString).length() + 1 + String.valueOf(url).length());
         builder.append(methodString);
         builder.append('-');
         builder.append(url);
         return builder.toString();
      } else {
         return url;
      }
   }
}
