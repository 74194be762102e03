package unnamed;

/**
 * Margin, ratio and count settings of a header or menu row. The interface keeps no state: the
 * margin defaults to none and each setter hands back the value it was given, so a call can be
 * used as an expression.
 */
public interface LayoutProperties {

    default float getMargin() {
        return Delegates.getMargin(this);
    }

    default float setRatio(float ratio) {
        return Delegates.setRatio(this, ratio);
    }

    default int setMargin(int margin) {
        return Delegates.setMargin(this, margin);
    }

    default int setCount(int count) {
        return Delegates.setCount(this, count);
    }

    /**
     * Bodies of the default methods, callable by implementers that override them.
     */
    final class Delegates {
        private Delegates() {
        }

        /**
         * Always 0 whatever the implementer. The setters store nothing, so after setMargin(8),
         * which returns 8, getMargin still gives 0.0f.
         */
        public static float getMargin(LayoutProperties properties) {
            return 0.0f;
        }

        public static float setRatio(LayoutProperties properties, float ratio) {
            return ratio;
        }

        public static int setMargin(LayoutProperties properties, int margin) {
            return margin;
        }

        public static int setCount(LayoutProperties properties, int count) {
            return count;
        }
    }
}
