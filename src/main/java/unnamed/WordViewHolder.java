/*
 * Row holder that binds a word descriptor through two entry points, both of which set the header
 * first. When the descriptor's font transliteration equals that of the UNKNOWN phoneme the row
 * shows its unknown state; otherwise views are reset, the transliteration bound, the details view
 * shown for enabled descriptors, and binding handed to the base class's content binder. bindWord
 * reaches bindDetailsContent through bindDetails with unicode and alphabet arrays, while
 * bindWordWithCodes calls bindWordContent with the pair array and id code. bindWord sets the
 * billing provider and hides the hint before the unknown check, so those happen for unknown words
 * too; bindWordWithCodes does both only in the known branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.graphics.Typeface;
import android.view.View;

public final class WordViewHolder extends BaseWordViewHolder {
    public WordViewHolder(View iv) {
        super(iv);
        Intrinsics.checkNotNullParameter(iv, "iv");
    }

    /**
     * Backs isExpanded; starts false and nothing here changes it.
     */
    public boolean ignored;

    @Override
    public boolean isExpanded() {
        return ignored;
    }

    /**
     * z carries the caller's alphabet-loaded flag through to bindDetailsContent.
     */
    public final void bindDetails(Descriptor<? extends Transliterable> cc,
                                  Transliterable content,
                                  CharSequence display,
                                  final BillingProvider presenter,
                                  BaseTtsAdActivity activity,
                                  final Typeface tf,
                                  final TextSink listener, String title, TitledEntry soundItem,
                                  final DictionaryRef dictionary, final Analyzer ras,
                                  boolean z, final ResultCallback detailOpener, String[] unicodes, String[] alphabets,
                                  int filterIndex, int selectedIndex) {

        this.resetViews();
        this.bindTransliteration(content);
        // The details view is only made visible here, for enabled descriptors.
        if (cc.isEnabled()) {
            getDetailsView().setVisibility(View.VISIBLE);
        }
        bindDetailsContent(cc, display, presenter, activity, tf, content, listener, title, soundItem,
                dictionary, ras, z, detailOpener, unicodes, alphabets, filterIndex, selectedIndex);

    }

    @Override
    public void bindWord(Descriptor<? extends Transliterable> cc, CharSequence beautifiedText, Typeface tf,
                         Transliterable content, String[] unicodes, String[] sizes, String title,
                         TitledEntry soundItem, int filterIndex, int selectedIndex,
                         ResultCallback detailOpener,
                         DictionaryRef dictionary, Analyzer ras, BillingProvider presenter, BaseTtsAdActivity activity,
                         TextSink listener, boolean isAlphabetLoaded, final String toolbarTitle) {
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(beautifiedText, "display");
        Intrinsics.checkNotNullParameter(unicodes, "unicodes");
        Intrinsics.checkNotNullParameter(sizes, "alphabets");
        Intrinsics.checkNotNullParameter(detailOpener, "detailOpener");
        Intrinsics.checkNotNullParameter(dictionary, "l");
        Intrinsics.checkNotNullParameter(ras, "ras");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.bindHeader(toolbarTitle, cc);

        getBillingHolder().setBillingProvider(presenter);

        getHintView().setVisibility(View.GONE);

        // Null-safe comparison, so a null transliteration on one side simply counts as unequal.
        if (Intrinsics.areEqual(cc.getFont().getTransliteration(), (Phoneme2.UNKNOWN).getTransliteration())) {
            showUnknown();
        }
        else {
            bindDetails(cc, content, beautifiedText, presenter, activity, tf, listener,
                    title, soundItem, dictionary, ras, isAlphabetLoaded, detailOpener, unicodes,
                    sizes, filterIndex, selectedIndex);
        }
    }

    @Override
    public void bindWordWithCodes(Descriptor<? extends Transliterable> cc, String idCode,
                                  CharSequence beautifiedText,
                                  Typeface tf,
                                  Transliterable content, String title,
                                  TitledEntry soundItem,
                                  Pair<String, ? extends Transliterable>[] encodedTransliterations,
                                  int selectedIndex, int filterIndex, ResultCallback detailOpener,
                                  DictionaryRef dictionary, Analyzer ras, BillingProvider presenter, BaseTtsAdActivity activity,
                                  TextSink listener, boolean isAlphabetLoaded, final String toolbarTitle) {
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(beautifiedText, "display");
        Intrinsics.checkNotNullParameter(detailOpener, "detailOpener");
        Intrinsics.checkNotNullParameter(dictionary, "l");
        Intrinsics.checkNotNullParameter(ras, "ras");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.bindHeader(toolbarTitle, cc);

        // Same unknown check as bindWord, but here it comes before the billing provider is set.
        if (Intrinsics.areEqual(cc.getFont().getTransliteration(), (Phoneme2.UNKNOWN).getTransliteration())) {
            showUnknown();
        }
        else {
            this.resetViews();
            getBillingHolder().setBillingProvider(presenter);
            this.bindTransliteration(content);
            if (cc.isEnabled()) {
                this.getDetailsView().setVisibility(View.VISIBLE);
            }

            bindWordContent(cc, beautifiedText, presenter, activity, tf, content, listener, title, soundItem,
                    dictionary, ras, isAlphabetLoaded, detailOpener, encodedTransliterations, selectedIndex,
                    filterIndex, idCode);

            // The hint is hidden after the content is bound, unlike bindWord, which hides it
            // first.
            this.getHintView().setVisibility(View.GONE);
        }

    }

}
