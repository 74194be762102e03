/*
 * Declares how a renderer styles a TextView, binds a holder, matches items, and handles scrolling.
 */
package unnamed;

import android.widget.TextView;

public interface ViewRenderer<T> {
    void applyStyle(TextView tv, LanguageOption option);

    void bind(ReferenceHolder holder);
    boolean matches(T t);

    boolean onScroll(boolean up, int pos);
}
