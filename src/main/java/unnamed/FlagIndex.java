/*
 * Mutable pair of a flag and an index; update overwrites both in one call so a reused instance
 * never mixes an old flag with a new index.
 */
package unnamed;

public final class FlagIndex {
    public boolean flag;
    public int index;

    public FlagIndex(boolean flag, int index) {
        this.flag = flag;
        this.index = index;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void update(boolean flag, int index) {
        this.flag = flag;
        this.index = index;
    }
}
