package unnamed

/**
 * Italian, read through ItalianRules' letter-to-phoneme rules under the name "Italian", as the
 * French and German mappers are through theirs.
 */
object ItalianMapper : RuleTransliterator("Italian", ItalianRules.INSTANCE, ItalianRules.INSTANCE.ruleSets)
