/*
 * Orders keys by ascending Y, then by ascending X, with nulls first; a shared singleton serves
 * every caller.
 */
package unnamed;

import java.util.Comparator;

public final class PointOrderComparator
        implements Comparator<KeyModel2> {

    public static final PointOrderComparator INSTANCE = new PointOrderComparator();

    @Override
    public int compare(KeyModel2 key1, KeyModel2 key2) {
        // Two nulls compare equal, and a null sorts before any key. Keys with equal Y and X
        // compare as 0.
        if (key1 == null) {
            return (key2 == null) ? 0 : -1;
        } else if (key2 == null) {
            return 1;
        }
        if (key1.getY() < key2.getY()) {
            return -1;
        } else if (key1.getY() > key2.getY()) {
            return 1;
        }
        if (key1.getX() < key2.getX()) {
            return -1;
        } else if (key1.getX() > key2.getX()) {
            return 1;
        }
        return 0;
    }
}
