package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (DocumentContent, Page). RuleEvaluator
 * reads it as a number filter (a comparison and its values); the runtime parses no fields and no piece sets them,
 * so every instance is the empty message, each field unset.
 */
public final class Settings extends GeneratedMessageLite<Settings, Settings.Builder> implements MessageLiteOrBuilder {
    private static final Settings DEFAULT_INSTANCE = new Settings();

    static {
        // Registered in the static block, so the runtime finds the default instance as soon as the
        // class is loaded.
        GeneratedMessageLite.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Every request is answered as for a message with no fields, so parsing always gives an
        // empty Settings.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, Settings::new, Builder::new);
    }

    public enum ComparisonType {
        UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
    }

    /**
     * Bits 1, 2, 4 and 8 mark comparison type, value, minimum and maximum as set; nothing in this
     * class sets a bit, so every has method returns false.
     */
    private int bitField0_;
    /**
     * An unset field reads as its default: UNKNOWN_COMPARISON_TYPE, and empty strings for the
     * values.
     */
    private ComparisonType comparisonType_ = ComparisonType.UNKNOWN_COMPARISON_TYPE;
    private String comparisonValue_ = "";
    private String minComparisonValue_ = "";
    private String maxComparisonValue_ = "";

    public boolean hasComparisonType() {
        return (bitField0_ & 1) != 0;
    }

    public ComparisonType getComparisonType() {
        return comparisonType_;
    }

    public boolean hasComparisonValue() {
        return (bitField0_ & 2) != 0;
    }

    public String getComparisonValue() {
        return comparisonValue_;
    }

    public boolean hasMinComparisonValue() {
        return (bitField0_ & 4) != 0;
    }

    public String getMinComparisonValue() {
        return minComparisonValue_;
    }

    public boolean hasMaxComparisonValue() {
        return (bitField0_ & 8) != 0;
    }

    public String getMaxComparisonValue() {
        return maxComparisonValue_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Settings, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
