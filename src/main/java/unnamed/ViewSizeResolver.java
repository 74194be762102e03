package unnamed;

import android.view.View;

/** A SizeResolver measuring a view (optionally without its padding). */
public interface ViewSizeResolver<T extends View> extends SizeResolver {
    Factory Companion = new Factory();

    /** The factory, under the name ImageRequest.Builder passes it. */
    Factory DEFAULT = Companion;

    T getView();

    boolean getSubtractPadding();

    final class Factory {
        public <T extends View> ViewSizeResolver<T> create(final T view, final boolean subtractPadding) {
            // Each call makes a new resolver that holds the view and the flag exactly as given.
            return new ViewSizeResolver<T>() {
                @Override
                public T getView() {
                    return view;
                }

                @Override
                public boolean getSubtractPadding() {
                    return subtractPadding;
                }
            };
        }

        /** Kotlin default-arguments form: bit 2 of mask means subtractPadding was left at its default, true. */
        public <T extends View> ViewSizeResolver<T> defaultFor(Factory factory, T view, boolean subtractPadding, int mask, Object marker) {
            // When the bit is set the argument is ignored, so mask 2 with false still subtracts
            // padding.
            return factory.create(view, (mask & 2) != 0 || subtractPadding);
        }
    }
}
