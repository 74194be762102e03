/*
 * Holds one result row with a source TextView and a result TextView. bind stores the opener, the
 * two LetterIndex tables and the row index, then fills both views. The click listeners read these
 * fields when fired, so they follow the latest bind. A click hands the matching letters to the
 * opener, while a long click copies the letter at the row index to the clipboard.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.tifinagh.R;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row position used to look up letters in roots and results; -1 until bind sets it.
     */
    public int index;
    public LetterIndex results;
    public LetterIndex roots;
    public final TextView resultView;
    public final TextView sourceView;
    public ActivityOpener opener;

    public ResultViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "v");
        View findViewById = view.findViewById(R.id.tv_src);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.tv_src)");
        this.sourceView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_res);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tv_res)");
        this.resultView = (TextView) findViewById2;
        this.index = -1;
        // Both fields start on the same empty table, so clicks before bind find no letter.
        LetterIndex emptyIndex = new LetterIndex(null, null, 3, null);
        this.roots = emptyIndex;
        this.results = emptyIndex;
        Intrinsics.checkNotNullExpressionValue(Typeface.DEFAULT, "DEFAULT");
        Intrinsics.checkNotNullExpressionValue(Typeface.DEFAULT, "DEFAULT");
        this.sourceView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ResultViewHolder resultViewHolder = ResultViewHolder.this;
                resultViewHolder.openMatch(resultViewHolder.roots, ResultViewHolder.this.index);
            }
        });
        this.sourceView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view2) {
                ResultViewHolder resultViewHolder = ResultViewHolder.this;
                ResultViewHolder resultViewHolder2 = ResultViewHolder.this;
                Intrinsics.checkNotNullExpressionValue(view2, "it");
                return resultViewHolder.copyItem(resultViewHolder2.roots, ResultViewHolder.this.index, view2);
            }
        });
        this.resultView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ResultViewHolder resultViewHolder = ResultViewHolder.this;
                resultViewHolder.openMatch(resultViewHolder.results, ResultViewHolder.this.index);
            }
        });
        this.resultView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view2) {
                ResultViewHolder resultViewHolder = ResultViewHolder.this;
                ResultViewHolder resultViewHolder2 = ResultViewHolder.this;
                Intrinsics.checkNotNullExpressionValue(view2, "it");
                return resultViewHolder.copyItem(resultViewHolder2.results, ResultViewHolder.this.index, view2);
            }
        });
    }

    public final CharSequence applyTypeface(CharSequence charSequence, Typeface typeface) {
        // A null or default typeface leaves the text untouched. Any other typeface spans the whole
        // text, and empty text is wrapped without a span.
        if (typeface != null && !Intrinsics.areEqual(typeface, Typeface.DEFAULT)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
            if (charSequence.length() > 0) {
                spannableStringBuilder.setSpan(new SpanFactory.TypefaceSpanCompat(typeface), 0, charSequence.length(), 33);
            }
            return spannableStringBuilder;
        }
        return charSequence;
    }

    public final boolean copyItem(LetterIndex letterIndex, int i, View view) {
        // The result is true in both branches, so the long click counts as handled even when there
        // is nothing to copy.
        if (letterIndex.containsIndex(i)) {
            Clipboard.copy(letterIndex.getLetter(i), view);
            return true;
        }
        return true;
    }

    public final String escapeNewlines(String str) {
        // Turns each newline into the two characters backslash and n, so a value such as
        // a-newline-b shows on one line as a\nb.
        return StringsKt.replace(str, "\n", "\\n", false);
    }

    public final void clearOpener() {
        this.opener = null;
    }

    public final void openMatch(LetterIndex letterIndex, int i) {
        // Maps the row index to a position in the table; a negative result means this row has no
        // letter there and nothing happens.
        int indexOf = letterIndex.indexOf(i);
        if (indexOf > -1) {
            LetterItem[] letters = letterIndex.getLetters();
            int length = letters.length;
            // Every letter of the table is wrapped, not just the matched one, so the opener gets
            // the full list plus the position to start from.
            WrappedLetterItem[] wrappedLetterItemArr = new WrappedLetterItem[length];
            for (int i2 = 0; i2 < length; i2++) {
                wrappedLetterItemArr[i2] = CharacterNavigationKt.asWrappedItem(letters[i2]);
            }
            ActivityOpener resultOpener = this.opener;
            // The opener is null after clearOpener, and the click is then ignored.
            if (resultOpener != null) {
                resultOpener.notifyItemsPlayed(indexOf, wrappedLetterItemArr, wrappedLetterItemArr[indexOf].getAlphabet(), false);
            }
        }
    }

    public final void bind(ActivityOpener resultOpener, SourceEvent<?, ?> sourceEvent, int i, LetterIndex letterIndex, LetterIndex letterIndex2, boolean hideSource, String str, Typeface typeface, Typeface typeface2, boolean z, int i2) {
        CharSequence text;
        Intrinsics.checkNotNullParameter(resultOpener, "opener");
        Intrinsics.checkNotNullParameter(sourceEvent, "e");
        Intrinsics.checkNotNullParameter(letterIndex, "roots");
        Intrinsics.checkNotNullParameter(letterIndex2, "results");
        Intrinsics.checkNotNullParameter(str, "alphabetFrom");
        Intrinsics.checkNotNullParameter(typeface, "typefaceFrom");
        Intrinsics.checkNotNullParameter(typeface2, "alphabetTo");
        this.opener = resultOpener;
        this.roots = letterIndex;
        this.results = letterIndex2;
        this.index = i;
        SourceChar entry = sourceEvent.getRootEvent();
        String value = entry.getUnicode();
        SourceChar combinedLoadable = entry instanceof CombinedLoadable ? (CombinedLoadable) entry : null;
        // Resolves the source letter: the root entry itself if it is a CombinedLoadable, otherwise
        // a lookup of its Unicode value in the alphabet str, otherwise the entry again.
        if (combinedLoadable == null && (combinedLoadable = AlphabetLookupKt.findLetter$default(str, value, null, 4, null)) == null) {
            combinedLoadable = entry;
        }
        TextView textView = this.sourceView;
        if (hideSource) {
            // With hideSource set, the source view shows an em dash instead of the character.
            text = "\u2014";
        } else {
            text = sourceText(sourceEvent, value, typeface);
        }
        textView.setText(text);
        this.resultView.setText(resultText(sourceEvent, typeface2));
        // The result is clickable only for events that are not PlainEventEmitter and whose source
        // is a CombinedLoadable.
        boolean z2 = !(sourceEvent instanceof PlainEventEmitter) && (sourceEvent.getSource() instanceof CombinedLoadable);
        ViewUtils.setTextColorOrDefault(this.resultView, z, i2);
        // The source is clickable only when the resolved letter is a CombinedLoadable.
        this.sourceView.setEnabled(combinedLoadable instanceof CombinedLoadable);
        this.resultView.setEnabled(z2);
    }

    public final CharSequence resultText(SourceEvent<?, ?> sourceEvent, Typeface typeface) {
        return applyTypeface(escapeNewlines(sourceEvent.getUnicode()), typeface);
    }

    public final CharSequence sourceText(SourceEvent<?, ?> sourceEvent, String str, Typeface typeface) {
        CharSequence text = null;
        // Events that carry their own text show it directly; otherwise the escaped Unicode string
        // is shown, and either way the typeface is applied.
        TextSource textSource = sourceEvent instanceof TextSource ? (TextSource) sourceEvent : null;
        if (textSource != null) {
            text = textSource.getText();
        }
        return applyTypeface(text == null ? escapeNewlines(str) : text, typeface);
    }
}
