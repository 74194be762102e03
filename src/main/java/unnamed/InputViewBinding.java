package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The typed text of a keyboard card bound to the card's keyboard view and suggestion list.
 */
public class InputViewBinding extends InputBinding {
    public InputViewBinding(View keyboardView, RecyclerView suggestionsView, MappingHost source, ViewModel viewModel) {
        // All setup happens in InputBinding, including the suggestion list's layout manager and
        // adapter.
        super(keyboardView, suggestionsView, source, viewModel);
    }
}
