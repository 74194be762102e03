package unnamed;

import android.util.SparseArray;

/**
 * What a keyboard layout set resource says: its elements by element id.
 */
public final class LayoutSetParams {
    /**
     * An element id missing here makes SparseArray.get return null.
     */
    public final SparseArray<ElementParams> elementParams = new SparseArray<>();

    public SparseArray<ElementParams> getElementParams() {
        return elementParams;
    }
}
