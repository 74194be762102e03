package unnamed

/**
 * Suggestions found for the text being composed, and which of them is shown as selected.
 */
class SuggestionResult(val selectedIndex: Int, val suggestions: List<CharSequence>)
