package unnamed;

import android.widget.ImageView;

import okhttp3.Headers;

/** Helpers ImageRequest.Builder uses to resolve unset options. */
public final class RequestUtils {
    /**
     * One empty instance shared by every call.
     */
    private static final Headers EMPTY_HEADERS = new Headers.Builder().build();

    private RequestUtils() {
    }

    /** The given headers, or empty headers when null. */
    public static Headers toHeaders(Headers headers) {
        // Never returns null.
        return headers != null ? headers : EMPTY_HEADERS;
    }

    /** The given parameters, or the empty parameters when null. */
    public static Parameters toParameters(Parameters parameters) {
        return parameters != null ? parameters : Parameters.EMPTY;
    }

    /** FIT for the ImageView scale types that fit the whole image, FILL for the cropping ones. */
    public static Scale getScale(ImageView imageView) {
        // CENTER, CENTER_CROP, FIT_XY and MATRIX all reach the default and give FILL.
        switch (imageView.getScaleType()) {
            case FIT_START:
            case FIT_CENTER:
            case FIT_END:
            case CENTER_INSIDE:
                return Scale.FIT;
            default:
                return Scale.FILL;
        }
    }
}
