package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Builds text drawn in a given typeface (for scripts the system fonts lack).
 */
public final class SpanFactory {
    private SpanFactory() {
    }

    /** The whole text in the typeface; a null typeface leaves the text's look unchanged. */
    public static SpannableStringBuilder withTypeface(Typeface typeface, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (typeface != null) {
            // INCLUSIVE_EXCLUSIVE: text inserted at the very start takes the typeface, but text
            // appended after the end does not.
            builder.setSpan(new TypefaceSpanCompat(typeface), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** A typeface span for every API level (android.text.style.TypefaceSpan takes a Typeface only from API 28). */
    public static final class TypefaceSpanCompat extends MetricAffectingSpan {
        public final Typeface typeface;

        public TypefaceSpanCompat(Typeface typeface) {
            this.typeface = typeface;
        }

        /**
         * Drawing and measuring both set the typeface, so measured widths match the glyphs drawn.
         * If only drawing set it, text would be measured in the paint's previous font.
         */
        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
