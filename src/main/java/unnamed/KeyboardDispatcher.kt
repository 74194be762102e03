package unnamed

import android.content.res.Resources
import java.util.Locale

/**
 * The texts keyboards show by name ("!text/name" in a key spec). No keyboard of the app ships a
 * texts table of its own, so a name not in the given table is looked up as a string resource.
 */
object KeyboardDispatcher : TextsProvider {
    private const val RESOURCE_PACKAGE = "net.lorbetix.write.tifinagh"

    /** A table holds pairs: a name, then its text. */
    override fun getText(res: Resources, name: String, textsTable: Array<String>): String {
        var index = 0
        // An odd last entry, a name with no text after it, is never matched.
        while (index + 1 < textsTable.size) {
            if (textsTable[index] == name) {
                return textsTable[index + 1]
            }
            index += 2
        }
        val id = res.getIdentifier(name, "string", RESOURCE_PACKAGE)
        // getIdentifier gives 0 for a name with no string resource.
        if (id == 0) {
            throw RuntimeException("Unknown text name=$name")
        }
        return res.getString(id)
    }

    /**
     * Always empty, so every name goes to the string resources.
     */
    override fun getTexts(locale: Locale?): Array<String> = emptyArray()
}
