/*
 * Message-style data class with a single shared default instance, a lazily built parser and a
 * Builder. Presence of optional fields is tracked as bits in bitField: 1 for version, 2 for name
 * and 0x20 for the calendar flag. The runtime asks r for operations by a 1-based number mapped
 * through DispatchTable.switchMap. Builder.setName calls u() once while i is set and then writes
 * the name into h through setNameOf.
 */
package unnamed;

public final class Profile extends x74<Profile, Profile.Builder> implements ConfigOrBuilder {

    /**
     * Created on first request with double-checked locking. volatile makes the finished parser
     * visible to other threads.
     */
    private static volatile Bucket1<Profile> PARSER;

    private static final Profile DEFAULT_INSTANCE = new Profile();

    private int bitField;

    private int version_;

    private String name_= "";

    private Timeline alphabets_;

    private boolean isTs_;

    private boolean isMarked_;

    private boolean isCalendar_;

    static {
        // Hands the class and its default instance to x74.u when the class is loaded, before any
        // other use.
        x74.u(Profile.class, DEFAULT_INSTANCE);
    }

    public final void setName(String value) {
        // Throws NullPointerException on null before the presence bit or the field change.
        value.getClass();
        bitField |= 2;
        name_ = value;
    }

    public static Profile.Builder newBuilder() {
        return (Profile.Builder) DEFAULT_INSTANCE.w();
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasVersion() {
        return (bitField & 1) != 0;
    }

    public final int getVersion() {
        return version_;
    }

    public final String getName() {
        return name_;
    }

    public final Timeline getAlphabets() {
        // Never returns null: an unset field yields Timeline's default instance.
        return alphabets_ == null ? Timeline.getDefaultInstance() : alphabets_;
    }

    public final boolean getIsTs() {
        return isTs_;
    }

    public final boolean getIsMarked() {
        return isMarked_;
    }

    public final boolean hasIsCalendar() {
        return (bitField & 0x20) != 0;
    }

    public final boolean getIsCalendar() {
        return isCalendar_;
    }

    // Dispatches the generic operations the message runtime asks for.
    @Override
    public final Object r(int method, Object arg0, Object arg1) {
        // method is 1-based. A mapped value outside 1 to 7 throws UnsupportedOperationException,
        // and a method outside the table's range throws ArrayIndexOutOfBoundsException.
        switch (DispatchTable.switchMap[method - 1]) {
            case 1:
                return new Profile();
            case 2:
                return new Builder(null);
            case 3:
                return x74.s(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Bucket1 parser = PARSER;
                // Checked again inside the lock, so two threads racing here still create only one
                // parser.
                if (parser == null) {
                    synchronized (Profile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new x74.a<Profile>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returned boxed as the byte value 1.
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }
    public static void setNameOf(Profile profile, String value) {
        profile.setName(value);
    }
    public static final class  Builder extends x74.b<Profile, Builder>
            implements ConfigOrBuilder {
        public Builder() {
            super(Profile.getDefaultInstance());
        }


        public final Builder setName(String value) {
            // This block must run before the write below. Clearing i makes it run at most once
            // until i is set again.
            if (i) {
                u();
                i = false;
            }
            setNameOf((Profile) h, value);
            return this;
        }

        /**
         * Ignores its argument. Case 2 of r calls it with null.
         */
        public Builder(DispatchTable dispatchTable) {
            this();
        }

    }
}
