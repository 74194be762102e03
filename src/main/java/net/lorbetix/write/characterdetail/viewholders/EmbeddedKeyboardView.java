/*
 * Lets a keyboard view embedded in another layout place its drawing previews in a chosen
 * ViewGroup. When no override is set, the root that the base class resolves is used, and every
 * resolveRootView call reads the override again.
 */
package net.lorbetix.write.characterdetail.viewholders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import net.lorbetix.simplekeyboard.inputmethod.keyboard.internal.DrawingPreviewPlacerView;

import unnamed.BaseKeyboardView;

public final class EmbeddedKeyboardView extends BaseKeyboardView {

    /**
     * Null means the previewPlacerView is passed on to the base class lookup.
     */
    public ViewGroup rootViewOverride;

    public EmbeddedKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup resolveRootView(DrawingPreviewPlacerView previewPlacerView) {
        ViewGroup rootViewOverride = this.rootViewOverride;
        return rootViewOverride == null ? super.resolveRootView(previewPlacerView) : rootViewOverride;
    }

    public final ViewGroup getRootViewOverride() {
        return rootViewOverride;
    }

    public final void setRootViewOverride(ViewGroup rootViewOverride) {
        this.rootViewOverride = rootViewOverride;
    }
}
