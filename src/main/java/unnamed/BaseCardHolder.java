package unnamed;

/**
 * A holder of one card; CardViewHolder2 adds access to its CardView. Nothing is asked of a card
 * holder beyond that.
 */
public interface BaseCardHolder {
}
