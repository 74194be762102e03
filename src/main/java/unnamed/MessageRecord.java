/*
 * Protocol Buffers lite message holding a double, a long, a float, a text string, a label string
 * and a repeated list of nested MessageRecord values. Scalar setters record presence in
 * bitField0_, which the has methods test, and clear methods drop the bit and restore the default.
 * Builder mutations go through the static helpers onto the builder's instance, after a
 * copy-on-write whenever that instance has already been built. dynamicMethod serves the lite
 * runtime's requests for new instances, builders, schema info, the default instance and the
 * parser.
 */
package unnamed;

import java.util.List;

public final class MessageRecord extends GeneratedMessageLite<MessageRecord, MessageRecord.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared default instance, created and registered with the runtime in the static initializer;
     * newBuilder and clearLabelField read from it.
     */
    private static final MessageRecord DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod; it is volatile so that the double-checked locking there
     * publishes a fully constructed parser.
     */
    private static volatile Parser<MessageRecord> PARSER;
    /**
     * Presence bits: 1 text, 2 label, 4 long, 8 float, 16 double.
     */
    private int bitField0_;
    private double doubleValue_;
    private long longValue_;
    private float floatValue_;
    private String textValue_ = "";
    private String labelValue_ = "";
    /**
     * Starts as the shared empty list; ensureElementsMutable swaps in a mutable copy before the
     * first write.
     */
    private ProtobufList<MessageRecord> elements_ = emptyProtobufList();

    /**
     * Static forwarders let the Builder apply each change to its own instance.
     */
    public static void clearLabel(MessageRecord message) {
        message.clearLabelField();
    }

    public static void setDoubleValue(MessageRecord message, double d) {
        message.setDouble(d);
    }

    public static void setLongValue(MessageRecord message, long l) {
        message.setLong(l);
    }

    public static void addElement(MessageRecord message, MessageRecord element) {
        message.add(element);
    }

    public static void addAllElements(MessageRecord message, Iterable iterable) {
        message.addAll(iterable);
    }

    public static void setTextValue(MessageRecord message, String s) {
        message.setText(s);
    }

    public static void clearLongValue(MessageRecord message) {
        message.clearLongField();
    }

    public static void setLabelValue(MessageRecord message, String s) {
        message.setLabel(s);
    }

    public static void clearDoubleValue(MessageRecord message) {
        message.clearDoubleField();
    }

    public static void clearElements(MessageRecord message) {
        message.clearElementsField();
    }

    public static MessageRecord.Builder newBuilder() {
        // Each builder starts from the default instance.
        return (MessageRecord.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageRecord message = new MessageRecord();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(MessageRecord.class, message);
    }

    public final double getDouble() {
        return this.doubleValue_;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<MessageRecord> getElementsList() {
        return this.elements_;
    }

    public final int getElementsCount() {
        return this.elements_.size();
    }

    public final String getLabel() {
        return this.labelValue_;
    }

    public final long getLong() {
        return this.longValue_;
    }

    public final String getText() {
        return this.textValue_;
    }

    public final void setDouble(double value) {
        this.bitField0_ |= 16;
        this.doubleValue_ = value;
    }

    public final void setLong(long value) {
        this.bitField0_ |= 4;
        this.longValue_ = value;
    }

    public final void addAll(Iterable<? extends MessageRecord> iterable) {
        ensureElementsMutable();
        AbstractMessageLite.addAll(iterable, this.elements_);
    }

    public final void setText(String value) {
        // getClass throws NullPointerException on null before any bit or field changes.
        value.getClass();
        this.bitField0_ |= 1;
        this.textValue_ = value;
    }

    public final boolean hasText() {
        return (this.bitField0_ & 1) != 0;
    }

    public final void setLabel(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.labelValue_ = value;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 2) != 0;
    }

    public final void add(MessageRecord element) {
        // Same null check on the element, done before the list is made mutable.
        element.getClass();
        ensureElementsMutable();
        this.elements_.add(element);
    }

    public final boolean hasLong() {
        return (this.bitField0_ & 4) != 0;
    }

    /**
     * Bit 8 tracks the float field.
     */
    public final boolean hasFloat() {
        return (this.bitField0_ & 8) != 0;
    }

    public final float getFloat() {
        return this.floatValue_;
    }

    public final boolean hasDouble() {
        return (this.bitField0_ & 16) != 0;
    }

    public final void clearLabelField() {
        // -3 is ~2, so only the label bit is cleared; the label goes back to the default
        // instance's value.
        this.bitField0_ &= -3;
        this.labelValue_ = DEFAULT_INSTANCE.labelValue_;
    }

    public final void clearLongField() {
        // -5 is ~4, clearing only the long bit.
        this.bitField0_ &= -5;
        this.longValue_ = 0;
    }

    public final void clearDoubleField() {
        // -17 is ~16, clearing only the double bit.
        this.bitField0_ &= -17;
        this.doubleValue_ = 0.0;
    }

    public final void ensureElementsMutable() {
        ProtobufList<MessageRecord> list = this.elements_;
        // Copies only when the list cannot be modified, so the shared empty list is never written.
        if (!list.isModifiable()) {
            this.elements_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void clearElementsField() {
        // Swaps in an empty list instead of clearing in place, so a list obtained earlier from
        // getElementsList keeps its elements.
        this.elements_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Class<MessageRecord> messageClass = MessageRecord.class;
        // method minus one indexes MessageMethod.switchMap, which maps the runtime's request code
        // to one of these cases; a value that maps to no case throws
        // UnsupportedOperationException.
        switch (MessageMethod.switchMap[method - 1]) {
            case 1:
                return new MessageRecord();
            case 2:
                return new MessageRecord.Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", MessageRecord.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<MessageRecord> localParser = MessageRecord.PARSER;
                if (localParser == null) {
                    // Double-checked locking on the class object: the second read inside the lock
                    // stops two threads from each creating a parser.
                    synchronized (messageClass) {
                        localParser = MessageRecord.PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            MessageRecord.PARSER = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                // Reports the message as initialized, with no condition checked.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each mutator runs copyOnWrite when the instance has already been built, so a message
     * returned by an earlier build is not changed by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MessageRecord, MessageRecord.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MessageRecord.getDefaultInstance());
        }

        /**
         * The argument is ignored; dynamicMethod calls this with null.
         */
        public Builder(MessageMethod method) {
            this();
        }

        public final MessageRecord.Builder addElement(MessageRecord.Builder other) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            // The nested builder's current state is added through buildPartial.
            MessageRecord.addElement((MessageRecord) this.instance, (MessageRecord) other.buildPartial());
            return this;
        }

        public final MessageRecord.Builder addAllElements(Iterable<? extends MessageRecord> iterable) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.addAllElements((MessageRecord) this.instance, iterable);
            return this;
        }

        public final MessageRecord.Builder setText(String s) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.setTextValue((MessageRecord) this.instance, s);
            return this;
        }

        public final MessageRecord.Builder clearLong() {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.clearLongValue((MessageRecord) this.instance);
            return this;
        }

        public final MessageRecord.Builder setLabel(String s) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.setLabelValue((MessageRecord) this.instance, s);
            return this;
        }

        public final MessageRecord.Builder clearDouble() {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.clearDoubleValue((MessageRecord) this.instance);
            return this;
        }

        /**
         * Reads the count without triggering copyOnWrite.
         */
        public final int getElementsCount() {
            return ((MessageRecord) this.instance).getElementsCount();
        }

        public final MessageRecord.Builder clearElements() {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.clearElements((MessageRecord) this.instance);
            return this;
        }

        public final MessageRecord.Builder clearLabel() {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.clearLabel((MessageRecord) this.instance);
            return this;
        }

        public final MessageRecord.Builder setDouble(double d) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.setDoubleValue((MessageRecord) this.instance, d);
            return this;
        }

        public final MessageRecord.Builder setLong(long l) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MessageRecord.setLongValue((MessageRecord) this.instance, l);
            return this;
        }
    }
}
