package unnamed;

/** How an image is fitted into its target: filling it (cropping) or fitting inside it. */
public enum Scale {
    /**
     * FILL covers the whole target and crops what overflows; FIT keeps the whole image inside it.
     */
    FILL,
    FIT
}
