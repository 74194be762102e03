package unnamed

/**
 * What a combined-character card shows: the characters that make up a ligature, each with the
 * script it is written in, and the message (a string resource or label code, with its argument)
 * that titles the card. It is the milestone the combo card binds (ComboMilestone): charCount is its
 * combo type (0: the characters added together).
 */
class LigatureInfo(
    val scripts: Array<AlphabetEntry2>,
    val characters: Array<String>,
    val charCount: Int,
    val messageResId: Int,
    val messageArgument: String?,
) : ComboMilestone(characters, scripts, messageResId, messageArgument, charCount)
