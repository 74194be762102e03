/*
 * Getters for a key's layout: scale, grid cell, size, code, gravity, icon and keys.
 */
package unnamed;

public interface KeyLayoutInfo {
    float getScale();

    int getRow();

    int getColumn();

    int getWidth();

    int getHeight();

    int getCode();

    int getGravity();

    int getIconId();

    Key[] getKeys();
}
