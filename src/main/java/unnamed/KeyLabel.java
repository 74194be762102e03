/*
 * Label item for a number: the given string serves as the unicode text, label, second label and
 * transliteration, and the title prefixes it with "Number ".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class KeyLabel implements LabeledItem, Countable {
    public final int count;
    public final @NonNull String unicode;
    public final int position;
    public final @NonNull String label;
    public final @NonNull String title;


    public KeyLabel(int count, @NonNull String unicode){
        super();
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        this.count = count;
        this.unicode = unicode;
        this.label = unicode;
        this.title ="Number " + unicode;
        // position is copied from count, so getIndex and count() agree; for count 5 and unicode
        // "5" the title is "Number 5" and the index is 5.
        this.position = this.count();
    }

   @Override
    public int count(){
        return this.count;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public final @NonNull String getUnicode() {
        return this.unicode;
    }

    @Override
    public int getIndex() {
        return this.position;
    }

    @Override
    public @NonNull String getLabel() {
        return this.label;
    }

    /** A number has no second script: its second label is the number itself. */
    @Override
    public @NonNull String getLabel2() {
        return this.label;
    }

    @Override
    public @NonNull String getTransliteration() {
        return this.unicode;
    }

    /** Numbers are type 0, like the marks of the letter tables. */
    @Override
    public int getType() {
        return 0;
    }
}
