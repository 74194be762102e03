/*
 * Callback that binds a View and reports an enabled flag and a count.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {
    void bindView(View view);

    boolean isEnabled();
    int getCount();
}
