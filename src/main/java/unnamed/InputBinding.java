package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The text typed on an in-app keyboard card: the typed text, the suggestion shown for it in the
 * card's list, and the alphabet and primary language it is typed for. refresh shows the
 * suggestion, keeps the text for the alphabet (see FontResolverHolder) and hands it to the main
 * screen's view model to be transliterated.
 */
public class InputBinding {
    protected final View keyboardView;
    protected final RecyclerView suggestionsView;
    protected final MappingHost source;
    protected final ViewModel viewModel;
    private final CandidateAdapter presenter;
    private final List<CharSequence> items = new ArrayList<>();
    private final StringBuilder text = new StringBuilder();
    private CharSequence composing;
    private String alphabet;
    private String primaryLanguage;

    public InputBinding(View keyboardView, RecyclerView suggestionsView, MappingHost source, ViewModel viewModel) {
        this.keyboardView = keyboardView;
        this.suggestionsView = suggestionsView;
        this.source = source;
        this.viewModel = viewModel;
        // Picking the suggestion types it.
        this.presenter = new CandidateAdapter(new CandidateListener() {
            @Override
            public void onCandidateSelected(int index, CharSequence candidate) {
                insert(candidate);
                // The suggestion is cleared before refresh, so the picked one is not offered
                // again.
                setComposing(null);
                refresh();
            }
        });
        // A layout manager already set on the view is kept. Otherwise the suggestions are laid out
        // in a horizontal row.
        if (suggestionsView.getLayoutManager() == null) {
            suggestionsView.setLayoutManager(new LinearLayoutManager(suggestionsView.getContext(), RecyclerView.HORIZONTAL, false));
        }
        suggestionsView.setAdapter(presenter);
    }

    public CandidateAdapter getPresenter() {
        return presenter;
    }

    /** The suggestions shown: the composing suggestion, or none. */
    public List<CharSequence> getItems() {
        // This is the live list that refresh hands to the presenter. setComposing replaces its
        // contents.
        return items;
    }

    public CharSequence getText() {
        // This returns the live buffer, not a copy, so later typing shows through it.
        return text;
    }

    public void setText(CharSequence value) {
        // A null value leaves the text empty.
        text.setLength(0);
        if (value != null) {
            text.append(value);
        }
    }

    /** Appends to the typed text. */
    public void insert(CharSequence value) {
        if (value != null) {
            text.append(value);
        }
    }

    /** Sets the suggestion shown for the typed text; null shows none. */
    public void setComposing(CharSequence suggestion) {
        composing = suggestion;
        // The list holds at most one suggestion, since it is cleared first.
        items.clear();
        if (suggestion != null) {
            items.add(suggestion);
        }
    }

    /** Removes the last typed character (a whole surrogate pair) and refreshes. */
    public void deleteBackward() {
        int length = text.length();
        if (length > 0) {
            // A trailing surrogate pair goes as one character: for example, length 5 ending in a
            // high and a low surrogate becomes 3. A lone low surrogate loses one char.
            int start = Character.isLowSurrogate(text.charAt(length - 1)) && length > 1
                    && Character.isHighSurrogate(text.charAt(length - 2)) ? length - 2 : length - 1;
            text.setLength(start);
        }
        refresh();
    }

    /** Shows the suggestions, keeps the text for the alphabet and hands it to the view model. */
    public void refresh() {
        presenter.updateSuggestions(items, true, 0);
        // alphabet stays null until setAlphabet is called.
        FontResolverHolder.storeText(alphabet, text);
        // Only a MainViewModel receives the text. The suggestions and the stored text are updated
        // for any view model.
        if (viewModel instanceof MainViewModel) {
            MainViewModel vm = (MainViewModel) viewModel;
            // toString copies the text, so later typing does not change what the view model holds.
            vm.setInput(text.toString());
            vm.translate();
        }
    }

    /** The alphabet typed in; the text is kept under it. */
    public String getInputText() {
        return alphabet;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public String getPrimaryLanguage() {
        return primaryLanguage;
    }

    public void setPrimaryLanguage(String primaryLanguage) {
        this.primaryLanguage = primaryLanguage;
    }

    // The same calls under the names TifinaghKeyboardController uses.

    public CharSequence getBuffer() {
        return getText();
    }

    public void setBuffer(CharSequence value) {
        setText(value);
    }

    /**
     * The text is stored under the alphabet, so the alphabet is the storage key.
     */
    public String getStorageKey() {
        return getInputText();
    }

    public void commit(CharSequence value) {
        insert(value);
    }

    public void appendChar(char c) {
        insert(String.valueOf(c));
    }

    public void setSuggestion(CharSequence suggestion) {
        setComposing(suggestion);
    }

    public void deleteLast() {
        deleteBackward();
    }

    public void flush() {
        refresh();
    }
}
