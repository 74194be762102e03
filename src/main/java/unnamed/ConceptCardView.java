/*
 * Binds a word entry into a card-style view holder by overriding the two binding entry points of
 * BaseWordViewHolder. Each path checks its required arguments, fills the header from the given
 * text, hides the hint view and hands the billing provider to the billing holder. It then passes
 * the rest to a shared content binder: bindDetailsContent takes the unicode and alphabet arrays,
 * and bindWordContent takes the code pairs plus the em string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.graphics.Typeface;
import android.view.View;

public class ConceptCardView extends BaseWordViewHolder {

	public ConceptCardView(View view) {
		super(view);
		// Java runs super first, so a null view reaches the base constructor before this check
		// throws.
		Intrinsics.checkNotNullParameter(view, "iv");
	}

	@Override
	public void bindWord(
			Descriptor<? extends Transliterable> cc,
			CharSequence display,
			Typeface typeface,
			Transliterable transliterable,
			String[] unicodes,
			String[] alphabets,
			String font,
			TitledEntry matching,
			int forge,
			int total,
			ResultCallback detailOpener,
			DictionaryRef l,
			Analyzer ras,
			BillingProvider billingProvider,
			BaseTtsAdActivity baseTtsAdActivity,
			TextSink listener,
			boolean highlightText,
			String text) {
		Intrinsics.checkNotNullParameter(cc, "cc");
		Intrinsics.checkNotNullParameter(display, "display");
		Intrinsics.checkNotNullParameter(unicodes, "unicodes");
		Intrinsics.checkNotNullParameter(alphabets, "alphabets");
		Intrinsics.checkNotNullParameter(detailOpener, "detailOpener");
		Intrinsics.checkNotNullParameter(l, "l");
		Intrinsics.checkNotNullParameter(ras, "ras");
		Intrinsics.checkNotNullParameter(listener, "listener");

		bindHeader(text, cc);
		// 8 is View.GONE, so the hint takes no layout space in this card.
		getHintView().setVisibility(8);
		getBillingHolder().setBillingProvider(billingProvider);
		// Arguments not null-checked above, such as typeface, font and billingProvider, are
		// forwarded as given.
		bindDetailsContent(cc, display, billingProvider, baseTtsAdActivity, typeface,
				transliterable, listener, font, matching, l, ras, false,
				detailOpener, unicodes,
				alphabets, forge, total);
	}

	@Override
	public void bindWordWithCodes(Descriptor<? extends Transliterable> cc, String em, CharSequence display, Typeface typeface, Transliterable transliterable, String font, TitledEntry matching, Pair<String, ? extends Transliterable>[] pairs, int forge, int total, ResultCallback detailOpener, DictionaryRef l, Analyzer ras,
							   BillingProvider billingProvider,
							   BaseTtsAdActivity BaseTtsAdActivity,
							   TextSink listener,
							   boolean z,
							   String text) {
		Intrinsics.checkNotNullParameter(cc, "cc");
		Intrinsics.checkNotNullParameter(display, "display");
		Intrinsics.checkNotNullParameter(detailOpener, "detailOpener");
		Intrinsics.checkNotNullParameter(l, "l");
		Intrinsics.checkNotNullParameter(ras, "ras");
		Intrinsics.checkNotNullParameter(listener, "listener");
		getHintView().setVisibility(8);
		bindHeader(text, cc);
		getBillingHolder().setBillingProvider(billingProvider);
		bindWordContent(cc, display, billingProvider, BaseTtsAdActivity, typeface, transliterable, listener,
				font, matching, l, ras, false,
				detailOpener, pairs, forge, total,
				em);
	}
}
