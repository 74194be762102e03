package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (Page). RuleEvaluator reads it as a
 * string filter (a match type, its expression or list, and case sensitivity); the runtime parses no fields and no
 * piece sets them, so every instance is the empty message, each field unset.
 */
public final class StringCriteria extends GeneratedMessageLite<StringCriteria, StringCriteria.Builder> implements MessageLiteOrBuilder {
    private static final StringCriteria DEFAULT_INSTANCE = new StringCriteria();

    static {
        GeneratedMessageLite.registerDefaultInstance(StringCriteria.class, DEFAULT_INSTANCE);
    }

    public static StringCriteria getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // No fields are parsed, so every parsed or built instance equals the default, empty
        // message.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, StringCriteria::new, Builder::new);
    }

    /**
     * UNKNOWN_MATCH_TYPE is first and is the value while none is set.
     */
    public enum MatchType {
        UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
    }

    /**
     * Presence bits: 1 for matchType, 2 for expression. This private field is never written, so
     * both has methods always return false.
     */
    private int bitField0_;
    private MatchType matchType_ = MatchType.UNKNOWN_MATCH_TYPE;
    private String expression_ = "";
    private boolean caseSensitive_;
    /**
     * Unset defaults: unknown match type, empty expression, case-insensitive, and an immutable
     * empty list.
     */
    private java.util.List<String> expressionList_ = java.util.Collections.emptyList();

    public boolean hasMatchType() {
        return (bitField0_ & 1) != 0;
    }

    public MatchType getMatchType() {
        return matchType_;
    }

    public boolean hasExpression() {
        return (bitField0_ & 2) != 0;
    }

    public String getExpression() {
        return expression_;
    }

    public boolean isCaseSensitive() {
        return caseSensitive_;
    }

    public java.util.List<String> getExpressionList() {
        return expressionList_;
    }

    public int getExpressionListCount() {
        return expressionList_.size();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StringCriteria, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
