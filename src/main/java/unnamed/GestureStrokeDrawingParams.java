package unnamed;

/**
 * How a gesture stroke trail is sampled for drawing. The values are the keyboard defaults
 * (distances in key widths, angles in degrees).
 */
public final class GestureStrokeDrawingParams {
    public final float minSamplingDistance;
    public final int maxInterpolationAngularThreshold;
    public final int maxInterpolationSegments;

    public GestureStrokeDrawingParams() {
        // A new trail point must lie at least one sixth of a key width from the last one.
        this.minSamplingDistance = 1.0f / 6.0f;
        this.maxInterpolationAngularThreshold = 15;
        this.maxInterpolationSegments = 4;
    }
}
