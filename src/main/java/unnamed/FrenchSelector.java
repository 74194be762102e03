package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * French order: the main description noun first (manner, place, voicing; or the word vowel,
 * height, backness, rounding), then airstream, co-articulation, phonation and release.
 */
public final class FrenchSelector extends RowRendererBase {
    public static final FrenchSelector INSTANCE = new FrenchSelector();

    @Override
    public void render(IpaInfo sb, int kind, int core, int airstream, int release, int coArticulation, int code,
            int phonation) {
        Intrinsics.checkNotNullParameter(sb, "sb");
        appendInfo(kind, sb, core, 1);
        appendRightChar(sb, airstream);
        appendOffsetY(sb, coArticulation, 0);
        appendSize(sb, phonation);
        appendOffsetX(sb, release);
    }
}
