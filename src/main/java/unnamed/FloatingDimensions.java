/*
 * Interface combining three settings-related interfaces, whose static Defaults helpers delegate to
 * FloatingSettings.Defaults.
 */
package unnamed;

public interface FloatingDimensions extends FloatingSettings, DefinitionSource, IndexedDescription {
    /**
     * Container for default methods that implement [FloatingDimensions].
     */
    final class Defaults {
        /**
         * Forwards to the FloatingSettings default and then returns inc unchanged, so the caller
         * gets back the value it stored. The float and int-value setters work the same way.
         */
        public static int setDefaultInt(FloatingDimensions dimensions, int inc) {
            FloatingSettings.Defaults.setDefaultInt(dimensions, inc);
            return inc;
        }

        public static float setDefaultFloat(FloatingDimensions self, float inc) {
            FloatingSettings.Defaults.setDefaultFloat(self, inc);
            return inc;
        }

        public static int setDefaultIntValue(FloatingDimensions self, int inc) {
            FloatingSettings.Defaults.setDefaultIntValue(self, inc);
            return inc;
        }

        public static float getDefaultFloat(FloatingDimensions dimensions) {
            return FloatingSettings.Defaults.getDefaultFloat(dimensions);
        }
    }
}
