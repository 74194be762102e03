package unnamed;

import java.util.List;

/**
 * Finds the key at a point of a keyboard.
 */
public final class KeyLookup {
    private KeyLookup() {
    }

    /** The key whose hit box holds the point, else the nearest key near it, else null. */
    public static KeyModel2 findKeyAt(Keyboard2 keyboard, int x, int y) {
        List<KeyModel2> candidates = keyboard.proximityInfo.getNearestKeys(x, y);
        if (candidates.isEmpty()) {
            // With no keys near the point, all keys are searched, but only for one under the
            // point.
            candidates = keyboard.sortedKeys;
        }
        KeyModel2 nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (KeyModel2 key : candidates) {
            if (key.isOnKey(x, y)) {
                return key;
            }
            int distance = key.squaredDistanceToEdge(x, y);
            // Strict less-than keeps the first of equally near keys.
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = key;
            }
        }
        // Reference check: after falling back to sortedKeys, no nearest key is returned.
        return candidates == keyboard.sortedKeys ? null : nearest;
    }
}
