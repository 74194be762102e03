package unnamed

import android.graphics.Typeface
import android.text.ParcelableSpan
import androidx.core.content.res.ResourcesCompat

/**
 * The typefaces of the scripts the keyboard writes: the app's font named after the alphabet
 * ("TifinaghTuareg" -> font/tifinagh_tuareg, "NeoTifinagh" -> font/neotifinagh), loaded with the
 * context the keyboard settings were loaded with. An alphabet without a font of its own gets
 * null, so the text keeps the default typeface.
 */
object ScriptRange : TextFormatter {
    private const val RESOURCE_PACKAGE = "net.lorbetix.write.tifinagh"

    private val typefaces = HashMap<String, Typeface?>()

    override fun loadTypeface(type: String): Typeface? {
        // containsKey, not a null check, so a font found missing is cached as null and not looked
        // up again.
        if (typefaces.containsKey(type)) {
            return typefaces[type]
        }
        // Without a context nothing is cached, so a later call tries again.
        val context = SettingsDefaults.instance.appContext ?: return null
        val res = context.resources
        // "TifinaghTuareg" becomes "tifinagh_tuareg"; if no font has that name, the plain
        // lowercase name is tried, as for "neotifinagh".
        val snakeCase = type.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
        var id = res.getIdentifier(snakeCase, "font", RESOURCE_PACKAGE)
        if (id == 0) {
            id = res.getIdentifier(type.lowercase(), "font", RESOURCE_PACKAGE)
        }
        val typeface = if (id == 0) null else ResourcesCompat.getFont(context, id)
        typefaces[type] = typeface
        return typeface
    }

    override fun createSpan(span: TextSpan): ParcelableSpan {
        // A missing font still gives a span, with the default typeface.
        val typeface = loadTypeface(span.type) ?: Typeface.DEFAULT
        return StyledTypefaceSpan(span.type, typeface)
    }
}
