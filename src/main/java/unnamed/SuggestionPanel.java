/*
 * Contract for showing, hiding and binding a Suggestion into a TextView item.
 */
package unnamed;

import android.widget.TextView;

public interface SuggestionPanel {

    boolean isShowing();

    void show(Suggestion suggestion);

    void hide();

    void bindSuggestion(Suggestion suggestion, TextView item);
}
