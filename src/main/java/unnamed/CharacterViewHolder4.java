/*
 * Binds one transliteration scheme to a card view and keeps a single reusable click handler per
 * holder. bindData finds the letter for the scheme's alphabet and display text, or builds a
 * LetterImpl when none is found. It pairs that letter with the alphabet name and feeds the pair to
 * the click handler, which serves both the card and its overflow button. onClear releases that
 * handler when the holder is recycled.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;

import net.lorbetix.util.view.MyCardViewUncoloredEquivalent;
import net.lorbetix.write.tifinagh.R;

public final class CharacterViewHolder4 extends BaseItemViewHolder {

    public final View itemView;
    public final OpenLetterListener listener;
    public final MyCardViewUncoloredEquivalent equivalent;
    public LetterClickListener2 clickHandler;


    public CharacterViewHolder4(View view, OpenLetterListener openLetter) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(openLetter, "listener");
        this.itemView = view;
        this.listener = openLetter;
        View findViewById = view.findViewById(R.id.cv_equivalent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "parent.findViewById(R.id.cv_equivalent)");
        this.equivalent = (MyCardViewUncoloredEquivalent)findViewById;
        // setTint on a drawable needs API 21, so on older devices the overflow icon keeps its
        // default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            this.equivalent.getOverflow().getDrawable().setTint(this.equivalent.getOverflow().getContext().getResources().getColor(R.color.colorCardTitles));
        }

    }

    @Override
    public void onClear() {
        LetterClickListener2 roundLetterClickListener = this.clickHandler;
        if (roundLetterClickListener != null) {
            roundLetterClickListener.release();
        }

    }

    /**
     * Safe to call again on a recycled holder: the existing handler is rebound rather than
     * replaced, so the listeners already set on the card and overflow stay valid.
     */
    public final void bindData(TransliterationScheme atiTransliterationScheme, SpannableStringBuilder spannableStringBuilder, BillingProvider atiBillingProvider)
    {
        Intrinsics.checkNotNullParameter(atiTransliterationScheme, "data");
        Intrinsics.checkNotNullParameter(spannableStringBuilder, "displayCharacter");
        Intrinsics.checkNotNullParameter(atiBillingProvider, "b");
        Transliterable sourceAlphabet = AlphabetLookupKt.findLetter(atiTransliterationScheme.getAlphabet(), atiTransliterationScheme.getDisplay(), atiTransliterationScheme.getFallback());
        // A scheme with no matching letter still gets a clickable entry. Its prefix is the
        // scheme's prefix, or the alphabet name when that is null.
        if (sourceAlphabet == null)
        {
            String prefix = atiTransliterationScheme.getPrefix();
            if (prefix == null)
            {
                prefix = atiTransliterationScheme.getAlphabet();
            }
            String alph1 = atiTransliterationScheme.getAlphabet();
            String n1 = atiTransliterationScheme.getDisplay();
            sourceAlphabet = new LetterImpl(alph1, n1, prefix, null, null, null, 0, 0L, 248, null);
        }
        Pair<String, Transliterable> pair = TuplesKt.to(atiTransliterationScheme.getAlphabet(), sourceAlphabet);
        // An existing handler is given the new listener, billing provider, letter pair and
        // fallback, and then kept. Only a holder that has never had a handler gets a new
        // LetterClickListener2.
        Object obj = this.clickHandler;
        if (obj != null)
        {
            ((LetterClickListener2)obj).rebind(this.listener, atiBillingProvider, pair, atiTransliterationScheme.getFallback());
            obj = (LetterClickListener2)obj;
        }
        else
        {
            obj = null;
        }
        LetterClickListener2 roundLetterClickListener = (LetterClickListener2)obj;
        this.clickHandler = roundLetterClickListener == null ? new LetterClickListener2(this.listener, atiBillingProvider, pair, atiTransliterationScheme.getFallback(), false, 16, null) : roundLetterClickListener;
        MyCardViewUncoloredEquivalent equivalentView = this.equivalent;
        equivalentView.setupChar(spannableStringBuilder);
        equivalentView.bindTexts(atiTransliterationScheme.getPrefix(), atiTransliterationScheme.getKind());
        // The same handler object is set on the card and on the overflow view, so both clicks act
        // on the same letter pair.
        equivalentView.setOnClickListener(this.clickHandler);
        equivalentView.getOverflow().setOnClickListener(this.clickHandler);
        equivalentView.getOverflow().setVisibility(0);
    }
}
