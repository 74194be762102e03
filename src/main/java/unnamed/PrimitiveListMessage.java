/*
 * Holds a message with four repeated fields: two long lists, a list of ProtoValue and a list of
 * ProtoEntry. It also has a nested Builder whose mutators change the message it holds in h. Each
 * list starts from GeneratedMessageLite.z() or A(). Before any change, a list whose a() check is
 * false is swapped for GeneratedMessageLite.mutableCopy of itself, and the change goes into that
 * copy. Builder methods route through the public static helpers, which call the instance mutators.
 * The single r method answers runtime requests by case number.
 */
package unnamed;

import java.util.List;

public final class PrimitiveListMessage extends GeneratedMessageLite<PrimitiveListMessage, PrimitiveListMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily in r case 5; volatile so a parser published inside the lock is seen fully by
     * threads reading it without the lock.
     */
    private static volatile Parser<PrimitiveListMessage> PARSER;
    /**
     * Declared before the static block, so it already exists when registerDefaultInstance runs,
     * since static initializers run in source order.
     */
    private static final PrimitiveListMessage DEFAULT_INSTANCE = new PrimitiveListMessage();
    /**
     * clearFirstValues and clearSecondValues reset these fields from the same z() source used
     * here.
     */
    private LongList firstValues = GeneratedMessageLite.z();
    private LongList secondValues = GeneratedMessageLite.z();
    private ProtobufList<ProtoValue> items = GeneratedMessageLite.A();
    private ProtobufList<ProtoEntry> entries = GeneratedMessageLite.A();

    static {
        GeneratedMessageLite.registerDefaultInstance(PrimitiveListMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Static forwarders for Builder; each calls the matching instance mutator on the message it is
     * given.
     */
    public static void resetFirstValues(PrimitiveListMessage primitiveListMessage) {
        primitiveListMessage.clearFirstValues();
    }

    public static void removeItemAt(PrimitiveListMessage primitiveListMessage, int i) {
        primitiveListMessage.removeItem(i);
    }

    public static void appendFirstValues(PrimitiveListMessage primitiveListMessage, Iterable iterable) {
        primitiveListMessage.addAllFirstValues(iterable);
    }

    public static void resetSecondValues(PrimitiveListMessage primitiveListMessage) {
        primitiveListMessage.clearSecondValues();
    }

    public static void removeEntryAt(PrimitiveListMessage primitiveListMessage, int i) {
        primitiveListMessage.removeEntry(i);
    }

    public static void appendSecondValues(PrimitiveListMessage primitiveListMessage, Iterable iterable) {
        primitiveListMessage.addAllSecondValues(iterable);
    }

    public static void appendItems(PrimitiveListMessage primitiveListMessage, Iterable iterable) {
        primitiveListMessage.addAllItems(iterable);
    }

    public static void appendEntries(PrimitiveListMessage primitiveListMessage, Iterable iterable) {
        primitiveListMessage.addAllEntries(iterable);
    }

    /**
     * Relies on w() on the default instance returning a Builder; the cast throws otherwise.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.w();
    }

    public static PrimitiveListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PrimitiveListMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public ProtoValue getItem(int i) {
        return items.get(i);
    }

    /**
     * Returns the field itself; after a later mutableCopy in addAllFirstValues, the field holds a
     * different object than the one returned here.
     */
    public List<Long> getFirstValuesList() {
        return firstValues;
    }

    /**
     * When current.a() is false the field is first replaced by a mutableCopy. The check must come
     * before addAll, because the append goes into whatever firstValues holds afterwards.
     */
    public void addAllFirstValues(Iterable<? extends Long> iterable) {
        LongList current = firstValues;
        if (!current.a()) {
            firstValues = GeneratedMessageLite.mutableCopy(current);
        }
        AbstractMessageLite.addAll(iterable, firstValues);
    }

    public int getFirstValuesCount() {
        return firstValues.size();
    }

    public ProtoEntry getEntry(int i) {
        return entries.get(i);
    }

    public void addAllSecondValues(Iterable<? extends Long> iterable) {
        LongList current = secondValues;
        if (!current.a()) {
            secondValues = GeneratedMessageLite.mutableCopy(current);
        }
        AbstractMessageLite.addAll(iterable, secondValues);
    }

    public List<Long> getSecondValuesList() {
        return secondValues;
    }

    /**
     * Same copy-before-change step as addAllFirstValues, done through ensureItemsIsMutable.
     */
    public void addAllItems(Iterable<? extends ProtoValue> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, items);
    }

    public int getSecondValuesCount() {
        return secondValues.size();
    }

    /**
     * Makes items mutable first, so the removal never runs on a list that failed a().
     */
    public void removeItem(int i) {
        ensureItemsIsMutable();
        items.remove(i);
    }

    public void addAllEntries(Iterable<? extends ProtoEntry> iterable) {
        ensureEntriesIsMutable();
        AbstractMessageLite.addAll(iterable, entries);
    }

    public List<ProtoValue> getItemsList() {
        return items;
    }

    public void removeEntry(int i) {
        ensureEntriesIsMutable();
        entries.remove(i);
    }

    public int getItemsCount() {
        return items.size();
    }

    public List<ProtoEntry> getEntriesList() {
        return entries;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    /**
     * Reassigns rather than empties, so a list returned earlier by getFirstValuesList keeps its
     * elements.
     */
    public void clearFirstValues() {
        firstValues = GeneratedMessageLite.z();
    }

    public void clearSecondValues() {
        secondValues = GeneratedMessageLite.z();
    }

    /**
     * When a() is false the field is swapped for GeneratedMessageLite.mutableCopy(current); when
     * it is true the list is kept as is.
     */
    public void ensureItemsIsMutable() {
        ProtobufList<ProtoValue> current = items;
        if (!current.a()) {
            items = GeneratedMessageLite.mutableCopy(current);
        }
    }

    public void ensureEntriesIsMutable() {
        ProtobufList<ProtoEntry> current = entries;
        if (!current.a()) {
            entries = GeneratedMessageLite.mutableCopy(current);
        }
    }

    /**
     * Dispatches on PrimitiveListMessageSwitch.cases[i - 1], so i is 1-based. An i of 0 or past
     * the table throws ArrayIndexOutOfBoundsException before the switch. A table entry outside 1
     * to 7 reaches UnsupportedOperationException.
     */
    @Override
    public Object r(int i, Object arg1, Object arg2) {
        switch (PrimitiveListMessageSwitch.cases[i - 1]) {
            case 1:
                return new PrimitiveListMessage();
            case 2:
                return new Builder();
            case 3:
                // Passes ProtoValue.class and ProtoEntry.class, the element types of items and
                // entries.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoValue.class, "", ProtoEntry.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field is read once without the lock and read again inside it, so
                // two racing threads still create only one parser.
                Parser<PrimitiveListMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PrimitiveListMessage.class) {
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

    /**
     * Each mutator first checks i; when it is true, u() runs and i is cleared, so consecutive
     * mutators call u() only once. The mutator then forwards to the static helper on h.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PrimitiveListMessage, PrimitiveListMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PrimitiveListMessage.getDefaultInstanceForType());
        }

        public Builder clearSecondValues() {
            if (i) {
                u();
                i = false;
            }
            PrimitiveListMessage.resetSecondValues((PrimitiveListMessage) h);
            return this;
        }

        public Builder removeEntry(int index) {
            if (this.i) {
                u();
                this.i = false;
            }
            PrimitiveListMessage.removeEntryAt((PrimitiveListMessage) h, index);
            return this;
        }

        public Builder addAllSecondValues(Iterable<? extends Long> values) {
            if (i) {
                u();
                i = false;
            }
            PrimitiveListMessage.appendSecondValues((PrimitiveListMessage) h, values);
            return this;
        }

        public Builder addAllItems(Iterable<? extends ProtoValue> values) {
            if (i) {
                u();
                i = false;
            }
            PrimitiveListMessage.appendItems((PrimitiveListMessage) h, values);
            return this;
        }

        public Builder addAllEntries(Iterable<? extends ProtoEntry> values) {
            if (i) {
                u();
                i = false;
            }
            PrimitiveListMessage.appendEntries((PrimitiveListMessage) h, values);
            return this;
        }

        public Builder clearFirstValues() {
            if (i) {
                u();
                i = false;
            }
            PrimitiveListMessage.resetFirstValues((PrimitiveListMessage) h);
            return this;
        }

        public Builder removeItem(int index) {
            if (this.i) {
                u();
                this.i = false;
            }
            PrimitiveListMessage.removeItemAt((PrimitiveListMessage) h, index);
            return this;
        }

        public Builder addAllFirstValues(Iterable<? extends Long> values) {
            if (i) {
                u();
                i = false;
            }
            PrimitiveListMessage.appendFirstValues((PrimitiveListMessage) h, values);
            return this;
        }

    }


}
