/*
 * Singleton function object that turns a TextSpan into its string form, so a list of segments can
 * be joined into one text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElementToText extends Lambda<CharSequence> implements Function1<TextSpan, CharSequence> {
    public static final ElementToText INSTANCE = new ElementToText();

    public ElementToText() {
        super(1);
    }

    @Override
    public final CharSequence invoke(TextSpan it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }
}
