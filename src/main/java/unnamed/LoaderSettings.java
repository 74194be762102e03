package unnamed;

/** Settings of an ImageLoader. */
public final class LoaderSettings {
    private LoaderSettings() {
    }

    /** How file data is keyed: with addLastModifiedToFileCacheKey the file's modification time is part of the key. */
    public static final class Config {
        /**
         * Keys include the modification time by default, so a changed file gets a new key.
         */
        public static final Config DEFAULT = new Config(true);

        public final boolean addLastModifiedToFileCacheKey;

        public Config(boolean addLastModifiedToFileCacheKey) {
            this.addLastModifiedToFileCacheKey = addLastModifiedToFileCacheKey;
        }
    }
}
