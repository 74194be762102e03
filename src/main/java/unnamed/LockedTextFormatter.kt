package unnamed

/**
 * Formats names for display, marking entries beyond the limit with a lock icon.
 */
class LockedTextFormatter(
    val limit: Int,
    val provider: NameLookup
) {
    /**
     * Matches a leading "n⁄m" count written with the fraction slash, so formatting text that
     * already carries a count does not stack a second one.
     */
    private val countPattern = Regex("^\\s*[0-9]+\u2044[0-9]+\\s*")

    private var cachedValuesField: List<String>? = null

    /** Cached list of names used to determine whether a value is locked. */
    val cachedValues: List<String>
        get() {
            var list = cachedValuesField
            // Names are loaded once, on first use. Later changes in the provider are not seen.
            if (list == null) { list = provider.getAllNames(); cachedValuesField = list }
            return list
        }

    /**
     * Format text for display, adding a lock icon for entries above the
     * visibility limit.
     *
     * @param value      the stored string
     * @param currentValue the currently-selected value (used for lock check)
     * @param scottyBeamUp true to display without the lock icon (even if locked)
     */
    fun format(value: String, currentValue: String, scottyBeamUp: Boolean): CharSequence {
        val full = LanguageStrings.makeFullStringForLanguage(provider, value)
        // Example: with 5 cached names and a limit of 3, an entry that is not locked gets the
        // count "7⁄3". A limit of zero or less, or a locked value, is never marked.
        val i = if (limit > 0 && !isLocked(value, currentValue)) 0 else 1
        var unlocked = (i != 0 || scottyBeamUp || cachedValues.size <= limit)
        val stripped = full.replace(countPattern, "")
        var sequence: CharSequence = applyLockPrefix(stripped.trim(), unlocked)
        if (!unlocked && i == 0) {
            val showing = cachedValues.size + 2
            sequence = "$showing\u2044$limit \uD83D\uDD12 $sequence"
        }
        return sequence
    }

    /** True when [value] matches a known entry or is the currently-selected value. */
    fun isLocked(value: String, currentValue: String): Boolean {
        return cachedValues.contains(value) || currentValue == value || provider.getCurrentName() == value
    }

    /**
     * Prepend ([z]=false) or strip ([z]=true) the lock icon from a display string.
     */
    fun applyLockPrefix(noLock: CharSequence, z: Boolean): CharSequence {
        // A prefix already present is never doubled.
        return if (z) {
            noLock.toString().removePrefix(LOCK_PREFIX)
        } else if (!noLock.startsWith(LOCK_PREFIX)) {
            "$LOCK_PREFIX$noLock"
        } else {
            noLock
        }
    }

    companion object {
        private const val LOCK_PREFIX = "\uD83D\uDD12 "
    }
}
