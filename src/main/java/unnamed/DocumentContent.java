/*
 * Message holding a title, a repeated list of Page entries, optional Settings, a count and four
 * boolean fields, with field presence tracked as bits in bitField. A single DEFAULT_INSTANCE,
 * built in the static block, is used by newBuilder and by the lazily created parser. Builder
 * setters write into their message through the static writePage and writeTitle helpers. r answers
 * numbered requests for new instances, builders, the default instance and the parser.
 */
package unnamed;

import java.util.List;

/**
 * Document content represented by a list of pages and data attached to it.
 */
public final class DocumentContent extends
        GeneratedMessageLite<DocumentContent, DocumentContent.Builder>
        implements ConfigOrBuilder {

    /**
     * Created lazily by case 5 of r; volatile so a parser published under the class lock is seen
     * by threads that read it without locking.
     */
    private static volatile Parser<DocumentContent> PARSER;

    private static final DocumentContent DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 is read by hasCount, 2 is set by setTitle, 8 is read by hasSettings and 64
     * by hasDirty.
     */
    private int bitField;

    /**
     * Starts empty and can't become null, since setTitle rejects null before assigning.
     */
    private String title_ = "";

    /**
     * May hold a list that reports itself unmodifiable; setPage checks this before writing.
     */
    private FixedSizeList<Page> pages_ =
            GeneratedMessageLite.A();

    /**
     * May be null; getSettings substitutes Settings.getDefaultInstance() in that case.
     */
    private Settings config_;

    private int count_;

    private boolean spaced_;

    private boolean hidden_;

    private boolean dirty_;

    private boolean locked_;

    /**
     * Used by the builder to replace a page of the message.
     */
    public static void writePage(DocumentContent message,
                                 int index,
                                 Page value) {
        message.setPage(index, value);
    }

    /**
     * Used by the builder to set the title of the message.
     */
    public static void writeTitle(DocumentContent message,
                                  String value) {
        message.setTitle(value);
    }

    /**
     * Creates a new builder sub-class instance of this message.
     */
    public static DocumentContent.Builder newBuilder() {
        return (DocumentContent.Builder) DEFAULT_INSTANCE.w();
    }

    /**
     * Resolves singleton instance of this message class type.
     */
    public static DocumentContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the 'pages' (repeated field) entry at specified position.
     */
    public final Page getPage(int index) {
        return pages_.get(index);
    }

    /**
     * Overrides the 'pages' (repeated field) at given index.
     */
    public final void setPage(int index, Page item) {
        // Throws NullPointerException for a null page before the list is touched.
        item.getClass();
        FixedSizeList<Page> list =
                this.pages_;
        // Swaps an unmodifiable list for GeneratedMessageLite.p(list) so the set below isn't made
        // on it.
        if (!list.isModifiable()) {
            this.pages_ =
                    GeneratedMessageLite.p(list);
        }
        // List.set replaces an existing entry rather than appending, so index must lie between 0
        // and getPageCount() - 1.
        this.pages_.set(index, item);
    }

    public final void setTitle(String value) {
        value.getClass();
        // Records title presence in bit 2, separate from bit 1 that hasCount reads.
        this.bitField |= 2;
        this.title_ = value;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final List<Page> getPageList() {
        return this.pages_;
    }

    public final int getPageCount() {
        return this.pages_.size();
    }

    public final boolean hasSettings() {
        return (this.bitField & 8) != 0;
    }

    public final Settings getSettings() {
        Settings settings = this.config_;
        return settings == null ? Settings.getDefaultInstance() : settings;
    }

    public final boolean isSpaced() {
        return this.spaced_;
    }

    public final boolean isHidden() {
        return this.hidden_;
    }

    public final boolean hasDirty() {
        return (this.bitField & 64) != 0;
    }

    public final boolean isLocked() {
        return this.locked_;
    }

    @Override
    public final Object r(
            int method,
            Object arg1,
            Object arg2) {
        // Operations are numbered from 1 and mapped through DispatchTable.a; a method of 0 or less
        // fails with ArrayIndexOutOfBoundsException, and an unmapped result throws
        // UnsupportedOperationException.
        switch (DispatchTable.a[method - 1]) {
            case 1:
                return new DocumentContent();
            case 2:
                return new DocumentContent.Builder(null);
            case 3:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        Page.class,
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                return GeneratedMessageLite.s(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so only one parser is created and stored even under concurrent
                // calls.
                Parser<DocumentContent> parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.a<>(
                                            DEFAULT_INSTANCE);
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

    static {
        // Assigned during class initialization, so DEFAULT_INSTANCE is set before newBuilder,
        // getDefaultInstance or cases 3 to 5 of r can read it.
        DEFAULT_INSTANCE = new DocumentContent();
        GeneratedMessageLite.u(DocumentContent.class, DEFAULT_INSTANCE);
    }

    /**
     * Builder for {@link DocumentContent}.
     */
    public static final class Builder extends
            GeneratedMessageLite.b<
                    DocumentContent, DocumentContent.Builder>
            implements ConfigOrBuilder {
        /**
         * Starts from the shared default message rather than a fresh one.
         */
        public Builder() {
            super(DocumentContent.getDefaultInstance());
        }

        /**
         * The DispatchTable argument is ignored; r passes null here for case 2.
         */
        public Builder(DispatchTable table) {
            this();
        }

        /**
         * Returns the stored value of 'title' (string field).
         */
        public final String getTitle() {
            return ((DocumentContent) this.h).getTitle();
        }

        /**
         * Returns the number of values stored in 'pages' (repeated field).
         */
        public final int getPageCount() {
            return ((DocumentContent) this.h).getPageCount();
        }

        /**
         * Overrides the 'pages' (repeated field) at given index.
         */
        public final Builder setPage(int index, Page value) {
            // When flag i is set, u() runs and the flag is cleared before the write, so later
            // setter calls skip that step until i becomes true again.
            if (this.i) {
                u();
                this.i = false;
            }

            // Goes through DocumentContent.setPage, so its null check, list replacement and index
            // range apply to builder calls as well.
            writePage((DocumentContent) this.h, index, value);

            return this;
        }

        /**
         * Overrides the stored 'title' (string field) with new value.
         */
        public final DocumentContent.Builder setTitle(String value) {
            if (this.i) {
                u();
                this.i = false;
            }
            writeTitle((DocumentContent) this.h, value);
            return this;
        }

        /**
         * Returns the 'pages' (repeated field) entry at specified position.
         */
        public final Page getPage(int index) {
            return ((DocumentContent) this.h).getPage(index);
        }
    }
}
