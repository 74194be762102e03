package unnamed

/**
 * One source element mapped by a rule to a result in another alphabet: the result's text
 * ([char]) is what it writes, [ruleName] is its caption, and the display text defaults to the
 * written text. The root event is taken from the source, as for the other events.
 */
class TransliterationRule<F : SourceChar, T : SourceChar>(
    source: F,
    mapTo: String,
    data: T,
    char: String,
    ruleName: String?,
    display: String = char,
) : SourceEvent<F, T> {
    private val sourceForTransliteration: F = source
    private val targetAlphabet: String = mapTo
    private val target: T = data
    private val text: String = char
    /**
     * Null when the rule has no caption.
     */
    private val caption: String? = ruleName
    /**
     * Defaults to char, so a rule with no separate display text shows what it writes.
     */
    private val shownText: String = display
    /**
     * Worked out once, when the rule is made, not on each getRootEvent() call.
     */
    private val root: SourceChar = SourceNormalizer.normalize(source)

    override fun getSource(): F = sourceForTransliteration

    override fun getAlphabet(): String = targetAlphabet

    override fun getResult(): T = target

    override fun getRootEvent(): SourceChar = root

    override fun getLabel(): String? = caption

    override fun getDisplayText(): String = shownText

    override fun getUnicode(): String = text

    override fun toString(): String = text
}
