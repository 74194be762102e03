package unnamed;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity base that loads and caches the typeface of each alphabet; adapters keep it only weakly.
 */
public abstract class ReferenceHolder extends AppCompatActivity implements TypefaceProvider {

    /**
     * Filled only by getTypeface, with one entry per alphabet once asked, fallbacks included.
     */
    private final HashMap<String, Typeface> typefaces = new HashMap<>();

    /** The font resource of an alphabet, or -1 when it is drawn in the default typeface. */
    public abstract int getFontResource(String alphabet);

    /** Loaded typefaces by alphabet. */
    public final Map<String, Typeface> typefaceCache() {
        // This is the live map, not a copy, so entries put or removed here change what getTypeface
        // returns.
        return typefaces;
    }

    @Override
    public Typeface getTypeface(String alphabet) {
        Typeface typeface = typefaces.get(alphabet);
        if (typeface == null) {
            int font = getFontResource(alphabet);
            typeface = font == -1 ? null : ResourcesCompat.getFont(this, font);
            // ResourcesCompat.getFont can also yield null, which falls back the same way as -1.
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            // The fallback is cached too, so getFontResource and the font load run at most once
            // per alphabet.
            typefaces.put(alphabet, typeface);
        }
        return typeface;
    }
}
