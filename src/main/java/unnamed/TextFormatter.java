package unnamed;

import android.graphics.Typeface;
import android.text.ParcelableSpan;

import androidx.core.text.HtmlCompat;

/**
 * Builds a typeface from a type name and a span from a TextSpan.
 */
public interface TextFormatter {

    Typeface loadTypeface(String type);

    ParcelableSpan createSpan(TextSpan span);

    /** A text resource written with simple HTML markup, as styled text. */
    static CharSequence format(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT);
    }
}
