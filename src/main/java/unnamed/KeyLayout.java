/*
 * Holds nine values fixed at construction, a float scale, seven ints and a Key array, and exposes
 * each through its KeyLayoutInfo getter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyLayout implements KeyLayoutInfo {

	public final float scale;

	public final int row;

	public final int column;

	public final int width;

	public final int height;

	public final int code;

	public final int gravity;

	public final int iconId;

	public final Key[] keys;

	public KeyLayout(float scale, int row, int column, int width, int height,
	                 int code, int gravity, int iconId, Key[] keys) {
		this.scale = scale;
		this.row = row;
		this.column = column;
		this.width = width;
		this.height = height;
		this.code = code;
		this.gravity = gravity;
		this.iconId = iconId;
		this.keys = keys;
	}

	/**
	 * Each set bit of mask replaces one argument, in parameter order, with a default, and marker
	 * is never read; for example, mask 9 (bits 1 and 8) gives scale -1.0f and width -1 and keeps
	 * the rest.
	 */
	public KeyLayout(float scale, int row, int column, int width, int height, int code, int gravity, int iconId, Key[] keys,
	                 int mask, DefaultConstructorMarker marker) {
		// Row and column default to 0 and keys to a new empty array, so a defaulted keys is never
		// null; the other ints default to -1.
		this((mask & 1) != 0 ? -1.0f : scale, (mask & 2) != 0 ? 0 : row,
				(mask & 4) != 0 ? 0 : column,
				(mask & 8) != 0 ? -1 : width,
				(mask & 16) != 0 ? -1 : height,
				(mask & 32) != 0 ? -1 : code,
				(mask & 64) != 0 ? -1 : gravity,
				(mask & 128) != 0 ? -1 : iconId,
				(mask & 256) != 0 ? new Key[0] : keys);
	}

	@Override
	public final float getScale() {
		return scale;
	}

	@Override
	public final int getRow() {
		return row;
	}

	@Override
	public final int getColumn() {
		return column;
	}

	@Override
	public final int getWidth() {
		return width;
	}

	@Override
	public final int getHeight() {
		return height;
	}

	@Override
	public final int getCode() {
		return code;
	}

	@Override
	public final int getGravity() {
		return gravity;
	}

	@Override
	public final int getIconId() {
		return iconId;
	}

	@Override
	public final Key[] getKeys() {
		// Returns the stored array itself, so a caller's writes to it change this layout.
		return keys;
	}

}
