/*
 * Message type holding a name, two flags and a count, built on MessageBase. A static default
 * instance is registered with MessageBase, and Builder edits its instance through assignName.
 * dynamicMethod dispatches on an operation number to create instances or builders, build message
 * info, return the default instance or return a lazily built parser.
 */
package unnamed;

public final class SettingsMessage2
        extends MessageBase<SettingsMessage2, SettingsMessage2.Builder>
        implements ConfigOrBuilder {
    private static final SettingsMessage2 defaultInstance;
    /**
     * Presence bits: setName sets bit 1, and hasCount reads bit 8.
     */
    private int bitField;
    private String name = "";
    private boolean enabled;
    private boolean active;
    private int count;
    public static final class Builder
            extends MessageBase.BuilderBase<SettingsMessage2, Builder>
            implements ConfigOrBuilder {
        public Builder() {
            super(SettingsMessage2.getDefaultInstance());
        }

        /**
         * Builder getters read straight from the instance being built.
         */
        public final boolean isActiveSet() {
            return ((SettingsMessage2) instance).isActive();
        }

        public final boolean hasCountSet() {
            return ((SettingsMessage2) instance).hasCount();
        }

        public final int getCountSet() {
            return ((SettingsMessage2) instance).getCount();
        }

        public final String getNameOnBuilder() {
            return ((SettingsMessage2) instance).getName();
        }

        public final boolean isEnabledOnBuilder() {
            return ((SettingsMessage2) instance).isEnabled();
        }

        public final Builder setName(String name) {
            // Every mutator must perform this check first; skipping it would write into instance
            // while frozen is still set.
            if (frozen) {
                ensureMutable();
                frozen = false;
            }
            SettingsMessage2.assignName(
                    (SettingsMessage2) instance, name);
            return this;
        }

        /**
         * The ops argument is ignored; dynamicMethod passes null here.
         */
        public Builder(SettingsMessageOps ops) {
            this();
        }
    }

    public static void assignName(
            SettingsMessage2 settings,
            String name) {
        settings.setName(name);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        // getClass() makes a null name throw NullPointerException before bitField or the field
        // changes.
        name.getClass();
        bitField |= 1;
        this.name = name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean hasCount() {
        return (bitField & 8) != 0;
    }

    public final int getCount() {
        return count;
    }

    static {
        // The default instance must exist before it is registered and before any Builder is
        // created, because Builder() starts from getDefaultInstance().
        defaultInstance = new SettingsMessage2();
        MessageBase.registerDefault(SettingsMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(
            int op,
            Object arg0,
            Object arg1) {
        // op is 1-based: op minus 1 indexes SettingsMessageOps.opIndex, and the mapped value picks
        // the case. Any other mapped value throws UnsupportedOperationException.
        switch (SettingsMessageOps.opIndex[op - 1]) {
            case 1:
                return new SettingsMessage2();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr =
                        new Object[]{"", "", "", "", ""};
                String info =
                        "";
                return MessageBase.buildMessageInfo(
                        defaultInstance,
                        info,
                        objArr);
            case 4:
                return defaultInstance;
            case 5:
                // The parser is created lazily with double-checked locking on the class. The
                // volatile field is read once without the lock and again inside it, so at most one
                // parser is ever stored.
                MessageParser<SettingsMessage2> p =
                        parser;
                if (p == null) {
                    synchronized (
                            SettingsMessage2.class) {
                        p = parser;
                        if (p == null) {
                            parser =
                                    p = new MessageBase.DefaultParser<>(defaultInstance);
                        }
                    }
                }
                return p;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile MessageParser<SettingsMessage2> parser;
}
