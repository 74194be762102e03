/*
 * Transliterates a string greedily, left to right. At each step it selects a PhoneticRule whose
 * unconsumed matcher matches at the start of the remaining segment and whose optional consumed
 * matcher matches the end of the text already consumed. The chosen rule writes into a
 * SplitResultBuilder, and the consumed characters move from the segment to previousMatch. When no
 * rule applies, or a rule consumes nothing, a single Label step advances the segment instead.
 */
package unnamed

internal abstract class RuleSegmenter : LetterResolver, SeparatorSet {
    /**
     * Only a match ending at the last character counts, so for pattern "b" and tail "ab" the match
     * 1..1 is returned. An empty tail accepts only an empty match, whose range last is -1.
     */
    protected fun matchSuffix(pattern: Regex, tail: String): MatchResult? = pattern.findAll(tail).firstOrNull { it.range.last == tail.length - 1 }

    private fun isFullMatch(match: MatchResult?, remainder: String) = match != null && match.range.last == remainder.length - 1

    /**
     * A rule without a consumed-start matcher accepts any preceding text.
     */
    private fun isAcceptable(pattern: Regex?, match: MatchResult?, remainder: String) = pattern == null || isFullMatch(match, remainder)

    /**
     * Candidates keep rule order, and a match found later in the segment is rejected because it
     * must begin at index 0.
     */
    private fun collectCandidates(rules: List<PhoneticRule>, segment: String, remainder: String): List<Triple<PhoneticRule, MatchResult, MatchResult?>> = buildList {
        for (rule in rules) {
            val suffix = rule.consumedStartMatcher
            val candidate = run {
                val match = rule.unconsumedStartMatcher.find(segment) ?: return@run null
                val tail = suffix?.let { matchSuffix(it, remainder) }
                if (match.range.first == 0 && isAcceptable(suffix, tail, remainder)) return@run Triple(rule, match, tail)
                null
            }
            candidate?.let(::add)
        }
    }

    private fun chooseCandidate(candidates: List<Triple<PhoneticRule, MatchResult, MatchResult?>>): Triple<PhoneticRule, MatchResult, MatchResult?> {
        if (candidates.size == 1) return candidates[0]
        return selectLongestGroup(candidates)
    }

    // Prefers the highest flag value, then the longest combined match length.
    private fun selectLongestGroup(candidates: List<Triple<PhoneticRule, MatchResult, MatchResult?>>): Triple<PhoneticRule, MatchResult, MatchResult?> {
        val grouped = candidates.groupBy { it.first.flags }
        // The non-null assertions hold because this is only reached with at least two candidates.
        val fullFlagGroup = grouped.maxByOrNull { it.key }!!.value

        // Length ties go to the earlier rule, since maxByOrNull keeps the first maximum.
        if (fullFlagGroup.size > 1) return fullFlagGroup.maxByOrNull { it.second.value.length + (it.third?.value?.length ?: 0) }!!

        return fullFlagGroup[0]
    }

    internal fun String.processGreedilyCopyWhenNoMatch(rules: List<PhoneticRule>): TransliterationSink {
        var segment = this
        val result = SplitResultBuilder()

        var previousMatch = ""
        while (segment.isNotEmpty()) {
            val candidates = collectCandidates(rules, segment, previousMatch)
            if (candidates.isEmpty()) {
                // No rule applies here: the first character is copied through unchanged.
                val label = Label(segment)
                segment = label.remaining
                label.appendTo(result)
                continue
            }
            val (matchedRule, match) = chooseCandidate(candidates)

            matchedRule.apply(result, match.groups)

            // A value of -1 means the whole match is consumed, so a match "sh" advances 2
            // characters.
            val consumedChars = if (matchedRule.lettersConsumed == -1) match.value.length else matchedRule.lettersConsumed
            if (consumedChars > 0) {
                // Only rule-consumed text is added here; characters copied through by Label never
                // reach previousMatch.
                previousMatch += segment.substring(0, consumedChars)
                segment = segment.substring(consumedChars)
            } else {
                // Nothing was consumed: the first character is copied through so the segment shrinks.
                val label = Label(segment)
                segment = label.remaining
                label.appendTo(result)
            }
        }
        return result
    }
}
