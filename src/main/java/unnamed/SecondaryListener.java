package unnamed;

import android.util.SparseIntArray;

/**
 * The other role a ComposedListener combines: how often each key height and width occurs, and the
 * keyboard's mode.
 */
public interface SecondaryListener {
    /**
     * Keys are heights; each value is how many keys have that height.
     */
    SparseIntArray getHeightHistogram();

    SparseIntArray getWidthHistogram();

    void setMode(int mode);
}
