package unnamed;

import android.graphics.Typeface;
import android.text.ParcelableSpan;

/**
 * Builds a typeface from a type name and a span from a TextSpan.
 */
public interface TextFormatter {

    Typeface loadTypeface(String type);

    ParcelableSpan createSpan(TextSpan span);
}
