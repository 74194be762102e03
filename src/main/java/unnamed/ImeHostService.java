/*
 * Base input-method service that keeps the input view, its insets listener, a RecyclerView found
 * inside it and an optional dialog, and uses them to report insets and size the IME window.
 * setInputView stores these views and refreshes the window layout. onComputeInsets reads them each
 * time insets are computed and returns early while any of them is missing. Subclasses supply the
 * abstract checks that decide whether input is hidden, whether a navigation bar is present and
 * whether touches reach the top. Navigation bar colour changes save the previous colour so it can
 * be passed back later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Region;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ImeHostService extends InputServiceBase {
    /**
     * Cleared in onDestroy, so callers of getPresenter must handle null.
     */
    public ImeController presenter;
    public final TokenBinder stateHolder = new TokenBinder();

    public View inputView;
    public InsetsListener insetsListener;
    public RecyclerView recyclerView;
    public AlertDialog dialog;

    /**
     * savedNavBarColor holds the window's colour from before applyNavigationBarColor changed it,
     * and appliedNavBarColor holds the value returned by setLightSystemBars. Both are passed to
     * setNavigationBarStyle in restoreNavigationBarColor.
     */
    public int savedNavBarColor;
    public int appliedNavBarColor;

    /**
     * A null dialog counts as not showing.
     */
    public final boolean isDialogShowing() {
        AlertDialog dialogRef = dialog;
        return dialogRef == null ? false : dialogRef.isShowing();
    }

    // These abstract methods are implemented by the actual IME service class
    public abstract boolean shouldHideInput();
    public abstract boolean hasNavigationBar();
    public abstract boolean isTouchableFromTop();
    public abstract View getInputArea();
    public abstract RecyclerView findRecyclerView(View v);

    @Override
    public void hideWindow() {
        // A showing dialog is dismissed and dropped before the window hides. A dialog that is not
        // showing stays in the field.
        if (isDialogShowing()) {
            AlertDialog d = dialog;
            if (d != null) {
                d.dismiss();
            }
            dialog = null;
        }
        super.hideWindow();
    }

    @Override
    public void onComputeInsets(InputMethodService.Insets outInsets) {
        Intrinsics.checkNotNullParameter(outInsets, "outInsets");
        // super runs first, and its values are overwritten below whenever both the input view and
        // the input area exist.
        super.onComputeInsets(outInsets);

        View iv = inputView;
        if (iv == null) return;

        View inputAreaView = getInputArea();
        RecyclerView rv = recyclerView;
        // Without the input area or the RecyclerView, the insets from super are left as they are.
        if (inputAreaView == null || rv == null) return;

        int fullHeight = iv.getHeight();

        // When input should be hidden and the input area is not shown, both top insets equal the
        // full view height, so no content is covered. Touchable insets are left as super set them.
        if (shouldHideInput() && !inputAreaView.isShown()) {
            outInsets.contentTopInsets = fullHeight;
            outInsets.visibleTopInsets = fullHeight;

            InsetsListener l = insetsListener;
            if (l == null) return;
            l.applyInsets(outInsets);
            return;
        }

        // The RecyclerView's height is subtracted only when there is no navigation bar and the
        // RecyclerView is visible; otherwise nothing is subtracted.
        int navBarHeight;
        if (!hasNavigationBar() && rv.getVisibility() == RecyclerView.VISIBLE) {
            navBarHeight = rv.getHeight();
        } else {
            navBarHeight = 0;
        }

        // Example: a full height of 1200, an input area of 500 and a visible 100-pixel
        // RecyclerView with no navigation bar give a top of 1200 minus 500 minus 100, which is
        // 600.
        int keyboardAreaTop = fullHeight - inputAreaView.getHeight() - navBarHeight;

        if (inputAreaView.isShown()) {
            // The touchable region spans the input area's width, starting either at the very top
            // or at keyboardAreaTop and running down to the full height.
            int touchableTop = isTouchableFromTop() ? 0 : keyboardAreaTop;
            int keyboardWidth = inputAreaView.getWidth();
            outInsets.touchableInsets = InputMethodService.Insets.TOUCHABLE_INSETS_REGION;

            Region touchRegion = outInsets.touchableRegion;
            touchRegion.set(
                    0,
                    touchableTop,
                    keyboardWidth,
                    fullHeight
            );
        }

        outInsets.contentTopInsets = keyboardAreaTop;
        outInsets.visibleTopInsets = keyboardAreaTop;

        // The insets listener, which setInputView sets, receives the final insets in both
        // branches.
        InsetsListener l2 = insetsListener;
        if (l2 == null) return;
        l2.applyInsets(outInsets);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    /**
     * Only checks the view for null. super is not called, so no candidates view is installed.
     */
    @Override
    public void setCandidatesView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void setInputView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Order matters here: inputView and recyclerView must be set before refreshNavigationBar,
        // because applyWindowLayout returns early without an input view and onComputeInsets needs
        // both.
        super.setInputView(view);
        inputView = view;

        insetsListener = ViewOutlines.outlineProviderFor(view);

        RecyclerView child = findRecyclerView(view);
        recyclerView = child;

        refreshNavigationBar();
    }

    @Override
    public void updateFullscreenMode() {
        super.updateFullscreenMode();

        refreshNavigationBar();
    }

    /**
     * getWindow() is the service's Dialog, and its getWindow() is the platform Window. When that
     * Window is still null, nothing is changed.
     */
    public final void refreshNavigationBar() {
        Window nbWindow = getWindow().getWindow();
        if (nbWindow == null) {
            return;
        }
        applyWindowLayout(nbWindow);
    }

    public final void applyWindowLayout(Window window) {
        // The window height is set to -1, the value of MATCH_PARENT, even when there is no input
        // view yet.
        ViewExtKt.setWindowHeight(window, -1);

        View iv = inputView;
        if (iv == null) {
            return;
        }

        // Fullscreen mode uses WRAP_CONTENT and other modes use MATCH_PARENT. The same height goes
        // to the framework's inputArea container, which is also pinned to the bottom, and to the
        // input view.
        int h = isFullscreenMode() ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT;

        View innerView = getWindow().findViewById(android.R.id.inputArea);

        if (innerView != null) {
            ViewExtKt.setHeight(innerView, h);
        }

        if (innerView != null) {
            ViewExtKt.setGravity(innerView, Gravity.BOTTOM);
        }

        ViewExtKt.setHeight(iv, h);
    }

    public final void applyNavigationBarColor(Window window, int color) {
        savedNavBarColor = window.getNavigationBarColor();
        window.setNavigationBarColor(color);

        View dv = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(dv, "decorView");
        appliedNavBarColor = SystemBarsUtil.setLightSystemBars(dv, color);
    }

    public final void updateNavigationBarColor(KeyboardSettings sv) {
        // Runs only on Android P and later. A themed navigation bar takes its colour from
        // ConfigUtils; every other case, including null settings, uses black. A missing window
        // leaves the colour unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window;
            int color;
            if (sv != null && sv.hasThemedNavigationBar()) {
                window = getWindow().getWindow();
                if (window == null) {
                    return;
                }
                color = ConfigUtils.navigationBarColor(this);
            } else {
                window = getWindow().getWindow();
                if (window == null) {
                    return;
                }
                color = Color.BLACK;
            }
            applyNavigationBarColor(window, color);
        }
    }

    public final void restoreNavigationBarColor(KeyboardSettings sv) {
        // Above Android M, the window's navigation bar colour is set to 0 regardless of the
        // settings.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window mw = getWindow().getWindow();
            if (mw != null) {
                mw.setNavigationBarColor(0);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (sv != null && sv.hasThemedNavigationBar()) {
                    Window w = getWindow().getWindow();
                    if (w != null) {
                        SystemBarsUtil.setNavigationBarStyle(
                                w, savedNavBarColor, appliedNavBarColor);
                    }
                }
            }
        }
    }
    public final ImeController getPresenter() {
        return presenter;
    }

    public final void setPresenter(ImeController p) {
        presenter = p;
    }

    public final TokenBinder getStateHolder() {
        return stateHolder;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void setDialog(AlertDialog d) {
        dialog = d;
    }
}
