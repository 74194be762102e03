/*
 * Reports an error message to a remote endpoint at most once per distinct text while the process
 * lives. The message is first recorded in a set, then a coroutine on the IO dispatcher sends it as
 * a query parameter of an HTTPS request. When a Context is given, a response other than 200 or 501
 * stores the message under the "pngm" key in the default preferences.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import java.net.URL
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Messages already sent; shared by every call and never cleared.
 */
private val notifiedErrors = hashSetOf<String>()


private fun buildErrorUrl(s: String): URL {
    // Messages are cut to 5000 characters before URL encoding; for example, a 6000-character
    // message loses its last 1000 characters.
    val encoded = Uri.encode(s.truncate())
    return URL(ServerUrl.BASE + "api?msg=$encoded")
}

private fun String.truncate(i: Int = 5000): String {
    return if (length > i) substring(0, i) else this
}

fun CoroutineScope.notifyError(msg: String, c: Context? = null) = notifyErrorOnce(this, msg, c)

private fun notifyErrorOnce(scope: CoroutineScope, message: String, c: Context?) {
    val sent = notifiedErrors
    // The message is added before the request starts, so a failed send is not retried by a later
    // call with the same text.
    if (!sent.contains(message)) {
        sent.add(message)
        // The empty handler absorbs any exception from the launched coroutine, so a network
        // failure does not propagate to the scope.
        scope.launch(object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
            }
        }) {
            withContext(Dispatchers.IO) {
                // The cast requires the base URL to use HTTPS.
                val connection = buildErrorUrl(message).openConnection() as HttpsURLConnection
                connection.connect()
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK
                        && connection.responseCode != HttpURLConnection.HTTP_NOT_IMPLEMENTED
                    ) {
                        if (null != c) PreferenceStore.getDefaultSharedPreferences(c)
                            .edit()
                            .putString("pngm", message)
                            .apply()
                    }
                } finally {
                    // Disconnect failures are ignored so they do not replace an exception from the
                    // body.
                    try {
                        connection.disconnect()
                    } catch (thr: Exception) {
                    }
                }
            }
        }
    }
}
