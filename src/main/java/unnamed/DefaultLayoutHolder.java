package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The default LayoutHolder: draws from the current thread's ThreadLocalRandom. */
public final class DefaultLayoutHolder extends RandomIntSource {
    @Override
    public Random getRandom() {
        // The instance is not stored, because each thread must use its own, so it is fetched per
        // call.
        return ThreadLocalRandom.current();
    }
}
