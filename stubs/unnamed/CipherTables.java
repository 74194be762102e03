package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an ad SDK internal: the rounds of the SDK's block encoding. The SDK's round tables are its own data and
 * are not in this build, so the one round here copies the block into the result as it is.
 */
public final class CipherTables {
    public final List<CipherRound> rounds = Collections.singletonList(
            (block, result) -> System.arraycopy(block, 0, result, 0, Math.min(block.length, result.length)));
}
