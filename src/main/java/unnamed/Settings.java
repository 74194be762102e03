package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (DocumentContent, Page). RuleEvaluator
 * reads it as a number filter (a comparison and its values); the runtime parses no fields and no piece sets them,
 * so every instance is the empty message, each field unset.
 */
public final class Settings extends GeneratedMessageLite<Settings, Settings.Builder> implements MessageLiteOrBuilder {
    private static final Settings DEFAULT_INSTANCE = new Settings();
    private static volatile Parser<Settings> PARSER;

    static {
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
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Settings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Settings> parser = PARSER;
                if (parser == null) {
                    synchronized (Settings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public enum ComparisonType {
        UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
    }

    private int bitField0_;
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
