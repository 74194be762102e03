package unnamed;

/**
 * Maps a view type of the transliteration list to the view type this app's factory creates a
 * holder for. The app keeps one set of view types (those getIconResForId gives and createViewHolder
 * takes), so every view type maps to itself.
 */
public final class ViewTypeMapper {
    private ViewTypeMapper() {
    }

    /**
     * Every view type maps to itself, so a new view type needs no entry here as long as
     * createViewHolder takes the same number.
     */
    public static int map(int viewType) {
        return viewType;
    }
}
