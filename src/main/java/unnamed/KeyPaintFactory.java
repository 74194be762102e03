/*
 * Creates an anti-aliased Paint for drawing a key label, taking colour, typeface and size from
 * KeyUtils for a given key, or from the draw parameters alone when no key is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;

public final class KeyPaintFactory {
    public static final Paint createKeyPaint(KeyModel2 keyModel, TextStyle keyDrawParams) {
        Intrinsics.checkParameterIsNotNull(keyDrawParams, "keyDrawParams");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Without a key the colour stays at the Paint default.
        if (keyModel == null) {
            paint.setTypeface(keyDrawParams.getTypeface());
            paint.setTextSize(keyDrawParams.getTextSize());
        } else {
            paint.setColor(KeyUtils.getLabelColor(keyModel, keyDrawParams));
            paint.setTypeface(KeyUtils.getLabelTypeface(keyModel, keyDrawParams));
            paint.setTextSize(KeyUtils.getLabelSize(keyModel, keyDrawParams));
        }
        return paint;
    }
}
