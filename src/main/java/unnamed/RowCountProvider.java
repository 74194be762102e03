package unnamed;

/**
 * A row of a detail list that tells which kind of row it is.
 */
public interface RowCountProvider {
    int getKind();
}
