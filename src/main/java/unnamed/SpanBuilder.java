package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

/** Joins pieces of text, each drawn in its alphabet's typeface, in the chosen text direction. */
public final class SpanBuilder {

    /**
     * These are Unicode bidi controls: text between LRE or RLE and PDF is laid out left to right
     * or right to left.
     */
    private static final char LEFT_TO_RIGHT_EMBEDDING = '\u202A';
    private static final char RIGHT_TO_LEFT_EMBEDDING = '\u202B';
    private static final char POP_DIRECTIONAL_FORMATTING = '\u202C';

    private SpanBuilder() {
    }

    /** textDirection is a View.TEXT_DIRECTION_* value; other values keep the text's own direction. */
    public static CharSequence build(int textDirection, AlphabetString[] chain, TypefaceProvider typefaceProvider) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only LTR and RTL add control characters; any other value leaves the text as the pieces
        // give it.
        boolean embedded = textDirection == View.TEXT_DIRECTION_LTR || textDirection == View.TEXT_DIRECTION_RTL;
        if (embedded) {
            builder.append(textDirection == View.TEXT_DIRECTION_LTR ? LEFT_TO_RIGHT_EMBEDDING : RIGHT_TO_LEFT_EMBEDDING);
        }
        for (AlphabetString piece : chain) {
            builder.append(SpanFactory.withTypeface(typefaceProvider.getTypeface(piece.getAlphabet()), piece.getText()));
        }
        if (embedded) {
            // Closes the embedding opened above, so any text after it keeps its own direction.
            builder.append(POP_DIRECTIONAL_FORMATTING);
        }
        return builder;
    }

    /** A transliteration result with each of its spans drawn in its alphabet's typeface, in the text's own direction. */
    public static CharSequence withTypeface(TypefaceProvider typefaceProvider, TextSource3 result) {
        TextSpan[] spans = result.getSpans();
        AlphabetString[] chain = new AlphabetString[spans.length];
        for (int i = 0; i < spans.length; i++) {
            chain[i] = new AlphabetString(spans[i].getType(), spans[i].getText());
        }
        // INHERIT is neither LTR nor RTL, so no control characters are added.
        return build(View.TEXT_DIRECTION_INHERIT, chain, typefaceProvider);
    }
}
