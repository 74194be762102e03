/*
 * Base activity that ties text-to-speech output, banner and interstitial ads, consent forms and
 * purchase prompts to a TtsViewModel. Subclasses supply the view model and ad unit id, then call
 * observeViewModel so that consent, status, account and product changes drive handleAdState and
 * refreshBannerVisibility. Most ad and attempt decisions first check
 * ClassicReceipt.monster91Remod: when it is true, no banner is loaded and attempt counters are not
 * decremented. Banner loading goes through scheduleBannerAd and initializeBannerAdWithDelay, with
 * bannerDelayPending keeping only one load in flight. onDestroy releases the consent form, ad
 * views, text-to-speech and interstitial listeners.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorbetix.write.tifinagh.R
import java.util.Locale
import kotlin.math.min

abstract class BPFontActivity :
    TifinaghFontResolver(),
    BillingProvider,
    AdStateListener,
    AdHolder,
    AdController,
    Analyzer,
    ConsentListener,
    RewardedVideoAdHolder {

    fun showNeedsPurchaseDialog(telemetryName: Int, variant: Int = -1) {
        requestPurchase()
    }

    override fun setAdEnabled(value: Boolean) {
        adEnabled = value
    }

    override fun isAdEnabled(): Boolean = adEnabled

    /**
     * Registers four observers tied to this activity's lifecycle, so every update is delivered on
     * the main thread and stops once the activity is destroyed.
     */
    fun observeViewModel(value: TtsViewModel) {
        value.consent.observe(this) { result ->
            if (result != null) {
                handleAdState(result)
            }
        }
        value.status.observe(this) {
            refreshBannerVisibility()
        }
        value.account.observe(this) { purchaseStatus ->
            if (purchaseStatus != null) {
                refreshBannerVisibility()
            }
        }
        // Retries a purchase that failed earlier once products have arrived. The flag is cleared
        // before the retry so that a later product update does not start a second purchase.
        value.products.observe(this) { products ->
            if (!products.isNullOrEmpty() && viewModel.purchaseFailed) {
                viewModel.purchaseFailed = false
                viewModel.initiateFullVersionPurchase(this@BPFontActivity)
            }
        }
    }

    /**
     * Parent that loadBannerAd sizes the banner against and creates the AdView in, so it must be
     * set before any banner load runs.
     */
    open lateinit var adContainer: FrameLayout
    var interstitialAd: InterstitialAd? = null
        private set
    /**
     * Set through setAdResumePending. When true, the next path that makes the banner visible also
     * calls resume on it.
     */
    private var bannerPending = false
    private var rewardedVideoAd: RewardedVideoAd? = null
    override fun getOutputState(): OutputState = viewModel
    private var adView: AdView? = null
    abstract fun getAdUnitId(): String
    override fun isActivityFinishing(): Boolean = isFinishing
    open fun isBannerDelayPendingFlag(): Boolean = bannerDelayPending
    open fun setBannerDelayPendingFlag(value: Boolean) {
        bannerDelayPending = value
    }
    /**
     * Uptime in milliseconds that scheduleBannerAd measures its remaining wait from.
     */
    private var adRequestTime: Long = 0
    open fun getAdRequestTime(): Long = adRequestTime
    open fun setAdRequestTime(value: Long) {
        adRequestTime = value
    }
    /**
     * Gates scheduleBannerAd on the paths that run when no ad size is known yet.
     */
    private var shouldShowAd: Boolean = false
    open fun setShowAdFlag(value: Boolean) {
        shouldShowAd = value
    }
    private var consentForm: ConsentForm? = null
    private val consentListener = ConsentFormCallback(this)
    /**
     * True while a banner load is scheduled or running, so repeated calls to scheduleBannerAd and
     * initializeBannerAdWithDelay do not stack loads.
     */
    private var bannerDelayPending = false

    /**
     * Keeps at most one typeface in the cache: the entry for newFontData survives if it was
     * already there, and every other entry is dropped. A null key, or one not in the cache, leaves
     * the cache empty.
     */
    fun cacheTypeface(newFontData: String?) {
        val stored = if (newFontData != null && typefaceCache().containsKey(newFontData)) {
            typefaceCache()[newFontData]
        } else {
            null
        }
        typefaceCache().clear()
        if (newFontData != null && stored != null) {
            typefaceCache()[newFontData] = stored
        }
    }

    /**
     * Fetches the consent status off the main thread, then acts on it on the main thread. Codes 0
     * and 1 show the banner; any other code loads the consent form and shows it once it is loaded.
     * The isActive checks stop the work if the lifecycle scope was cancelled during the fetch.
     */
    fun forceConsentValueToShowAd() {
        lifecycleScope.launch {
            val status = viewModel.fetchConsentStatus()
            if (!isActive) return@launch
            withContext(Dispatchers.Main) {
                if (isActive) {
                    when (status.code) {
                        0, 1 -> {
                            // With no ad size known yet, a banner is scheduled only when
                            // shouldShowAd is set. Otherwise the existing banner is made visible
                            // and resumed if a resume is pending.
                            if (!AdsKt.hasAdSize(this@BPFontActivity)) {
                                if (shouldShowAdFlag()) {
                                    scheduleBannerAd()
                                }
                            } else {
                                val banner = getAdView()
                                if (banner != null) {
                                    banner.setVisibility(View.VISIBLE)
                                    if (isAdResumePending()) {
                                        setAdResumePending(false)
                                        banner.resume()
                                    }
                                }
                            }
                        }
                        else -> loadConsentForm(consentListener, true)
                    }
                }
            }
        }
    }

    override fun getRewardedVideoAd(): RewardedVideoAd? = rewardedVideoAd

    override fun setRewardedVideoAd(value: RewardedVideoAd?) {
        rewardedVideoAd = value
    }

    /**
     * Grants access only for code 91011311; any other code returns false. When monster91Remod is
     * true access is granted and no attempt is spent. Otherwise one attempt is spent, and access
     * is granted only if an attempt was available.
     */
    override fun checkPremiumAccess(telemetryName: Int): Boolean {
        var granted = false
        if (telemetryName == 91011311) {
            if (!ClassicReceipt.monster91Remod(viewModel) && !viewModel.isAttemptAvailable(91011311)) {
                granted = false
            } else {
                // Licensed users keep their attempts
                if (!ClassicReceipt.monster91Remod(viewModel)) {
                    viewModel.decrementCounter()
                }
                granted = true
            }
        }
        return granted
    }

    open fun getAdVariant(): Int {
        return AdVariantHelper.variant(viewModel)
    }

    open fun getConsentForm(): ConsentForm? = consentForm
    open fun setConsentForm(form: ConsentForm?) {
        consentForm = form
    }
    override fun shouldShowAdFlag(): Boolean = shouldShowAd
    override fun getAdView(): AdView? = adView

    /**
     * Receives consent-form callbacks for this activity. loadFormWhenReady is cleared in
     * onDestroy, so a form that finishes loading after that is not shown.
     */
    class ConsentFormCallback(private val activity: BPFontActivity) : ConsentFormListener() {
        var loadFormWhenReady = true
        override fun onConsentFormLoaded() {
            if (loadFormWhenReady && !activity.isActivityFinishing()) {
                activity.showConsentForm()
            }
        }

        override fun onConsentFormOpened() {
        }
        override fun onConsentFormClosed(
            status: ConsentStatus,
            userPrefersAdFree: Boolean
        ) {
            handleConsentStatus(status, userPrefersAdFree)
        }

        /**
         * Drops the stored form so that the next loadConsentForm builds a new one, then saves the
         * personalized flag from the status together with the ad-free preference.
         */
        fun handleConsentStatus(status: ConsentStatus, userPrefersAdFree: Boolean) {
            activity.clearConsentForm()
            activity.viewModel.saveConsentChoice(ConsentStatusKt.toPersonalizedFlag(status), userPrefersAdFree)
        }

        override fun onConsentFormError(errorDescription: String?) {
            activity.viewModel.handleConsentError(errorDescription)
        }
    }

    /**
     * Retries a failed banner load with a growing delay. A new listener is attached on each
     * setAdView, so the backoff state belongs to a single AdView.
     */
    class AdLoadListener(private val activity: BPFontActivity) : AdListener() {
        private var adLoaded = false
        var retryDelayMillis = 1000L

        /**
         * A successful load resets the delay, so the next failure waits 1000 ms again.
         */
        override fun onAdLoaded() {
            adLoaded = true
            retryDelayMillis = 1000L
        }

        /**
         * The wait happens before the delay is doubled, so successive failures wait 1000, 2000,
         * 4000 ms and so on, reaching the 60000 ms cap on the seventh failure. No reload happens
         * if an ad has loaded in the meantime or if monster91Remod is true.
         */
        override fun onAdFailedToLoad(errorCode: Int) {
            activity.lifecycleScope.launch {
                delay(retryDelayMillis)
                if (!isActive) return@launch
                withContext(Dispatchers.Main) {
                    // Exponential backoff, capped at one minute
                    retryDelayMillis = min(60000L, 2 * retryDelayMillis)
                    if (!adLoaded) {
                        if (!ClassicReceipt.monster91Remod(activity.viewModel)) {
                            val adView = activity.getAdView()
                            if (adView != null) {
                                AdsKt.loadAd(adView, activity.getAdVariant(), null)
                            }
                        }
                    }
                }
            }
        }

        override fun onAdOpened() {
        }

        override fun onAdLeftApplication() {
        }

        override fun onAdClosed() {
        }

        override fun onAdClicked() {
        }

        override fun onAdImpression() {
        }
    }

    var tts: TextToSpeech? = null
    private var styleDialogCount = 0
    private var adEnabled = false
    /**
     * Fetched again on every access, so callers may cache it locally, as recordTtsUse does.
     */
    val defaultPrefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(this)

    /**
     * A missing "dda" value reads as -1, so only a stored value of exactly 69 returns true.
     */
    override fun isDdaUnlocked(): Boolean {
        return defaultPrefs.getInt("dda", -1) == 69
    }

    val fontNames: Map<IpaSymbol, CharSequence> = HashMap(50)
    init {
        CaesarTransliterator(3)
    }

    abstract val viewModel: TtsViewModel
    val speechQueue = UtteranceListenerRouter()

    /**
     * Codes not listed here are ignored. Code 57171119 passes false, so when no attempt is left
     * the styling dialog is silently skipped instead of asking for a purchase.
     */
    open fun onStyleEvent(telemetryName: Int, requiredVariant: Int) {
        when (telemetryName) {
            57171119 -> {
                openStylingDialogAttempt(false)
            }
            91011311 -> {
                showToastText(
                    "You can now play $requiredVariant sounds"
                )
            }
            91011312 -> {
                onPurchaseRequested()
            }
        }
    }

    /**
     * True when prevState is -2, or when the two states differ and either one is 1 or 69. For
     * example, 0 to 1 gives true, 0 to 2 gives false, and 1 to 1 gives false.
     */
    fun isStyleChanged(prevState: Int, newState: Int): Boolean {
        return prevState == -2 || prevState != newState && isSpecialCode(prevState, newState)
    }

    fun isSpecialCode(status: Int, prevStatus: Int): Boolean {
        return status == 1
                || prevStatus == 1 || status == 69
                || prevStatus == 69
    }

    open fun showConsentForm() {
        getConsentForm()?.show()
    }

    /**
     * With a callback and a loaded interstitial, the callback receives the intent and the ad is
     * shown, leaving the start of the intent to the callback. Otherwise the intent is started at
     * once.
     */
    fun startIntentWithAd(myIntent: Intent, callback: AdCallback?) {
        val myAd = interstitialAd
        if (callback != null && myAd != null && myAd.isLoaded) {
            callback.onIntent(myIntent)
            myAd.show()
        } else {
            startActivity(myIntent)
        }
    }

    fun rewardedDisabled(telemetryName: Int, requiredVariant: Int) {
        throw IllegalStateException("rewarded is off for now")
    }

    /**
     * Waits only for whatever part of 1231 ms has not yet passed since getAdRequestTime. A request
     * stamped at uptime 10000 and scheduled at 10500 waits 731 ms. Once 1231 ms or more have
     * passed, the delay is zero or negative and the banner loads at once.
     */
    override fun scheduleBannerAd() {
        if (!isBannerDelayPendingFlag()) {
            initializeBannerAdWithDelay(1231L - (SystemClock.uptimeMillis() - getAdRequestTime()))
        }
    }

    /**
     * Shows a starting toast first. If no activity handles the settings intent, the failure is
     * caught and reported with a toast instead of crashing.
     */
    fun launchTtsSettings(requestCode: Int) {
        showToastResourceDuration(R.string.tts_initializing)
        try {
            startActivityForResult(TtsUtils.ttsSettingsIntent(), requestCode)
        } catch (e: ActivityNotFoundException) {
            showToastResource(R.string.your_system_does_not_support_tts)
        }
    }

    /**
     * Resolves candidate locales for the language pair, builds the utterance, and speaks it
     * through the shared speechQueue. When no candidate locales exist, the missing-voice snackbar
     * is shown but the utterance is still built. A null target locale shows the snackbar and
     * returns null.
     */
    fun speakTranslation(anchor: View, langFrom: String, langTo: String, tts: TextToSpeech, sequence: CharSequence?, transform: TextSource3, onTtsFinish: UtteranceProgressListener?): String? {
        val locales = LocaleResolver.localesFor(langFrom, langTo)
        if (locales.isEmpty()) {
            reportMissing(anchor)
        }
        val slot = AlphabetList.instance.buildSpeech(tts, sequence, transform)
        val targetLocale = slot.locale
        val result = if (targetLocale != null) {
            val locale = locales.firstOrNull()
            // The reading-with toast is skipped for flush utterances, but recordTtsUse is counted
            // for every spoken utterance.
            if (!slot.isFlush) {
                applyTtsLocale(this, targetLocale, locale)
            }
            recordTtsUse()
            TtsUtils.enqueueAndSpeak(tts, onTtsFinish, slot.text, targetLocale, speechQueue)
        } else {
            reportMissing(anchor)
            null
        }
        return result
    }

    /**
     * Same flow as speakTranslation, except that the caller passes the candidate locales and an
     * already built request.
     */
    fun speakWithOptions(pickableLocales: Array<Locale>, anchor: View, ttsOptions: SpeechRequest, tts: TextToSpeech, onTtsFinish: UtteranceProgressListener?): String? {
        if (pickableLocales.isEmpty()) {
            reportMissing(anchor)
        }
        val targetLocale = ttsOptions.locale
        val result = if (targetLocale != null) {
            val locale = pickableLocales.firstOrNull()
            if (!ttsOptions.isFlush) {
                applyTtsLocale(this, targetLocale, locale)
            }
            recordTtsUse()
            TtsUtils.enqueueAndSpeak(tts, onTtsFinish, ttsOptions.text, targetLocale, speechQueue)
        } else {
            reportMissing(anchor)
            null
        }
        return result
    }

    /** Tells the user that the output is read with another voice than the language's own. */
    private fun applyTtsLocale(activity: BPFontActivity, targetLocale: Locale, preferred: Locale?) {
        // The toast appears only when a first candidate locale exists and differs from the locale
        // actually used.
        if (preferred != null && preferred != targetLocale) {
            activity.showToastTextDuration(activity.getString(R.string.tts_reading_with, preferred.displayName, targetLocale.displayName))
        }
    }

    /** Tells the user that no voice is installed for the language, with a way to the speech settings. */
    private fun reportMissing(anchor: View) {
        Snackbar.make(anchor, R.string.tts_voice_missing, Snackbar.LENGTH_LONG)
            .setAction(R.string.tts_settings) { launchTtsSettings(1203) }
            .show()
    }

    /**
     * Unregisters the listener for s, if given, from speechQueue before stopping the engine. The
     * engine is stopped even when s is null.
     */
    fun stopSpeaking(s: String?) {
        if (s != null) {
            speechQueue.unregister(s)
        }
        tts?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.applyTheme(this)
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Sets the pending flag first so that overlapping calls become no-ops until this load
     * finishes. A positive delay loads later on the main thread and hides the banner if
     * monster91Remod is true by then. A zero or negative delay shows any existing banner and loads
     * at once.
     */
    fun initializeBannerAdWithDelay(delayMillis: Long) {
        if (!isBannerDelayPendingFlag()) {
            setBannerDelayPendingFlag(true)
            if (delayMillis > 0) {
                lifecycleScope.launch {
                    delay(delayMillis)
                    withContext(Dispatchers.Main) {
                        if (isActive) {
                            val shouldLoad = !ClassicReceipt.monster91Remod(viewModel)
                            if (isActive && shouldLoad) {
                                loadBannerAd(adContainer)
                            }
                            val adView = getAdView()
                            if (adView != null) {
                                if (shouldLoad) {
                                    adView.setVisibility(View.VISIBLE)
                                    if (isAdResumePending()) {
                                        setAdResumePending(false)
                                        adView.resume()
                                    }
                                } else {
                                    adView.setVisibility(View.GONE)
                                }
                            }
                        }
                        // Cleared on the main thread after the delayed work, whether or not the
                        // scope was still active, so later scheduling can run again.
                        setBannerDelayPendingFlag(false)
                    }
                }
            } else {
                val adView = getAdView()
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE)
                    if (isAdResumePending()) {
                        setAdResumePending(false)
                        adView.resume()
                    }
                }
                // loadBannerAd itself skips creation when an ad size already exists or
                // monster91Remod is true.
                loadBannerAd(adContainer)
                setBannerDelayPendingFlag(false)
            }
        }
    }

    override fun requestPurchase() {
        viewModel.initiateFullVersionPurchase(this)
    }

    /** Event 91011312 is the full-version purchase. */
    open fun onPurchaseRequested() {
        requestPurchase()
    }

    // Unlicensed users see the full version plea on every fourth use
    fun recordTtsUse() {
        // Returns before touching the counter when monster91Remod is true, so only other users see
        // the dialog.
        if (ClassicReceipt.monster91Remod(viewModel)) {
            return
        }
        val KEY_TTS_USED = "KEY_NUMBER_OF_TIMES_TTS_USED"
        var ttsUsedTimes = defaultPrefs.getInt(KEY_TTS_USED, 0)
        // Keeps the stored count within 0 to 3. A stored 2 becomes 3 with no dialog, and a stored
        // 3 wraps to 0 and shows the dialog.
        ttsUsedTimes = (ttsUsedTimes + 1) % 4
        val edit = defaultPrefs.edit()
        edit.putInt(KEY_TTS_USED, ttsUsedTimes)
        edit.apply()
        if (ttsUsedTimes % 4 == 0) {
            showFullVersionDialog()
        }
    }

    /**
     * Sizes an adaptive banner from the current width of parentView, creates the AdView inside it,
     * and loads it with the current variant and this activity's ad unit id.
     */
    private fun loadBannerAd(parentView: FrameLayout) {
        if (!ClassicReceipt.monster91Remod(viewModel) && !AdsKt.hasAdSize(this)) {
            val adSize: AdSize = AdsKt.computeAdaptiveBannerSize(this as BaseTtsAdActivity,
                parentView.width.toFloat()
            )
            AdHelper.loadBanner(
                AdsKt.createAdView(this, this, parentView),
                AdVariantHelper.variant(viewModel),
                adSize,
                getAdUnitId()
            )
        }
    }

    /**
     * A fresh AdLoadListener means each new AdView starts its retry backoff at 1000 ms. Passing
     * null attaches no listener.
     */
    override fun setAdView(adView: AdView?) {
        adView?.setAdListener(AdLoadListener(this))
        this.adView = adView
    }

    override fun setAdResumePending(adVisible: Boolean) {
        bannerPending = adVisible
    }

    override fun isAdResumePending(): Boolean = bannerPending

    /**
     * Passing false creates the form without showing it when it loads. Either way nothing happens
     * if a form already exists.
     */
    fun requestConsent(loadFormWhenReady: Boolean) {
        loadConsentForm(consentListener, loadFormWhenReady)
    }

    private fun loadConsentForm(listener: ConsentFormListener, loadFormWhenReady: Boolean) {
        if (getConsentForm() == null) {
            setConsentForm(viewModel.createConsentForm(this, this, listener, loadFormWhenReady))
        }
    }
    open fun clearConsentForm() {
        setConsentForm(null)
    }

    /**
     * Stops a consent form that loads late from being shown, and destroys the banner before
     * super.onDestroy. Text-to-speech is shut down and the interstitial's listeners are detached
     * so that they do not outlive the activity.
     */
    override fun onDestroy() {
        setConsentForm(null)
        consentListener.loadFormWhenReady = false
        val adView = getAdView()
        adView?.destroy()
        setAdView(null)
        super.onDestroy()
        RewardedVideoUtils.releaseRewardedAd(this)
        clearConsentForm()
        speechQueue.clearListeners()
        tts?.shutdown()
        tts = null

        RewardedVideoUtils.releaseRewardedAd(this)
        val ad = interstitialAd
        if (ad != null) {
            ad.setAdListener(null)
            ad.setRewardedVideoAdListener(null)
        }
        interstitialAd = null
    }

    /**
     * Rewarded and banner ads are paused before super.onPause and resumed after super.onResume.
     */
    override fun onPause() {
        getRewardedVideoAd()?.pause(this)
        AdsKt.pauseAd(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ClassicReceipt.monster91Remod(viewModel)
        getRewardedVideoAd()?.resume(this)
        AdsKt.resumeAd(this)
    }

    /**
     * Any dismissal, including the OK button, starts a purchase through the dismiss listener.
     */
    fun showFullVersionDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        builder.setMessage(R.string.full_version_plea)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setOnDismissListener {
            requestPurchase()
        }
        builder.show()
    }

    @JvmOverloads
    fun notifyAdFailedToLoad(messageRes: Int = R.string.ad_failed_to_load) {
        // The attempt depth is read before resetCounter, so the toast appears only if attempts
        // remained when the failure happened.
        val hasCount = viewModel.attempts.depth > 0
        viewModel.resetCounter()
        if (hasCount) {
            showToastResource(messageRes)
        }
    }

    /**
     * Acts only when isStyleChanged sees a relevant change from delay to code. Code 69 starts a
     * purchase and then shows the banner. Codes -2 and -1 create the consent form without showing
     * it. Any other code shows the banner.
     */
    private fun handleAdState(consentState: ConsentStatus2) {
        if (isStyleChanged(consentState.delay, consentState.code)) {
            when (consentState.code) {
                69 -> {
                    requestPurchase()
                    if (!AdsKt.hasAdSize(this)) {
                        if (shouldShowAdFlag()) {
                            scheduleBannerAd()
                        }
                    } else {
                        val banner = getAdView()
                        if (banner != null) {
                            banner.setVisibility(View.VISIBLE)
                            if (isAdResumePending()) {
                                setAdResumePending(false)
                                banner.resume()
                            }
                        }
                    }
                }
                -2, -1 -> {
                    requestConsent(false)
                }
                else -> {
                    if (!AdsKt.hasAdSize(this)) {
                        if (shouldShowAdFlag()) {
                            scheduleBannerAd()
                        }
                    } else {
                        val banner = getAdView()
                        if (banner != null) {
                            banner.setVisibility(View.VISIBLE)
                            if (isAdResumePending()) {
                                setAdResumePending(false)
                                banner.resume()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When monster91Remod is true, restores state and pauses and hides any sized banner. A variant
     * of -2 re-checks consent before showing ads. Any other variant shows the banner directly.
     */
    private fun refreshBannerVisibility() {
        val variant = AdVariantHelper.variant(viewModel)
        if (ClassicReceipt.monster91Remod(viewModel)) {
            viewModel.restoreIfNeeded()
            if (AdsKt.hasAdSize(this)) {
                AdsKt.pauseAd(this)
                val banner = getAdView()
                banner?.setVisibility(View.GONE)
            }
            return
        }
        if (variant != -2) {
            if (!AdsKt.hasAdSize(this)) {
                if (shouldShowAdFlag()) {
                    scheduleBannerAd()
                }
            } else {
                val banner = getAdView()
                if (banner != null) {
                    banner.setVisibility(View.VISIBLE)
                    if (isAdResumePending()) {
                        setAdResumePending(false)
                        banner.resume()
                    }
                }
            }
        } else {
            forceConsentValueToShowAd()
        }
    }

    /**
     * Colours default to the view model's current values. Without an attempt, the purchase prompt
     * appears only when forceWithoutAttempt is true. When monster91Remod is true, the dialog opens
     * without spending an attempt.
     */
    fun openStylingDialogAttempt(forceWithoutAttempt: Boolean, bg_col: Int = viewModel.color, fg_col: Int = viewModel.position) {
        if (!ClassicReceipt.monster91Remod(viewModel) && !viewModel.isAttemptAvailable(57171119)) {
            if (forceWithoutAttempt) {
                showNeedsPurchaseDialog(57171119)
            }
        } else {
            if (!ClassicReceipt.monster91Remod(viewModel)) {
                viewModel.decrementCounter()
            }
            showStylingDialog(bg_col, fg_col)
        }
    }

    fun openStylingDialog() {
        openStylingDialogAttempt(true)
    }

    /**
     * Counts each call in styleDialogCount and always returns true. The previous "dialog" fragment
     * is removed and the new dialog is shown with the tag "fragment_styling" in one back-stack
     * transaction.
     */
    fun showStylingDialog(bg_col: Int, fg_col: Int): Boolean {
        styleDialogCount++
        val fm = supportFragmentManager
        var result = false

        do {
            // DialogFragment.show() will take care of adding the fragment
            // in a transaction.  We also want to remove any currently showing
            // dialog, so make our own transaction and take care of that here.
            val ft = fm.beginTransaction()
            val prev = fm.findFragmentByTag("dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)

            // Create and show the dialog.
            val dialogFragment = StylingDialog.create(bg_col, fg_col)
            dialogFragment.show(ft, "fragment_styling")

            result = true
        } while (false)

        return result
    }

}
