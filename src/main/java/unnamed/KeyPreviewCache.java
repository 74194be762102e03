package unnamed;

import android.text.TextPaint;

/**
 * Measures the texts key previews show.
 */
public interface KeyPreviewCache {
    /**
     * The width text takes when drawn with paint.
     */
    float measureTextWidth(String text, TextPaint paint);

    void clearCache();
}
