package unnamed;

/**
 * An item shown in the alphabet card lists; its view type picks the card layout.
 */
public interface AlphabetBase {
    int getViewType();
}
