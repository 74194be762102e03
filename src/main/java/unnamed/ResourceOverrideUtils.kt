/*
 * Picks device-specific override strings by checking condition patterns against a map of build
 * key/value pairs, and computes keyboard height in pixels from dimension and fraction resources
 * scaled by user settings. getOverrideValue reads a string array, hands it with the build map to
 * findMatchingValue, which tests each entry's condition through matchesCondition. The chosen
 * value, or the default, is cached per resource and orientation so later calls skip parsing. The
 * build map is filled from BuildKeyValues read as alternating key and value entries.
 */
package unnamed

import android.content.res.Resources
import android.util.Log
import java.util.regex.PatternSyntaxException
import kotlin.math.max
import kotlin.math.min
import kotlin.text.Regex as CompiledPattern
import net.lorbetix.write.tifinagh.R.dimen as DimenIds
import net.lorbetix.write.tifinagh.R.fraction as FractionIds

internal open class ResourceOverrideUtils(
    private val sDeviceOverrideValueMap: MutableMap<String, String> = HashMap(),
    private var sBuildKeyValues: MutableMap<String, String> = HashMap<String, String>().apply {
        /**
         * Entries are paired two at a time, so BuildKeyValues needs an even length for index i + 1
         * to exist.
         */
        for (i in BuildKeyValues.indices step 2) {
            put(BuildKeyValues[i], BuildKeyValues[i + 1])
        }
    },

) {

    // Each element has the form "condition,value". Elements with no comma or an empty condition
    // are logged and skipped, and a syntax error only skips its own element. Returns null if
    // either input is null or nothing matches.
    private fun findMatchingValue(map: Map<String, String>?, ss: Array<String>?): String? {
        var result: String? = null
        if (ss == null || map == null) return null

        for (s in ss) {
            val commaPos = s.indexOf(',')
            if (commaPos < 0) {
                Log.w("BEResourceUtils", "Array element has no comma: $s")
                continue
            }
            val pattern = s.substring(0, commaPos)
            if (pattern == "") {
                Log.w("BEResourceUtils", "Array[] has no condition: $s")
                continue
            }

            // Keep the first matching value.
            try {
                // Later elements are still evaluated after a match, so their syntax errors are
                // still logged.
                if (matchesCondition(map, pattern) && result == null) {
                    result = s.substring(commaPos + 1)
                }
            } catch (e: ConditionSyntaxException) {
                Log.w("BEResourceUtils", "Syntax error, ignored", e)
            }
        }
        return result
    }

    // The condition is colon-separated key=regex clauses that must all hold, and each regex must
    // match the whole value. For example, "A=x.*:B=1" against {A=xy, B=1} is true. A key missing
    // from the map throws instead of returning false.
    private fun matchesCondition(map: Map<String, String>, pat: String): Boolean {
        var result = true
        val ss = pat.split(':').toTypedArray()
        for (s in ss) {
            val equalPos = s.indexOf('=')
            if (equalPos < 0) {
                throw ConditionSyntaxException("Pattern has no '='", pat)
            }
            val k = s.substring(0, equalPos)
            val v = map.get(k)
            if (v == null) {
                throw ConditionSyntaxException("Unknown key", pat)
            }
            val p: String = s.substring(equalPos + 1)
            val matchedResult: Boolean = try {
                val pattern = CompiledPattern(p)
                pattern.matches(v)
            } catch (e: PatternSyntaxException) {
                throw ConditionSyntaxException("Syntax error", pat, e)
            }
            if (!matchedResult) {
                result = false
            }
        }
        return result
    }

    // Result is max(min(dimen max, height fraction max), lower bound). For example, with
    // heightPixels 2000, a 50% max fraction gives 1000, a dimen of 800 caps it at 800, and a 30%
    // min fraction gives 600, so the result is 800.
    private fun getKeyboardHeightPixels(res: Resources): Int {
        val dm = res.getDisplayMetrics()
        val customizedMax: Float = res.getDimension(DimenIds.maxKeyboardHeight)
        val percentMax: Float = res.getFraction(
            FractionIds.maxKeyboardHeight,
            dm.heightPixels,
            dm.heightPixels
        )
        val percentMaxSubtract: Float = res.getFraction(
            FractionIds.minKeyboardHeight,
            dm.heightPixels,
            dm.heightPixels
        )
        // A negative min fraction is instead applied to the screen width and negated back to
        // positive.
        val absoluteMaxSubtract: Float =
            (if (percentMaxSubtract < 0) -res.getFraction(
                FractionIds.minKeyboardHeight,
                dm.widthPixels,
                dm.widthPixels
            ) else percentMaxSubtract)
        return max(min(customizedMax, percentMax), absoluteMaxSubtract)
            .toInt()
    }

    fun getOverrideValue(res: Resources, overrideResId: Int, defaultValue: String): String? {
        // Keying on orientation too makes portrait and landscape resolve and cache separately.
        val key = "$overrideResId-${res.configuration.orientation}"
        if (sDeviceOverrideValueMap.containsKey(key)) {
            return sDeviceOverrideValueMap[key]
        }
        val values = res.getStringArray(overrideResId)
        val value = findMatchingValue(sBuildKeyValues, values)
        if (value != null) {
            Log.i("BEResourceUtils", "Find override value: resource=${res.getResourceEntryName(overrideResId)} build=${getBuildInfo()} override=$value")
            sDeviceOverrideValueMap[key] = value
            return value
        }
        // The default is cached as well, so a miss is not re-parsed on later calls.
        sDeviceOverrideValueMap[key] = defaultValue
        return defaultValue
    }

    fun getScaledKeyboardHeight(res: Resources, settingsValues: KeyboardSettings): Int {
        val c = getKeyboardHeightPixels(res)
        val m = settingsValues.keyboardHeightScale
        // A number row adds 0.1 to the scale. For example, a height of 800 at scale 1.0 becomes
        // 880. toInt truncates.
        return (c * if (settingsValues.showNumberRow) m + 0.1f else m).toInt()
    }

    fun getBuildInfo(): String {
        // Produces "[k1=v1 k2=v2]" in the map's iteration order.
        return "[${sBuildKeyValues.entries.joinToString(" ") { e -> "${e.key}=${e.value}" }}]"
    }
}
