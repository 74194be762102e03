/*
 * Describes an alphabet that has an area map, an image file name for that map and a sort order, on
 * top of the Provider, FloatingDimensions and EventSource contracts. Implementations send scale,
 * count and limit through the static Helpers, which store the values with
 * FloatingDimensions.Defaults and hand back the argument. The default methods link the titled
 * entry to get() and the image name to the areas file name.
 */
package unnamed;

public interface AlphabetSpec2 extends Provider, FloatingDimensions, EventSource {

    final class Helpers {
        /**
         * Returns its argument unchanged; asAlphabet relies on this to return the same instance.
         */
        public static AlphabetSpec2 identity(AlphabetSpec2 $this) {
            return $this;
        }

        public static float getScale(AlphabetSpec2 $this) {
            return FloatingDimensions.Defaults.getDefaultFloat($this);
        }

        /**
         * Each apply method stores its value through FloatingDimensions.Defaults and returns that
         * same input, so an implementing setter can return exactly what it was given.
         */
        public static int applyCount(AlphabetSpec2 $this, int count) {
            FloatingDimensions.Defaults.setDefaultInt($this, count);
            return count;
        }

        public static float applyScale(AlphabetSpec2 $this, float scale) {
            FloatingDimensions.Defaults.setDefaultFloat($this, scale);
            return scale;
        }

        public static int applyLimit(AlphabetSpec2 $this, int limit) {
            FloatingDimensions.Defaults.setDefaultIntValue($this, limit);
            return limit;
        }

        /**
         * Hands back the object getAreas returns, not a new one.
         */
        public static AlphabetEntry2 getAreasDefault(AlphabetSpec2 $this) {
            return $this.getAreas();
        }
    }

    String getAreasFileName();

    default AlphabetEntry2 getAreasCopy() {
        return Helpers.getAreasDefault(this);
    }

    default AlphabetSpec2 asAlphabet() {
        return Helpers.identity(this);
    }

    AlphabetEntry2 getAreas();
    short getOrder();

    @Override
    default TitledEntry getTitledEntry() {
        return get();
    }

    /** The alphabet's map image (getAreasFileName). */
    @Override
    default String getImageName() {
        return getAreasFileName();
    }
}
