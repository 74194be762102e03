package unnamed;

/**
 * Scale and size settings an alphabet description may override. The interface keeps no state:
 * the scale defaults to 1 (drawn at its natural size) and each setter hands back the value it
 * was given, so a call can be used as an expression.
 */
public interface FloatingSettings {

    default float getScale() {
        // 1 means natural size; implementers override this to change it.
        return Defaults.getDefaultFloat(this);
    }

    default float setScale(float value) {
        return Defaults.setDefaultFloat(this, value);
    }

    /**
     * Like the other setters, stores nothing and returns its argument, e.g. setCount(3) returns 3.
     */
    default int setCount(int value) {
        return Defaults.setDefaultInt(this, value);
    }

    default int setLimit(int value) {
        return Defaults.setDefaultIntValue(this, value);
    }

    /**
     * Bodies of the default methods, callable by implementers that override them.
     */
    final class Defaults {
        /**
         * Static helpers only; never instantiated.
         */
        private Defaults() {
        }

        public static float getDefaultFloat(FloatingSettings settings) {
            return 1.0f;
        }

        public static float setDefaultFloat(FloatingSettings settings, float value) {
            return value;
        }

        public static int setDefaultInt(FloatingSettings settings, int value) {
            return value;
        }

        public static int setDefaultIntValue(FloatingSettings settings, int value) {
            return value;
        }
    }
}
