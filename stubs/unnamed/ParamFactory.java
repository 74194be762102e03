package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an ad SDK internal: the parameters each kind of signal call starts from. The SDK's own base parameters
 * are not known here, so each call gets a fresh empty map that the caller fills.
 */
public final class ParamFactory {
    public Map<String, Object> quickParams() {
        return new HashMap<>();
    }

    public Map<String, Object> clickParams() {
        return new HashMap<>();
    }

    public Map<String, Object> viewParams() {
        return new HashMap<>();
    }
}
