/*
 * Adds no behaviour: each static method passes its arguments unchanged to an inherited
 * GeneratedMessageLite helper, and each nested class only passes its default instance to its
 * superclass constructor. LongStringMessage and SettingsMessage2 reach the runtime's registry,
 * message info, builder and parser through these names.
 */
package unnamed;

/**
 * {@link GeneratedMessageLite} under the name LongStringMessage and SettingsMessage2 extend, with
 * the other names these two call its members by.
 */
public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
        extends GeneratedMessageLite<MessageType, BuilderType> {

    /**
     * Records defaultInstance as the default for clazz in GeneratedMessageLite's registry, which
     * later default-instance lookups for that class consult.
     */
    public static <T extends GeneratedMessageLite<?, ?>> void registerDefault(Class<T> clazz, T defaultInstance) {
        registerDefaultInstance(clazz, defaultInstance);
    }

    /**
     * info and objects go through as given; the object returned is whatever newMessageInfo builds
     * from them.
     */
    public static Object buildMessageInfo(GeneratedMessageLite<?, ?> defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    /** {@link GeneratedMessageLite.Builder} under the name these messages use. */
    public abstract static class BuilderBase<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
            BuilderType extends BuilderBase<MessageType, BuilderType>> extends Builder<MessageType, BuilderType> {
        protected BuilderBase(MessageType defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * Identical to DefaultParser below; both only hand the default instance to
     * DefaultInstanceBasedParser.
     */
    public static class ParserImpl<T extends GeneratedMessageLite<T, ?>> extends DefaultInstanceBasedParser<T> {
        public ParserImpl(T defaultInstance) {
            super(defaultInstance);
        }
    }

    public static class DefaultParser<T extends GeneratedMessageLite<T, ?>> extends DefaultInstanceBasedParser<T> {
        public DefaultParser(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
