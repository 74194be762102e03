package unnamed;

/**
 * Ad request settings shared by the banners.
 */
public final class AdConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Keywords sent with a banner request when the caller gives none. */
        public String[] getDefaultKeywords() {
            // A new array is built on every call, so a caller's changes never reach other callers.
            return new String[]{"alphabet", "language", "writing"};
        }
    }
}
