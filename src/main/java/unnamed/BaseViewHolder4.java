package unnamed;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * The output card at the top of the main screen's list. It keeps the view model and listeners of
 * its last bind, and zooms the output text on a pinch anywhere on the list.
 */
public abstract class BaseViewHolder4 extends BaseViewHolder2 implements OutputView {

    private MainViewModel viewModel;
    private OnOutputActionListener actionListener;
    private PopupMenu.OnMenuItemClickListener menuListener;
    private int row;
    private final ScaleGestureDetector scaleDetector;

    public BaseViewHolder4(View itemView) {
        super(itemView);
        this.scaleDetector = new ScaleGestureDetector(itemView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The model is read once. After unbind it is null, so a pinch then changes nothing
                // and is not reported as handled.
                TransliterationViewModel model = viewModel;
                if (model == null) {
                    return false;
                }
                // The model keeps the size, so the text takes the model's size after scaling, not
                // the raw factor.
                model.scaleFontBy(detector.getScaleFactor());
                getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, model.getTextSizeSp());
                return true;
            }
        });
    }

    public MainViewModel getViewModel() {
        return viewModel;
    }

    public OnOutputActionListener getActionListener() {
        return actionListener;
    }

    public PopupMenu.OnMenuItemClickListener getMenuListener() {
        return menuListener;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /** Stores the view model and listeners, then shows the output in the colours given. */
    public final void bindHeader(MainViewModel vm, OnOutputActionListener onExplore,
                                 PopupMenu.OnMenuItemClickListener onMore, LaidOutResult output,
                                 int backgroundColor, int textColor, boolean defaultBackground, boolean defaultTextColor) {
        this.viewModel = vm;
        this.actionListener = onExplore;
        this.menuListener = onMore;
        // bind takes the text-colour flag before the background flag, the reverse of this method's
        // order.
        bind(output, backgroundColor, textColor, defaultTextColor, defaultBackground);
    }

    /** Feeds a touch on the list to the pinch detector; true while a pinch is going on. */
    public boolean handleTouchEvent(MotionEvent event) {
        // Every event goes to the detector, even when no pinch is on, because it needs the whole
        // touch stream. Only an ongoing pinch claims the touch, so taps and scrolls pass on.
        scaleDetector.onTouchEvent(event);
        return scaleDetector.isInProgress();
    }

    @Override
    public void unbind() {
        this.viewModel = null;
        this.actionListener = null;
        this.menuListener = null;
    }
}
