package unnamed;

public interface AlphabetData extends AlphabetBase {
    /**
     * Size, offset and count are separate values; positions passed to the getters are read against
     * them.
     */
    int getSize();

    int getOffset();

    int getCount();

    /**
     * The card type the grid is shown with (22, the evolution banner, by default; see
     * EvolutionGrid's defaulting constructor): it is this item's view type.
     */
    int getSpacing();

    @Override
    default int getViewType() {
        return getSpacing();
    }

    String getTitle();

    String getSubtitle();

    String getDescription();

    int getId();

    String getNameAt(int position);

    String getLabelAt(int position);

    String getValueAt(int position);

    int getCharCountAt(int position);

    /**
     * Takes an offset, unlike the position-based getters above.
     */
    boolean isFlaggedAt(int offset);
}
