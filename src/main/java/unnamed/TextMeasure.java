package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/** Sizes of text drawn with a paint. */
public final class TextMeasure {
    private TextMeasure() {
    }

    /** The width of the label's drawn bounds; bounds is filled with them. */
    public static float getLabelWidth(Paint paint, Rect bounds, String label) {
        // Gives the tight bounds of the drawn glyphs, which can be narrower than the advance width
        // measureText reports.
        paint.getTextBounds(label, 0, label.length(), bounds);
        return bounds.width();
    }
}
