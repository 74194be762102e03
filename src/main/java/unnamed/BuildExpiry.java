package unnamed;

public final class BuildExpiry {
    /** True only if the system clock reads a time before 1 ms after the epoch. */
    public static final boolean expired = System.currentTimeMillis() < 1L;

    public static final boolean getExpired() {
        return expired;
    }
}
