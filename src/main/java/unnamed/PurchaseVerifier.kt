package unnamed

import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

internal object PurchaseVerifier : SuggestionJsonFetcher {
    private val httpClient: OkHttpClient = OkHttpClient.Builder().build()
    // The verification server's address is a setting; by default it points at this machine.
    private val serverUrl: HttpUrl = HttpUrl.get(System.getProperty("purchase.verifier.url", "http://localhost:8765/"))

    override suspend fun requestJson(purchaseId: String, token: String, sign: String, uid: Int): JSONObject {
        return withContext(Dispatchers.IO) {
            val httpUrl = serverUrl.newBuilder()
                .addPathSegment("y")
                .addQueryParameter("p", URLEncoder.encode(purchaseId))
                .addQueryParameter("t", URLEncoder.encode(token))
                .addQueryParameter("s", URLEncoder.encode(sign))
                .addQueryParameter("u", URLEncoder.encode(uid.toString()))
                .build()
            val request: Request = Request.Builder().url(httpUrl).build()
            // Any non-2xx status or missing body ends in an IOException instead of a parsed
            // result.
            getHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Unexpected code $response")
                }
                val s = response.body()?.string() ?: throw IOException("body was ${response.body()}")
                // Control characters and characters outside '\b'..'\ud7fb' are dropped.
                val result = buildString(s.length) { for (i in s.indices) {
                    val c = s[i]
                    if (c !in '\u0000' until '\b') {
                        // Here `length` is the builder's current length, so each kept character is
                        // shifted by its position in the output; dropped characters do not advance
                        // it.
                        if (c in '\b'..'\ud7fb') append(sinvolve(uid, length, c))
                    }
                } }
                parseJson(result)
            }
        }

    }

        // Shifts [c] back by an offset derived from [seed] and its position, wrapping around within '\b'..'\ud7fb'.
        private fun sinvolve(seed: Int, length: Int, c: Char): Char {
            // The divisor runs from 2 to 8, so the step cycles every 7 positions.
            val step = 55284 / (length % 7 + 2)
            check(step >= 0) { "$step?" }
            val shifted = c.code - (if (length % 3 == 0) seed - length + step
                                    else seed / (length + 1) + length + step) % 55284
            val below = 8 - shifted
            // A result below '\b' wraps around to the top of the range.
            return if (below <= 0) shifted.toChar() else (55291 - (below - 1)).toChar()
        }

        private fun parseJson(body: String): JSONObject = JSONObject(body)

        fun getHttpClient(): OkHttpClient = httpClient
}
