/*
 * Row view holder with a title line and a transliteration line. After the base bind, a TitledText
 * fills the transliteration line with its title rendered through PhonemeSpanBuilder. It fills the
 * title line with its summary followed by a span-styled detail, passed through applyText with the
 * highlight index. A KeyedItem only sets the transliteration line from getIndex, and any other
 * text leaves both lines to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

public final class TransliterationViewHolder2 extends BindableViewHolder {
	public final TextView transliterationView;
	public final TextView titleView;
	
	public TransliterationViewHolder2(View parent) {
		// Passes the parent's left padding to the base class.
		super(parent, parent.getPaddingLeft());
		Intrinsics.checkNotNullParameter(parent, "parent");
		TextView title = (TextView)parent.findViewById(R.id.tv_title);
		Intrinsics.checkNotNullExpressionValue(title, "parent.findViewById<TextView>(R.id.tv_title)");
		this.titleView = title;
		TextView transliteration = (TextView)parent.findViewById(R.id.tv_transliteration);
		Intrinsics.checkNotNullExpressionValue(transliteration, "parent.findViewById(R.id.tv_transliteration)");
		this.transliterationView = transliteration;
	}
	
	@Override
	public TextView getTitleView() {
		return this.titleView;
	}
	
	@Override
	public void bind(CandidateListener listener, int position, CharSequence text, int highlightIndex) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		Intrinsics.checkNotNullParameter(text, "");
		super.bind(listener, position, text, highlightIndex);
		if (text instanceof TitledText) {
			TextView transliteration = this.transliterationView;
			TitledText titled = (TitledText)text;
			IpaInfo title = titled.getTitle();
			Resources resources = this.transliterationView.getResources();
			Intrinsics.checkNotNullExpressionValue(resources, "superscript.resources");
			// The phoneme string is built into a new builder on every bind, so no spans carry over
			// from a previously bound row.
			transliteration.setText(PhonemeSpanBuilder.appendPhonemeString(title, resources, -1, new SpannableStringBuilder()));
			SpannableStringBuilder builder = new SpannableStringBuilder(titled.getSummary());
			// The summary length marks where the styled range starts, so the span covers exactly
			// the appended detail; for example, a 5-character summary with a 3-character detail
			// gives a span from 5 to 8.
			int textLength = builder.length();
			builder.append(titled.getDetail());
			StyleSpan boldSpan = new StyleSpan(1);
			builder.setSpan(boldSpan, textLength, builder.length(), 33);
			this.applyText(this.getTitleView(), builder, highlightIndex, position);
		} else if (text instanceof KeyedItem) {
			// This branch changes only the transliteration line; the title line is not touched
			// beyond what super.bind did.
			this.transliterationView.setText(((KeyedItem)text).getIndex());
		}
		
	}
}
