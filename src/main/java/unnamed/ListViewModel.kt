package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorbetix.write.tifinagh.R

open class ListViewModel(app: Application) : NativeAdLetterViewModel(app) {
    private var queryJob: Job? = null
    val results: MutableLiveData<List<LetterTitleForSearch>?> = MutableLiveData(null)
    private var lastQueryTime: Long = 0
    var transcribedQuery: String? = null
        private set

    var primaryLanguage: String = "English"
        private set

    var isLoading = false
    var alphabet: String = "LetterToLetter"
        set(value) {
            field = value
            transcribedQuery = AlphabetList.instance.getAlphabetTitle(value)
        }

    lateinit var searchQuery: String

    fun search(alphabet: String, query: String) {
        // Each call cancels the previous query, so only the latest keystroke can publish results.
        queryJob?.cancel()

        queryJob = viewModelScope.launch {
            try {
                // debounce between keystrokes
                if (isActive) {
                    // If the job is cancelled during the delay, the CancellationException is
                    // caught and ignored below.
                    delay(500)
                }
                if (!isActive) return@launch
                val sanitizedQuery = AlphabetList.instance.toSearchQuery(query)
                val searchResults: List<LetterTitleForSearch> = withContext(Dispatchers.IO) {
                    wordUseCase.queryWordsFiltered(sanitizedQuery, alphabet)
                }
                // Checking again after each suspension stops a cancelled search from publishing
                // stale results.
                if (!isActive) return@launch
                withContext(Dispatchers.Main) {
                    if (!isActive) return@withContext
                    lastQueryTime = SystemClock.uptimeMillis()
                    // filterResults gets the raw query, while the repository got the sanitized
                    // one.
                    AlphabetList.instance.filterResults(searchResults, query)
                    results.value = searchResults
                }
            } catch (e: Exception) {
                // Cancellation is expected on every new keystroke, so only real failures are
                // reported.
                if (e !is CancellationException) {
                    reportError("<tifinaghPlay239> Could not search for $query: ${e.message}", getApplication())
                }
            }
        }
    }

    fun loadPrimaryLanguage(ctx: Resources, prefs: SharedPreferences) {
        // A missing preference falls back to the resource default.
        primaryLanguage = prefs.getString(
            "pref_input"
            , null
        ) ?: ctx.getString(R.string.pref_primary_lang_default)
    }

    fun cancelQuery() {
        queryJob?.cancel()
    }

    // whether the search field of the list screen is open
    private var searchOpen = false

    // how often the list screen was opened, as counted in the preferences
    var screenActions = 0
        private set

    fun setSearchExpanded(expanded: Boolean) {
        searchOpen = expanded
    }

    /** Search results are shown only while the search field is open and a search has answered. */
    fun isLoaded(): Boolean = searchOpen && results.value != null

    fun setActionCount(count: Int) {
        screenActions = count
    }

    /** The language entry the letters of a text are rebuilt with when another alphabet is chosen. */
    fun getSpanOptions(): LanguageEntry = AlphabetList.instance.getDefaultSpaceKey()

    /** Whether the stored full-version purchase passes the check for this device. */
    fun isClaimedItem(): Boolean = isFullVersionVerified(status.value, account.value, purchases)
}
