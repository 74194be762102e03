/*
 * Exposes a list of descriptors as a grid with a given column count through the AlphabetData
 * interface. The constructor derives rows as ceil(size / columns) and total as rows * columns. The
 * per-index getters look up a descriptor with getOrNull and return "" when the index is out of
 * range or a value is null. Several interface getters return fields under other names: getTitle
 * returns letter, getDescription returns title, getSize returns selected, getCount returns style
 * and getId returns total. equals compares only those interface values, while hashCode also mixes
 * in the item list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class EvolutionGrid<T extends CombinedLoadable> implements AlphabetData {

    public final List<Descriptor<T>> items;

    public final String letter;

    public final int columns;

    public final int selected;

    public final int offset;

    public final String title;

    public final String subtitle;

    public final int style;

    public final int spacing;

    public final int rows;

    public final int total;

    @Override
    public String getTitle() {

        return this.letter;
    }

    @Override
    public boolean isFlaggedAt(int index) {
        // True only at the index equal to the selected field.
        return getSize() == index;
    }

    // Converts a row-major index to the column-major position.
    @Override
    public int getCharCountAt(int index) {
        int columns2 = this.columns;
        // With 7 items and 3 columns, rows is 3. Index 5 is row 1, column 2, so it maps to 5/3 +
        // (5%3)*3 = 7. A columns value of 0 throws ArithmeticException.
        return (index / columns2) + ((index % columns2) * this.rows);
    }

    @Override
    public String getLabelAt(int index) {
        String title2;

        // getOrNull returns null for a negative or too-large index instead of throwing.
        Descriptor<T> descriptor = (Descriptor) CollectionsKt.getOrNull(this.items, index);
        if (!(descriptor == null || (title2 = descriptor.getTitle()) == null)) {
            return title2;
        }
        return "";
    }

    @Override
    public String getValueAt(int index) {
        String title2;

        Descriptor<T> descriptor = (Descriptor) CollectionsKt.getOrNull(this.items, index);
        if (descriptor != null) {
            T content = descriptor.getContent();
            if (content == null || (title2 = content.getTitle()) == null) {
                return "";
            }
            return title2;
        }
        return "";
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public String getDescription() {
        return this.title;
    }

    @Override
    public int getSize() {
        return this.selected;
    }

    @Override
    public int getCount() {
        return this.style;
    }

    @Override
    public int getId() {
        return this.total;
    }

    @Override
    public int getSpacing() {
        return this.spacing;
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public String getNameAt(int index) {
        String name;

        Descriptor<T> descriptor = (Descriptor) CollectionsKt.getOrNull(this.items, index);
        if (descriptor != null) {
            T content = descriptor.getContent();
            // NamedKeyCharacter contents give their name. Other contents give getUnicode().
            if (content == null || (name = content instanceof NamedKeyCharacter ? ((NamedKeyCharacter) content).getName() : content.getUnicode()) == null) {
                return "";
            }
            return name;
        }
        return "";
    }

    public final int getColumns() {
        return this.columns;
    }

    /**
     * Inverse of getCharCountAt. With rows 3 and columns 3, position 7 gives 7/3 + (7%3)*3 = 5.
     */
    public final int toRowMajor(int i) {
        int i2 = this.rows;
        return (i / i2) + ((i % i2) * this.columns);
    }

    @Override
    public int hashCode() {
        // Mixes the item list into the hash together with the interface values.
        int hashCode = ((((((this.items.hashCode() * 31) + getTitle().hashCode()) * 31) + getSize()) * 31) + getOffset()) * 31;
        String description = getDescription();
        int i = 0;
        int hashCode2 = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String subtitle2 = getSubtitle();
        if (subtitle2 != null) {
            i = subtitle2.hashCode();
        }
        return ((((((hashCode2 + i) * 31) + getCount()) * 31) + getSpacing()) * 31) + getId();
    }

    @Override
    public boolean equals(Object other) {
        // Any AlphabetData with the same title, size, offset, subtitle, description, count,
        // spacing and id is equal, whatever its class or items.
        return other instanceof AlphabetData &&
                Intrinsics.areEqual(getTitle(), ((AlphabetData) other).getTitle()) &&
                getSize() == ((AlphabetData) other).getSize() && getOffset() == ((AlphabetData) other).getOffset() && Intrinsics.areEqual(getSubtitle(), ((AlphabetData) other).getSubtitle()) && Intrinsics.areEqual(getDescription(), ((AlphabetData) other).getDescription()) &&
                getCount() == ((AlphabetData) other).getCount() && getSpacing() == ((AlphabetData) other).getSpacing() && getId() == ((AlphabetData) other).getId();
    }

    public EvolutionGrid(List<? extends Descriptor<T>> evolution, String letter, int columns, int selected, int offset, String title, String subtitle, int style, int spacing) {
        Intrinsics.checkNotNullParameter(evolution, "evolution");
        Intrinsics.checkNotNullParameter(letter, "letter");
        // The cast only changes the static type; the list is stored as given.
        this.items = (List<Descriptor<T>>) (List) evolution;
        this.letter = letter;
        this.columns = columns;
        this.selected = selected;
        this.offset = offset;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.spacing = spacing;
        // Rounds up so a partial last row still counts. For example, 7 items in 3 columns gives 3
        // rows and 9 total cells, and an empty list gives 0 rows.
        this.rows = (int) Math.ceil(((double) evolution.size()) / ((double) columns));
        this.total = this.rows * columns;
    }

    // Fills in the default values for the arguments flagged in mask.
    public EvolutionGrid(List evolution, String letter, int columns, int selected, int offset, String title, String subtitle, int style, int spacing, int mask, DefaultConstructorMarker marker) {
        // Bit 32 nulls title, 64 nulls subtitle, 128 sets style to 5 and 256 sets spacing to 22.
        // For example, mask 384 keeps title and subtitle but uses style 5 and spacing 22.
        this(evolution, letter, columns, selected, offset, (mask & 32) != 0 ? null : title, (mask & 64) != 0 ? null : subtitle, (mask & 128) != 0 ? 5 : style, (mask & 256) != 0 ? 22 : spacing);
    }

}
