package unnamed;

import android.view.View;
import android.widget.TextView;

/** The output card of the main screen: shows the laid-out transliteration in its text view. */
public interface OutputView {

    /**
     * o supplies the text; the colours apply to the card and its text view.
     */
    void bind(LaidOutResult o, int backgroundColor, int textColor, boolean defaultTextColor, boolean defaultBackground);

    View getContentView();

    TextView getTextView();

    void setTextScale(float scale);
}
