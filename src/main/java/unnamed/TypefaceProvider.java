package unnamed;

import android.graphics.Typeface;

/** Gives the typeface that an alphabet's letters are drawn in. */
public interface TypefaceProvider {

    /**
     * alphabet names the script whose letters are about to be drawn.
     */
    Typeface getTypeface(String alphabet);
}
