/*
 * Holds one grid cell's size, margins, position and key children, resolving each dimension once at
 * construction from the given values or the parent's defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CellLayout {
    public int marginRight;
    /**
     * Each cell gets its own new, empty list in the constructor.
     */
    public ArrayList<KeyInput> children;
    public GridParent parent;
    public int width;
    public int height;
    public int index;
    public int marginLeft;
    public int order;

    public final GridParent getParent() {
        return parent;
    }

    public final int getMarginRight() {
        return marginRight;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getMarginLeft() {
        return marginLeft;
    }

    public final int getOrder() {
        return order;
    }

    public final ArrayList<KeyInput> getChildren() {
        return children;
    }

    public final int getIndex() {
        return index;
    }

    /**
     * Width has no explicit argument: a positive percentWidth is converted against the parent's
     * width, and zero or a negative value takes the parent's default width. A height of zero or
     * less likewise takes the parent's default height. index and order are stored as given.
     */
    public CellLayout(GridParent parent, float percentWidth, int index, int order, int height, int percentMarginLeft, int marginLeft, int percentMarginRight, int marginRight) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.children = new ArrayList<KeyInput>();

        this.parent = parent;
        this.width = (percentWidth > 0.0f) ? ViewUnitsKt.percentOf(percentWidth, parent.getWidth()) : parent.getDefaultWidth();
        this.height = (height <= 0) ? parent.getDefaultHeight() : height;
        // A positive percentage wins over an explicit value; otherwise the parent's default applies.
        this.marginLeft = (percentMarginLeft > 0) ? ViewUnitsKt.percentOf(percentMarginLeft, parent.getWidth()) : ((marginLeft > 0) ? marginLeft : parent.getDefaultMarginLeft());
        // The right margin percentage is taken of the parent's width, as the left margin is.
        this.marginRight = (percentMarginRight > 0) ? ViewUnitsKt.percentOf(percentMarginRight, parent.getWidth()) : ((marginRight > 0) ? marginRight : parent.getDefaultMarginRight());
        this.order = order;
        this.index = index;
    }
}
