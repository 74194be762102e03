/*
 * Protocol buffer lite message holding an optional int and an optional long, each with a presence
 * bit in presenceBits_. Messages are made through Builder, which copies its instance on the first
 * write after build. The runtime reaches creation, parsing and the default instance through
 * dynamicMethod.
 */
package unnamed;

public final class ProtoValue extends GeneratedMessageLite<ProtoValue, ProtoValue.Builder> implements MessageLiteOrBuilder {
    private final static ProtoValue DEFAULT_INSTANCE;
    private static volatile Parser<ProtoValue> PARSER;
    /**
     * Bit 1 marks intValue_ as set and bit 2 marks longValue_. The has methods test these bits, so
     * a value set to 0 still reports present.
     */
    private int presenceBits_;
    private int intValue_;
    private long longValue_;

    static {
        ProtoValue defaultInstance = new ProtoValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoValue.class, defaultInstance);
    }

    public static ProtoValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setIntValue(int value) {
        presenceBits_ |= 1;
        intValue_ = value;
    }

    public final void setLongValue(long value) {
        presenceBits_ |= 2;
        longValue_ = value;
    }

    public final boolean hasIntValue() {
        return (presenceBits_ & 1) != 0;
    }

    public final int getIntValue() {
        return intValue_;
    }

    public final boolean hasLongValue() {
        return (presenceBits_ & 2) != 0;
    }

    public final long getLongValue() {
        return longValue_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is translated through MessageMethod.switchMap, whose first slot serves
        // code 1. Any mapped result other than 1 to 7 throws UnsupportedOperationException.
        switch (MessageMethod.switchMap[method - 1]) {
            case 1:
                return new ProtoValue();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one parser is created even when first calls run
                // concurrently.
                Parser<ProtoValue> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoValue, ProtoValue.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ProtoValue.getDefaultInstance());
        }

        public Builder(MessageMethod method) {
            this();
        }

        public final Builder setIntValue(int value) {
            // After build the instance may be shared with the built message, so it is copied
            // before the first change and the flag is reset.
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            ProtoValue.setIntValueOn((ProtoValue) instance, value);
            return this;
        }

        public final Builder setLongValue(long value) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            ProtoValue.setLongValueOn((ProtoValue) instance, value);
            return this;
        }
    }


    /**
     * Static helpers through which Builder sets fields on its instance.
     */
    public static void setIntValueOn(ProtoValue instance, int value) {
        instance.setIntValue(value);
    }

    public static void setLongValueOn(ProtoValue instance, long value) {
        instance.setLongValue(value);
    }

    /**
     * Builders start from the default instance.
     */
    public static ProtoValue.Builder newBuilder() {
        return (ProtoValue.Builder) DEFAULT_INSTANCE.createBuilder();
    }

}
