package unnamed;

import android.view.View;

/** A Target backed by a view. */
public interface ViewTarget<T extends View> extends Target {
    T getView();
}
