package unnamed;

/** Stand-in for an ad SDK internal: the SDK's holder of its shared parts, the flag registry (e) and the Play services checks (a). */
public final class zu3 {
    private static final hs0 CHECKS = new hs0();

    private zu3() {
    }

    public static RegistryHolder e() {
        return RegistryHolder.getInstance();
    }

    public static hs0 a() {
        return CHECKS;
    }
}
