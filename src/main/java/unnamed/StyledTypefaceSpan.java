/*
 * A span that measures and draws text in a given Typeface. If the paint's current typeface has
 * bold or italic that the new typeface lacks, it fakes that style on the paint. Drawing and
 * measuring share applyStyle, so the text is measured and drawn with the same style.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class StyledTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public StyledTypefaceSpan(String family, Typeface newType) {
        super(family);
        this.typeface = newType;
    }

    public final void applyStyle(Paint paint, Typeface newTypeface) {
        Typeface typeface = paint.getTypeface();
        // Keeps the style bits the old typeface has and the new one lacks. Old BOLD_ITALIC (3)
        // with new ITALIC (2) leaves 1, so only fake bold is set.
        int style = (typeface == null ? 0 : typeface.getStyle()) & (~newTypeface.getStyle());
        if ((style & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            // A skew of -0.25 slants the glyphs to imitate italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(newTypeface);
    }

    @Override // android.text.style.TypefaceSpan
    public void updateDrawState(TextPaint ds) {
        applyStyle(ds, this.typeface);
    }

    @Override // android.text.style.TypefaceSpan
    public void updateMeasureState(TextPaint paint) {
        applyStyle(paint, this.typeface);
    }
}
