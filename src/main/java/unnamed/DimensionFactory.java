/*
 * Creates keyboard detail defaults by resolving dim to a pixel size from resources and passing it,
 * with kbd and obj, to KeyboardLayouts2.createKeyboard.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class DimensionFactory {
	public static final int[] offsets = {-5};

	public static final int[] getOffsets() {
		return offsets;
	}

	public static final DetailDefaults create(Resources res, String kbd, Object obj, int dim) {
		Intrinsics.checkNotNullParameter(res, "res");
		Intrinsics.checkNotNullParameter(kbd, "abc");
		return KeyboardLayouts2.createKeyboard(kbd, obj, res.getDimensionPixelSize(dim));
	}
}
