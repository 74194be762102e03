package unnamed

/**
 * Shows found suggestions in the candidate strip of the input method.
 */
object SuggestionPublisher {
    fun publish(owner: StickyComposingIme, suggestions: SuggestionResult) {
        // The whole list and its selected index go together. The middle flag is always false here.
        owner.suggestionAdapter.setSuggestions(suggestions.suggestions, false, suggestions.selectedIndex)
    }
}
