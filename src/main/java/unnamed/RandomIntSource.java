/*
 * Draws LayoutHolder mode values from a subclass's Random; getModeFor returns values from 0 up to
 * i, exclusive, and needs a positive i.
 */
package unnamed;

import java.util.Random;

public abstract class RandomIntSource extends LayoutHolder {
    @Override
    public int getMode() {
        return getRandom().nextInt();
    }

    @Override
    public int getModeFor(final int i) {
        return getRandom().nextInt(i);
    }

    public abstract Random getRandom();
}
