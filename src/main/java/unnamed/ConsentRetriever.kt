/*
 * Checks a user's ad consent through the Google consent SDK, and builds and loads the consent
 * form. checkConsent suspends on the IO dispatcher until the SDK's update callback fires, then
 * turns the outcome into a ConsentStatus2. createConsentFormIfAllowed decides whether a form
 * should load, and loadConsentForm turns the weakly held activity and listener into a built,
 * loaded form via buildConsentForm. The weak references let callers pass an activity and listeners
 * without this object keeping them alive.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ConsentRetriever {
    fun createConsentFormIfAllowed(
        listener: WeakReference<ConsentListener?>,
        context: WeakReference<Activity?>,
        formListener: WeakReference<ConsentFormListener?>,
        privacyUrl: String,
        debugging: Boolean,
    ): ConsentForm? {
        // In debugging mode the form loads even when the listener is gone or suppresses forms.
        // Otherwise, a collected listener also means no form.
        if (debugging) {
            return loadConsentForm(context, formListener, privacyUrl)
        } else {
            val consentListener = listener.get()
            if (consentListener == null || consentListener.isFormSuppressed()) {
                return null
            }
            return loadConsentForm(context, formListener, privacyUrl)
        }
    }

    @SuppressLint("VisibleForTests")
    @Throws(MalformedURLException::class)
    fun buildConsentForm(
        context: Context,
        consentListener: ConsentFormListener,
        url: String,
    ): ConsentForm? {
        // URL(url) throws MalformedURLException for a bad string, and loadConsentForm catches it.
        // The form offers personalized, non-personalized and ad-free choices.
        return ConsentForm.Builder(context, URL(url))
            .withListener(consentListener)
            .withPersonalizedAdsOption()
            .withNonPersonalizedAdsOption()
            .withAdFreeOption()
            .build()
    }

    suspend fun checkConsent(
        context: Context,
        debugging: Boolean,
        consentWeakRef: Boolean,
    ): ConsentStatus2 = withContext(Dispatchers.IO) {
        val consentInformation = ConsentInformation.getInstance(context)
        val publisherIds = arrayOf("pub-0000000000000000")
        // suspendCoroutine bridges the callback API: the coroutine stays suspended until one of
        // the two listener methods resumes it with a result.
        suspendCoroutine { cont ->
            consentInformation.requestConsentInfoUpdate(publisherIds, object : ConsentInfoUpdateListener {
                override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                    var consentResult: ConsentStatus2? = null
                    // The SDK status is mapped through toPersonalizedFlag only when the request is
                    // in the EEA or its location is unknown, and debugging is off. Every when
                    // branch builds the same value. In all other cases the first field is 0.
                    if (consentInformation.isRequestLocationInEeaOrUnknown && !debugging) {
                        when (consentStatus) {
                            ConsentStatus.NON_PERSONALIZED,
                            ConsentStatus.PERSONALIZED,
                                -> consentResult =
                                ConsentStatus2(ConsentStatusKt.toPersonalizedFlag(consentStatus), null, -2)

                            ConsentStatus.UNKNOWN -> {
                                consentResult =
                                    ConsentStatus2(ConsentStatusKt.toPersonalizedFlag(consentStatus), null, -2)
                            }

                            else -> consentResult =
                                ConsentStatus2(ConsentStatusKt.toPersonalizedFlag(consentStatus), null, -2)
                        }
                    } else {
                        consentResult = ConsentStatus2(0, null, -2)
                    }
                    cont.resume(consentResult)
                }

                override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                    // A failure resumes instead of throwing. It passes -3 and the SDK's error
                    // text, so callers must inspect the result.
                    cont.resume(ConsentStatus2(-3, errorDescription, -2))
                }
            })
        }
    }

    fun loadConsentForm(
        activity: WeakReference<Activity?>,
        formListener: WeakReference<ConsentFormListener?>,
        url: String,
    ): ConsentForm? {
        // This stays null if the activity or listener was collected, or if building or loading
        // throws any exception.
        var consentForm: ConsentForm? = null
        val context = activity.get()
        if (context != null) {
            try {
                val listener = formListener.get()
                if (listener != null) {
                    buildConsentForm(context, listener, url)?.let {
                        it.load()
                        consentForm = it
                    }
                }
            } catch (e: Exception) {
                // the form could not be built or loaded; no form is returned
            }
        }
        return consentForm
    }
}
