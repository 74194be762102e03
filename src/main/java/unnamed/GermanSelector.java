package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * German order: phonation and co-articulation stand before the main description (as adjectives
 * do in German), airstream and release after it.
 */
public final class GermanSelector extends RowRendererBase {
    public static final GermanSelector INSTANCE = new GermanSelector();

    @Override
    public void render(IpaInfo sb, int kind, int core, int airstream, int release, int coArticulation, int code,
            int phonation) {
        Intrinsics.checkNotNullParameter(sb, "sb");
        appendSize(sb, phonation);
        appendOffsetY(sb, coArticulation, 0);
        appendInfo(kind, sb, core, 0);
        appendRightChar(sb, airstream);
        appendOffsetX(sb, release);
    }
}
