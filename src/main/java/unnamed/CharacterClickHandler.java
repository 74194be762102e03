package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * The click handler of a letter cell (CharacterViewHolder). A click opens the cell's letter by
 * its alphabet and unicode; a long click shows the letter's title. CharacterViewHolder sets the
 * click part only on unlocked, non-empty cells.
 */
public final class CharacterClickHandler implements View.OnClickListener, View.OnLongClickListener {
    public OpenLetterListener openLetterListener;
    public BillingProvider billingProvider;
    public String unicode;
    public String alphabet;
    public String title;

    /**
     * Set apart from configure, so the provider can change without touching the letter.
     */
    public final void setBillingProvider(BillingProvider billingProvider) {
        this.billingProvider = billingProvider;
    }

    public final void configure(OpenLetterListener openLetterListener, String unicode, String alphabet, String title) {
        this.openLetterListener = openLetterListener;
        this.unicode = unicode;
        this.alphabet = alphabet;
        this.title = title;
    }

    /** Forgets the listener, provider and letter, so a recycled cell holds no screen. */
    public final void clearClickHandler() {
        this.openLetterListener = null;
        this.billingProvider = null;
        this.unicode = null;
        this.alphabet = null;
        this.title = null;
    }

    @Override
    public void onClick(View view) {
        OpenLetterListener listener = this.openLetterListener;
        // A cleared or unconfigured handler ignores the click, so a click after recycling does
        // nothing.
        if (listener != null && this.alphabet != null && this.unicode != null) {
            listener.openLetter(this.alphabet, this.alphabet, this.unicode, this.title, false);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // An empty or missing title shows no toast and returns false, leaving the long click
        // unconsumed.
        if (this.title == null || this.title.length() == 0) {
            return false;
        }
        // The toast takes the clicked view's context, so the handler keeps no context of its own.
        Toast.makeText(view.getContext(), this.title, Toast.LENGTH_SHORT).show();
        return true;
    }
}
