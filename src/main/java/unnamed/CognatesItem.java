package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A letter-detail row of cognates (view type 30, card_cognates; or 34, the small image card).
 * Plain types, as the cards show them: texts as CharSequence, the image as the path or address it is
 * loaded from (through ImageLoaderHolder), the tags as a list of strings.
 */
public final class CognatesItem implements RowCountProvider {
    public final int kind;
    public final CharSequence left;
    public final CharSequence right;
    public final String image;
    public final CharSequence note;
    public final List<String> tags;

    public CognatesItem(int kind, CharSequence left, CharSequence right, String image, CharSequence note, List<String> tags) {
        // Only left is checked; right, image, note and tags may be null.
        Intrinsics.checkNotNullParameter(left, "left");
        this.kind = kind;
        this.left = left;
        this.right = right;
        this.image = image;
        this.note = note;
        this.tags = tags;
    }

    public final CharSequence getLeft() {
        return this.left;
    }

    public final CharSequence getRight() {
        return this.right;
    }

    public final String getImage() {
        return this.image;
    }

    public final CharSequence getNote() {
        return this.note;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public int getKind() {
        return this.kind;
    }
}
