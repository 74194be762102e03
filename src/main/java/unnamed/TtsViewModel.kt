/*
 * Backs the app's screens with purchase, consent, reward-attempt and dictionary state that
 * outlives a single activity. Billing data flows in from the BillingRepository as LiveData, and
 * purchase calls go out through requestPurchase; a stored full-version record is checked against
 * the device before it counts. Consent is kept in the "dda" preference: every write to it, whether
 * from the user's choice or a background query, reaches the consent LiveData through the
 * registered preference listener. Dictionary loads run as one coroutine per source language,
 * tracked in shared maps, and everything launched here is cancelled in onCleared.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.abs
import net.lorbetix.write.db.WordRoomDatabase

abstract class TtsViewModel(app: Application) : AndroidViewModel(app),
    StatusSource, OutputState, SettingsStore {

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly, so a lambda passed
     * inline could be collected and stop firing.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key -> onPrefChanged(prefs, key) }

    private val consentManager: ConsentRetriever = ConsentRetriever

    var position: Int = -1
    var color: Int = Color.rgb(51, 51, 51)

    open var billing: Job? = null

    override var title: String? = null
    override var subtitle: String? = null

    val prefs: SharedPreferences = PreferenceStore.getDefaultSharedPreferences(app)

    /**
     * Exposed as read-only sets and never filled in this class.
     */
    private val tags: Set<String> = HashSet(50)
    private val synonyms: Set<String> = HashSet(50)

    private var priority: Int = -1
    private var label: String? = null
    private var code: String? = null

    override fun getTags(): Set<String> = tags
    override fun getSynonyms(): Set<String> = synonyms
    override fun setPriority(number: Int) {
        priority = number
    }
    override fun getLabel(): String? = label
    override fun setLabel(label: String?) {
        this.label = label
    }
    override fun getCode(): String? = code
    override fun setCode(text: String?) {
        code = text
    }
    var query: CharSequence = ""
    var locales: Array<Locale> = arrayOf(ScriptLanguage.PRIMARY.locale)
    val counter = MutableLiveData(0)

    val wordUseCase: WordRepository = WordRepository(WordRoomDatabase.getDatabase(app, scope).wordDao())

    val purchases: BillingRepository = BillingRepository.getInstance(
        app,
        "net.lorbetix.write.tifinagh",
        BillingConstants,
        PurchaseVerifier
    )
    val status: LiveData<ImageData> = purchases.premiumCarLiveData
    val account: LiveData<KeyInfo> = purchases.goldStatusLiveData
    override fun getItemLiveData(): LiveData<ImageData> = status
    override fun getStatusLiveData(): LiveData<KeyInfo> = account
    override fun getCallbacks(): BillingRepository = purchases
    val ownedData: LiveData<List<HistoryEntry>> = purchases.purchaseHistory
    val sku: LiveData<List<SkuInfo>> = purchases.inappSkuDetailsListLiveData
    /**
     * Reads the same LiveData as sku, so both always carry identical lists.
     */
    val products: LiveData<List<SkuInfo>> = purchases.inappSkuDetailsListLiveData

    val consent: MutableLiveData<ConsentStatus2>

    var purchaseFailed = false

    init {
        // A missing key reads as -1. Only 0, 1 and 69 count as a stored answer; any other value
        // starts a query.
        val dda = prefs.getInt("dda", -1)
        // -2 marks a consent state that still has to be queried
        consent = MutableLiveData(
            if (dda != 0 && dda != 1 && dda != 69) {
                ConsentStatus2(-2, null, -2)
            } else {
                ConsentStatus2(dda, null, -2)
            }
        )
        if (dda != 0 && dda != 1 && dda != 69) {
            queryConsentAsync()
        }
        // Registered last, so the consent value set above is not overwritten by a change event
        // during construction.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    /**
     * SKUs whose already-owned purchase failed verification; initiateFullVersionPurchase skips
     * them when choosing what to offer.
     */
    val pendingIds = HashSet<String>()

    // width is the event the attempts are granted for, depth how many are left
    val attempts = QuizProgress(-1, 0, 0, 6, null)

    /**
     * A getter, not a stored value, so wordUseCase can use it even though it is initialised
     * earlier in the class.
     */
    val scope: CoroutineScope
        get() = viewModelScope

    /**
     * The activity and both listeners are passed as WeakReferences so the consent manager does not
     * keep them alive after the screen goes away.
     */
    fun createConsentForm(
        activity: Activity,
        consentListener: ConsentListener,
        formListener: ConsentFormListener,
        purchase: Boolean
    ): ConsentForm? = consentManager.createConsentFormIfAllowed(
        WeakReference(consentListener),
        WeakReference(activity),
        WeakReference(formListener),
        "https://us-central1-write-in.cloudfunctions.net/privacy?p=net.lorbetix.write.tifinagh",
        purchase
    )

    private fun launchPurchase(i: SkuInfo, activity: ComponentActivity) {
        val bs = tryPurchase(activity, i)
        // The activity is checked again because the billing call may return after the screen has
        // been destroyed.
        if (bs != null && !activity.isDestroyed) {
            processPurchase(i, activity, bs)
        }
    }

    fun clearRetryCounter() {
        attempts.width = -1
    }

    fun decrementCounter() {
        attempts.depth--
    }

    // Consumes the reward marked for the current event (height), keeping the attempts it granted
    fun completeProgress() {
        attempts.height = -1
    }

    fun restoreIfNeeded() {
        val p2 = ownedData.value
        // Restores when no history has loaded yet, or when no entry has status 1.
        if (p2 == null || p2.none { it.status == 1 }) {
            restorePurchases(purchases)
        }
    }

    private fun processPurchase(i: SkuInfo, activity: ComponentActivity, result: BillingResult) {
        // 7: the item is already owned
        if (result.responseCode == 7 && purchases.initialized) {
            val verified = isFullVersionVerified(status.value, account.value, purchases)
            if (!verified) {
                // Excluding this SKU makes the next initiateFullVersionPurchase choose a different
                // item instead of hitting "already owned" again.
                pendingIds.add(i.sku)
                notifyFullVersion(this, activity)
            }
        }
    }

    // Checks the stored full version record against the key and the device model;
    // a record whose timestamp is too far off clears the purchases.
    internal fun isFullVersionVerified(data: ImageData?, extra: KeyInfo?, repository: BillingRepository): Boolean {
        if (data == null || extra == null) {
            return false
        }
        // The cached device name is preferred; Build.MODEL is the fallback and is cached for later
        // calls.
        var model = DeviceCache.getDeviceName()
        if (model.isNullOrBlank()) {
            model = Build.MODEL
            DeviceCache.setDeviceName(model)
        }
        val modelName = model ?: "unknown~"
        // The last digit of the seed must match the last digit of the model name's hash, which
        // ties the record to this device.
        if (extra.seed % 10 != abs(modelName.hashCode() % 10)) {
            return false
        }
        val decoded = decode(data.text, extra.seed)
        if (decoded.count { it in 'r'..'z' } != 3) {
            return false
        }
        // Minutes elapsed since a fixed reference time, compared below with a time rebuilt from
        // the stored stamp, allowing up to 14400 minutes of difference.
        val minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
        val stamp = data.timestamp
        // The low 16 bits of the stamp are shifted left 15 and the rest shifted right 16 then left
        // 2. For example, a stamp of 65537 gives 32768 + 4 = 32772.
        if (abs(minutes - ((stamp % 65536 shl 15) + (stamp shr 16 shl 2))) > 14400L) {
            RecordRemover.remove(repository)
            return false
        }
        return true
    }

    // Shifts every BMP char by a seed and position dependent amount;
    // control chars and chars above '\ud7fb' are dropped.
    private fun decode(text: String, seed: Int): String {
        val builder = StringBuilder(text.length)
        for (c in text) {
            if (c !in '\u0000' until '\b' && c in '\b'..'\ud7fb') {
                val length = builder.length
                // The divisor cycles from 2 to 8 with the output position. At position 0 the step
                // is 55284 / 2 = 27642.
                val step = 55284 / (length % 7 + 2)
                check(step >= 0) { "$step?" }
                val value = c.code -
                    (if (length % 3 == 0) seed - length + step else seed / (length + 1) + length + step) % 55284
                // A value under 8 wraps by adding 55284. For example, 5 gives below = 3, which
                // becomes 2, and 55291 - 2 = 55289.
                var below = 8 - value
                val out = if (below <= 0) {
                    value.toChar()
                } else {
                    below--
                    (55291 - below).toChar()
                }
                builder.append(out)
            }
        }
        return builder.toString()
    }

    fun isAttemptAvailable(m: Int): Boolean {
        val p = attempts
        // Only attempts granted for event m count; attempts left from another event give false.
        return p.width == m && p.depth > 0
    }

    fun initiateFullVersionPurchase(a: ComponentActivity) {
        // The cached SKU list is tried first; the store is queried only when nothing is left after
        // the exclusions.
        val first = purchases.getPrimarySkuExcluding(pendingIds)
        if (first != null) {
            launchPurchase(first, a)
        } else {
            // Only a weak reference crosses the coroutine, so a pending query does not keep a
            // closed activity alive.
            val holder = WeakReference(a)
            viewModelScope.launch {
                when (val x = purchases.queryProducts()) {
                    is QueryResult.Success -> {
                        val p = x.items
                        val p2 = purchases.getPrimarySku(p)
                        val newActivity = holder.get()
                        if (isActive && newActivity != null && !newActivity.isDestroyed) {
                            withContext(Dispatchers.Main) {
                                // The job and the activity are checked again on the main thread,
                                // since either may have ended during the context switch.
                                if (isActive && !newActivity.isDestroyed && p2 != null) {
                                    launchPurchase(p2, newActivity)
                                }
                            }
                        }
                    }
                    is QueryResult.Failure -> purchaseFailed = true
                }
            }
        }
    }

    private fun tryPurchase(activity: ComponentActivity, i: SkuInfo): BillingResult? {
        val result = requestPurchase(this, activity, i)
        if (result == null) {
            // A null result marks the failure and reconnects the billing client so a later attempt
            // can succeed.
            purchaseFailed = true
            purchases.connectBillingClient()
        }
        return result
    }

    // A purchase stores the consent as 69 and marks the app as ad-free.
    fun saveConsentChoice(status: Int, purchase: Boolean) {
        val finalStatus = if (purchase) 69 else status
        // Writing "dda" triggers onPrefChanged, which pushes the new status into consent.
        prefs.edit {
            putInt("dda", finalStatus)
            if (purchase) {
                putInt("adP0", 0).putBoolean("prefersAdFree", true)
            } else {
                putInt("adP0", status)
            }
        }
    }

    fun handleConsentError(error: String?) {
        // The outside-EEA response is expected, so it is not logged; every error still stores
        // consent 0.
        if (error != "Error: request is not in EEA or unknown.") {
            logError("Failed to open consent form: $error")
        }
        saveConsentChoice(0, false)
    }

    fun onConsentPrefChanged(status: Int, message: String? = null) {
        val rv = consent.value
        // An identical status and message are ignored, which avoids redundant LiveData updates.
        if (rv != null && rv.code == status && rv.reason == message) {
            return
        }
        // The third field carries the previous code. For example, (1, null, -2) followed by status
        // 0 becomes (0, null, 1).
        consent.value = ConsentStatus2(
            status,
            message,
            if (rv != null) rv.code else -2
        )
    }

    open fun onPrefChanged(prefs: SharedPreferences?, key: String?) {
        if (prefs != null && key != null && key == "dda") {
            onConsentPrefChanged(prefs.getInt("dda", -1))
        }
    }

    suspend fun fetchConsentStatus(): ConsentStatus2 {
        val retriever = consentManager
        val ctx = getApplication<Application>()
        // The verified flag is passed to the consent check, so a valid full version can change the
        // answer.
        val verified = isFullVersionVerified(status.value, account.value, purchases)
        return retriever.checkConsent(ctx, verified, false)
    }

    fun queryConsentAsync() {
        viewModelScope.launch {
            val r = fetchConsentStatus()
            if (isActive) {
                withContext(Dispatchers.Main) {
                    if (isActive) {
                        // The result is stored only through the preference, so it reaches consent
                        // by the listener like any other change.
                        prefs.edit { putInt("dda", r.code) }
                    }
                }
            }
        }
    }

    /** The state of each language's dictionary, by source language. */
    private val dictionaryStatus = HashMap<String, LanguagePairKey?>()

    /** The dictionary loading jobs, by source language. */
    private val jobs = HashMap<String, Job>()

    fun getDictionaryStatus(): Map<String, LanguagePairKey?> = dictionaryStatus

    fun getJobs(): Map<String, Job> = jobs

    /** Fetches the dictionary of a language pair into the word database, one job per language at a time. */
    fun loadDictionaryAsync(langFrom: String, langTo: String, mapperFrom: LanguageMapper) {
        // The check is shared with preloadDictionary, so a load and a preload for the same
        // language never overlap.
        if (jobs[langFrom]?.isActive == true) return
        jobs[langFrom] = viewModelScope.launch {
            val words = wordUseCase.lookupDictionaryWords(langFrom, langTo, mapperFrom)
            // The status is written only after the lookup returns, and the final flag marks a full
            // load. viewModelScope runs on the main thread, so these map writes happen there.
            dictionaryStatus[langFrom] = LanguagePairKey(langFrom, langTo, words.isNotEmpty(), true)
        }
    }

    /** Looks up whether the word database already holds words of a language. */
    fun preloadDictionary(langFrom: String) {
        if (jobs[langFrom]?.isActive == true) return
        jobs[langFrom] = viewModelScope.launch {
            val stored = wordUseCase.queryAllWords(langFrom)
            val previous = dictionaryStatus[langFrom]
            // The target language comes from any earlier status, or falls back to the source
            // language, and the flag is false.
            dictionaryStatus[langFrom] = LanguagePairKey(langFrom, previous?.langTo ?: langFrom, stored.isNotEmpty(), false)
        }
    }

    fun resetCounter() {
        // attempts is a val, so a reset goes through this helper instead of replacing the object.
        QuizProgress.setAllWithDefaults(attempts, 0, 0, 0, 7, null)
    }

    private fun logError(msg: String) {
        viewModelScope.reportError("<tifinagh-ûnkn> $msg")
    }

    override fun onCleared() {
        super.onCleared()

        prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
        // Cancels dictionary, purchase and consent coroutines still running, so none writes to
        // preferences or maps after the ViewModel is gone.
        viewModelScope.coroutineContext.cancel()
    }
}
