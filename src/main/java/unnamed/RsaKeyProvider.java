/*
 * Supplies a key string built from fixed text and from numbers derived from two int arguments,
 * plus a one-element list of required key names.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class RsaKeyProvider implements PublicKeySource {

    public static final RsaKeyProvider INSTANCE;
    public static final List<String> requiredKeys;

    // The key text is assembled around fragments computed from the arguments.
    @Override
    public String getKey(final int first, int second) {
        // For getKey(2, 3) the inserts are 4, 9 and 3965, in that order, each written as decimal
        // text.
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlLaRG4Jzhxt5I3YJwCfhpqW7CY1Cv6Z5rKYQU+cp" +
                this.multiply(first, first) +
                "/ewbv" +
                this.multiply(second, second) + "svjDvu5qryjaXycOBVeJ7jEeqLNBOfkyUif3Nh9vTp8FGBCj9NaE2u6lgzqJH+xrOtyg0siuSmnfn" +
                this.getMagic() +
                "YAwJ7eRCWD9/P7cmypzrC9PbR8z6VyVJSr7UTW4VJMvE6m7+siTiWcO+ZxVtLL0e7R+sLlUawXTKx1b92VAH9CtrGZDnjarQRADFkTx6QRM7S2G/Wmxhsh/6/3czFH2hhY0rbnUiqFh/aRaXtdnhG1aFd6GzJHZHrNleHTTqVR1KxfEPh5FsVP2b6Lyyjwr6EF2VhX1r4Ia92FlfCBM5owIDAQAB";
    }

    /**
     * Always returns 3965, which is the third insert in getKey.
     */
    public final int getMagic() {
        return 3965;
    }

    static {
        INSTANCE = new RsaKeyProvider();
        requiredKeys = CollectionsKt.listOf("full_version");
    }

    /**
     * Plain int multiplication, so large arguments wrap around silently.
     */
    public final int multiply(int left, int right) {
        return left * right;
    }
}
