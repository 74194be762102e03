package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies an output span, so a finished result keeps its text when the buffer it came from is
 * written to again.
 */
public final class TextSpanCopier {
    private TextSpanCopier() {
    }

    public static TextSpan copy(TextSpan span) {
        Intrinsics.checkNotNullParameter(span, "span");
        // Only the type and the current text are carried over.
        return new BufferedSpan(span.getType(), span.getText());
    }
}
