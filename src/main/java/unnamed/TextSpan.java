package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A run of output text written in one alphabet; consecutive output of the same alphabet is
 * appended to the same span.
 */
public abstract class TextSpan {
    public final String type;

    public TextSpan(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Final, so output in another alphabet needs a new span, never a change of type.
        this.type = type;
    }

    /** The alphabet of this span's text. */
    public final String getType() {
        return this.type;
    }

    public abstract String getText();

    public abstract void append(CharSequence it);

    public abstract void setBuilder(StringBuilder it);

    @Override
    public String toString() {
        // Printing a span gives just its text, not its type.
        return getText();
    }
}
