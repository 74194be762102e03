/*
 * MovePoint subclass; the bridge constructor defaults the first two floats to 0 (mask bits 2 and
 * 4) and the third to 1.0 (bit 8).
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScaledBox extends MovePoint {

    public ScaledBox(int i, float f, float f2, float f3) {
        super(i, f, f2, f3);
    }

    public ScaledBox(int i, float f, float f2, float f3, int i2, DefaultConstructorMarker dailyForecast) {
        this(i, (i2 & 2) != 0 ? 0.0f : f, (i2 & 4) != 0 ? 0.0f : f2, (i2 & 8) != 0 ? 1.0f : f3);
    }
}
