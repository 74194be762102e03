/*
 * A mutable record of a saved transliteration. Equality and hash use mode, input, output, name and
 * rules but not timestamp, so saves that differ only in time compare equal. The four lateinit
 * strings must be set before equals or hashCode runs.
 */
package unnamed

class SavedTransliteration {
    var mode: Int = 0
    lateinit var input: String
    lateinit var output: String
    lateinit var name: String
    lateinit var rules: String
    var timestamp: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val st = other as SavedTransliteration

        if (mode != st.mode) return false
        if (input != st.input) return false
        if (output != st.output) return false
        if (name != st.name) return false
        if (rules != st.rules) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode
        result = 31 * result + input.hashCode()
        result = 31 * result + output.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + rules.hashCode()
        return result
    }
}
