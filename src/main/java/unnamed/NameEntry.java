/*
 * Immutable ExtraInfo value holding a code, a primary and a secondary string, and an optional
 * label. The constructor rejects null first and second values but accepts a null label, and the
 * getters return the stored fields unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameEntry implements ExtraInfo {
	public final int code;
	public final String primary;
	public final String secondary;
	public final String label;

	public final String getPrimary() {
		return this.primary;
	}

	public final int getCode() {
		return this.code;
	}

	public final String getSecondary() {
		return this.secondary;
	}

	public final String getLabel() {
		return this.label;
	}

	public NameEntry(int code, String first, String second, String label) {
		Intrinsics.checkNotNullParameter(first, "first");
		Intrinsics.checkNotNullParameter(second, "second");
		this.code = code;
		this.primary = first;
		this.secondary = second;
		this.label = label;
	}
}
