/*
 * Holds a message with two repeated fields, a list of Profile items and a list of DocumentContent
 * symbols, plus a revision whose presence is tracked by bit 1 of bitField. Setters replace a list
 * with a mutable copy when it reports it is not modifiable, then write by index, so existing
 * elements can be replaced but no setter changes a list's length. The Builder wraps an instance,
 * calls ensureMutable once before its first write, and forwards writes to the static setItemOf and
 * setSymbolOf helpers. dynamicMethod is the single dispatch point the base class uses to create
 * instances, builders, message info, the default instance and the shared parser.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage2 extends GeneratedMessageLite<ItemListMessage2, ItemListMessage2.Builder> implements MessageOrBuilder {

    /*Private fields*/
    private FixedSizeList<Profile> primaryItems = GeneratedMessageLite.emptyProtobufList();
    private FixedSizeList<DocumentContent> secondaryItems = GeneratedMessageLite.emptyProtobufList();
    /**
     * revision is returned as stored; hasRevision reads only bit 1 of bitField to report whether
     * it was set.
     */
    private int revision;
    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;

    private static final ItemListMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser<ItemListMessage2> parser;

    public ItemListMessage2() {
    }

    public static void setSymbolOf(ItemListMessage2 message, int index, DocumentContent value) {
        message.setSymbol(index, value);
    }

    public static void setItemOf(ItemListMessage2 message, int index, Profile value) {
        message.setItem(index, value);
    }

    public boolean hasRevision() {
        return (bitField & 1) != 0;
    }

    public int getRevision() {
        return revision;
    }

    public List<Profile> getItemList() {
        return primaryItems;
    }

    public int getItemCount() {
        return primaryItems.size();
    }

    public Profile getItem(int nodeIndex) {
        return primaryItems.get(nodeIndex);
    }

    public final void setItem(int nodeIndex, Profile details) {
        // getClass on a null argument throws NullPointerException, so a null item is rejected
        // before the list is touched.
        details.getClass();
        FixedSizeList<Profile> primaryItems2 = primaryItems;
        // The field is reassigned only when the current list is not modifiable, so later sets on
        // the same message reuse the list obtained by the first set.
        if (!primaryItems2.isModifiable()) {
            primaryItems = GeneratedMessageLite.mutableCopy(primaryItems2);
        }
        primaryItems.set(nodeIndex, details);
    }

    public List<DocumentContent> getSymbolList() {
        return secondaryItems;
    }

    public int getSymbolCount() {
        return secondaryItems.size();
    }

    public DocumentContent getSymbol(int labelIndex) {
        return secondaryItems.get(labelIndex);
    }

    public final void setSymbol(int labelIndex, DocumentContent data) {
        data.getClass();
        FixedSizeList<DocumentContent> secondaryItems2 = secondaryItems;
        if (!secondaryItems2.isModifiable()) {
            secondaryItems = GeneratedMessageLite.mutableCopy(secondaryItems2);
        }
        secondaryItems.set(labelIndex, data);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // method is 1-based: it is mapped through caseMap at index method - 1, so a value of 0
        // throws ArrayIndexOutOfBoundsException and any mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (DispatchTable.caseMap[method - 1]) {
        case 1:
            return new ItemListMessage2();
        case 2:
            return new Builder(null);
        case 3:
            // The object array passes Profile.class and DocumentContent.class as the element types
            // of the two repeated fields, alongside the string entries.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                                       "",
                                                       (Object[]) new Object[] {
                                                               "",
                                                               "",
                                                               "",
                                                               Profile.class,
                                                               "",
                                                               DocumentContent.class,
                                                               "",
                                                               "" });
        case 4:
            return DEFAULT_INSTANCE;
        case 5:
            // Double-checked locking: the volatile field is read once without the lock, and
            // re-read under the class lock so that only one parser is created even when several
            // threads race.
            MessageParser<ItemListMessage2> localParser = parser;
            if (localParser == null) {
                synchronized (ItemListMessage2.class) {
                    localParser = parser;
                    if (localParser == null) {
                        localParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                        parser = localParser;
                    }
                }
            }

            return localParser;
        case 6:
            return (byte) 1;
        case 7:
            return null;
        default:
            throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is created and registered during class initialization, so
        // getDefaultInstance and the Builder constructor can rely on it being non-null.
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage2.class, DEFAULT_INSTANCE = new ItemListMessage2());
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<ItemListMessage2, ItemListMessage2.Builder> implements MessageOrBuilder {
        public Builder() {
            super(ItemListMessage2.getDefaultInstance());
        }

        /**
         * The marker argument is ignored; this constructor exists so dynamicMethod can create a
         * builder with a null DispatchTable.
         */
        public Builder(DispatchTable marker) {
            this();
        }

        public final Builder setItem(int index, Profile.Builder builderForValue) {
            // The copyOnWrite flag is cleared right after ensureMutable, so only the first write
            // through a builder pays for it.
            if (this.copyOnWrite) {
                ensureMutable();
                this.copyOnWrite = false;
            }

            // The nested builder is built first, so a write always stores a built Profile, not the
            // builder itself.
            ItemListMessage2.setItemOf((ItemListMessage2) this.instance, index, (Profile) (GeneratedMessageLite) builderForValue.build());
            return this;
        }

        public final Builder setSymbol(int index, DocumentContent.Builder builderForValue) {
            if (this.copyOnWrite) {
                ensureMutable();
                this.copyOnWrite = false;
            }

            ItemListMessage2.setSymbolOf((ItemListMessage2) this.instance, index, (DocumentContent) (GeneratedMessageLite) builderForValue.build());
            return this;
        }

        public final int getItemCount() {
            return ((ItemListMessage2) this.instance).getItemCount();
        }

        public final Profile getItem(int index) {
            return ((ItemListMessage2) this.instance).getItem(index);
        }

        public final int getSymbolCount() {
            return ((ItemListMessage2) this.instance).getSymbolCount();
        }

        public final DocumentContent getSymbol(int index) {
            return ((ItemListMessage2) this.instance).getSymbol(index);
        }
    }

    public static ItemListMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
