package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import kotlin.Pair;
import net.lorbetix.write.tifinagh.R;

/**
 * A letter row of the letter list (layout card_letter_info_basic): an optional header, the letter
 * in its font, its transliteration, a play button and a lock button that asks for the purchase.
 * A tap opens the letter's detail through the ResultCallback, a long press hands the letter text
 * to the TextSink.
 */
public abstract class BaseWordViewHolder extends BaseViewHolder {
    private final TextView headerView;
    private final TextView letterView;
    private final TextView transliterationView;
    private final View playButton;
    private final View detailsView;
    private final View hintView;
    private final View lockButton;
    private final ListenerHolder billingHolder;

    public BaseWordViewHolder(View iv) {
        super(iv);
        headerView = iv.findViewById(R.id.tv_card_title);
        letterView = iv.findViewById(R.id.char_title);
        transliterationView = iv.findViewById(R.id.tv_transliteration);
        playButton = iv.findViewById(R.id.btn_play);
        detailsView = iv.findViewById(R.id.character_detail_content);
        hintView = iv.findViewById(R.id.label_character_detail);
        lockButton = iv.findViewById(R.id.lock_or_wrench);
        // The lock keeps this one listener for the holder's life. resetViews hides the lock but
        // never removes the listener, and a tap on a row with no letters reuses it.
        billingHolder = new ListenerHolder(null);
        lockButton.setOnClickListener(billingHolder);
    }

    /** Whether the row shows more than its letter; plain rows never do. */
    public boolean isExpanded() {
        return false;
    }

    public abstract void bindWord(Descriptor<? extends Transliterable> cc, CharSequence beautifiedText, Typeface tf,
                                  Transliterable content, String[] unicodes, String[] alphabets, String title,
                                  TitledEntry soundItem, int filterIndex, int selectedIndex,
                                  ResultCallback detailOpener, DictionaryRef dictionary, Analyzer ras,
                                  BillingProvider presenter, BaseTtsAdActivity activity, TextSink listener,
                                  boolean isAlphabetLoaded, String toolbarTitle);

    public abstract void bindWordWithCodes(Descriptor<? extends Transliterable> cc, String idCode,
                                           CharSequence beautifiedText, Typeface tf, Transliterable content,
                                           String title, TitledEntry soundItem,
                                           Pair<String, ? extends Transliterable>[] letters,
                                           int filterIndex, int selectedIndex, ResultCallback detailOpener,
                                           DictionaryRef dictionary, Analyzer ras, BillingProvider presenter,
                                           BaseTtsAdActivity activity, TextSink listener,
                                           boolean isAlphabetLoaded, String toolbarTitle);

    public final View getDetailsView() {
        return detailsView;
    }

    public final View getHintView() {
        return hintView;
    }

    /** Asks for the purchase when the lock button is tapped. */
    public final ListenerHolder getBillingHolder() {
        return billingHolder;
    }

    /** The header shows the given title; without one it takes no space. */
    public final void bindHeader(String title, Descriptor<? extends Transliterable> cc) {
        headerView.setText(title);
        // Only a null title hides the header. An empty title still leaves it visible.
        headerView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public final void bindTransliteration(Transliterable content) {
        transliterationView.setText(content == null ? null : content.getTransliteration());
    }

    /** Empties the row so that a recycled holder shows nothing of its previous letter. */
    public final void resetViews() {
        // Every view and listener a bind may set is put back here. bindLetter sets the typeface
        // and the play button only in some cases, so without this they would keep the previous
        // letter's.
        letterView.setText(null);
        letterView.setTypeface(Typeface.DEFAULT);
        transliterationView.setText(null);
        detailsView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        playButton.setOnClickListener(null);
        lockButton.setVisibility(View.GONE);
        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);
    }

    /** The row of a letter that has no known sound value: a question mark and nothing else. */
    public final void showUnknown() {
        // Cleared first, so no listener, lock or play button of an earlier letter stays on the
        // question mark.
        resetViews();
        letterView.setText(R.string.question_mark);
        // Counts as bound, although neither a tap nor a long press does anything here.
        setBound(true);
    }

    /**
     * Binds a search result; a tap opens the results (unicodes and alphabets) at this row's item
     * (itemIndex: the row's index among the items, header rows left out).
     */
    public final void bindDetailsContent(final Descriptor<? extends Transliterable> cc, CharSequence display,
                                         BillingProvider presenter, BaseTtsAdActivity activity, Typeface tf,
                                         final Transliterable content, TextSink listener, String title,
                                         TitledEntry soundItem, DictionaryRef dictionary, Analyzer ras,
                                         boolean isAlphabetLoaded, final ResultCallback detailOpener,
                                         final String[] unicodes, final String[] alphabets,
                                         int position, final int itemIndex) {
        bindLetter(cc, display, tf, listener, title, soundItem, dictionary);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alphabet is read from the descriptor when the row is tapped, not when it is
                // bound.
                detailOpener.onMatches(itemIndex, unicodes, alphabets, new Pair<>(cc.getFont().getAlphabet(), content));
            }
        });
    }

    /** Binds a list row; a tap opens the letters of the list at this row's item (itemIndex, as above). */
    public final void bindWordContent(final Descriptor<? extends Transliterable> cc, CharSequence display,
                                      BillingProvider presenter, BaseTtsAdActivity activity, Typeface tf,
                                      final Transliterable content, TextSink listener, String title,
                                      TitledEntry soundItem, DictionaryRef dictionary, Analyzer ras,
                                      boolean isAlphabetLoaded, final ResultCallback detailOpener,
                                      final Pair<String, ? extends Transliterable>[] letters,
                                      int position, final int itemIndex, String idCode) {
        bindLetter(cc, display, tf, listener, title, soundItem, dictionary);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no free letter to hand on (nothing bought or unlocked): ask for the purchase, as the lock does
                if (letters != null && letters.length == 0) {
                    billingHolder.onClick(v);
                } else {
                    // A null array also comes here. Only an empty array sends the tap to the
                    // purchase.
                    detailOpener.onResult(itemIndex, letters, new Pair<>(cc.getFont().getAlphabet(), content));
                }
            }
        });
    }

    /**
     * The shared part of both binds: letter, lock, play button and long press. It only adds to the
     * row; apart from the lock, nothing set by an earlier bind is hidden or removed unless
     * resetViews ran first.
     */
    private void bindLetter(Descriptor<? extends Transliterable> cc, final CharSequence display, Typeface tf, final TextSink listener, final String title,
                            final TitledEntry soundItem, final DictionaryRef dictionary) {
        setBound(true);
        letterView.setText(display);
        // A null typeface keeps the current one, which resetViews sets back to the default.
        if (tf != null) {
            letterView.setTypeface(tf);
        }
        // a letter that is not unlocked shows the lock, which asks for the purchase
        lockButton.setVisibility(cc.isEnabled() ? View.GONE : View.VISIBLE);
        // Without a title, the play button stays as resetViews left it: hidden and without a
        // listener.
        if (title != null) {
            playButton.setVisibility(View.VISIBLE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dictionary.onSpeechStart(title, soundItem);
                }
            });
        }
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onTextReady(display);
                // True marks the long press as handled, so the row's click does not also fire.
                return true;
            }
        });
    }
}
