package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selection listener of a language spinner: every pick is handed to onItemPicked with its position.
 */
public abstract class SpinnerItemSelectedBase implements AdapterView.OnItemSelectedListener {

    public abstract void onItemPicked(AdapterView<?> parent, int position);

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The view and the id are dropped, so subclasses know a pick by its position only.
        onItemPicked(parent, position);
    }

    /**
     * Losing the selection needs no action.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
