package unnamed;

/**
 * One row of letter keys in the letter list (view types 1555, 1556, 1559): the letters, the
 * alphabet they are shown in, the alphabet a click opens, and the number of columns.
 */
public final class LetterRow implements Marker2 {
    /**
     * The array is kept and handed out as is, without a copy, so changes to it show in the row.
     */
    public final CombinedLoadable[] keys;
    public final String title;
    public final String subtitle;
    public final int columns;

    public LetterRow(CombinedLoadable[] keys, String title, String subtitle, int columns) {
        this.keys = keys;
        this.title = title;
        this.subtitle = subtitle;
        this.columns = columns;
    }

    public final CombinedLoadable[] getKeys() {
        return keys;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final int getColumns() {
        return columns;
    }
}
