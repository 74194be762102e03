/*
 * Each message answers the numbered requests through its own dispatch override. The static helpers
 * route through it: they create instances and builders, hand out the parser, and check the
 * memoized initialized flag. Default instances and parsers are kept per class in concurrent maps.
 * Freezing, merging and the only-defaults check all work by reflection over the message's instance
 * fields. Builders copy on write, so a message already returned by build() never changes. Parsing
 * and writing accept only a message that holds its defaults.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages of the bundled protobuf-lite runtime. A message answers the
 * numbered requests below through its dispatch method (named dynamicMethod, dispatch or r in the
 * messages); its switch tables (MessageMethod, DispatchTable...) map each number to its case.
 * Several members stand under two names because the message pieces call them by both (e.g.
 * registerDefaultInstance and u, createBuilder and w).
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
        extends AbstractMessageLite<MessageType, BuilderType> implements MessageLite {

    /**
     * The request numbers run from 1 to 7, and identityCases maps each one to itself.
     */
    public static final int NEW_MUTABLE_INSTANCE = 1;
    public static final int NEW_BUILDER = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int GET_DEFAULT_INSTANCE = 4;
    public static final int GET_PARSER = 5;
    public static final int GET_MEMOIZED_IS_INITIALIZED = 6;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 7;

    /** Case of each request number, in request order: the tables the messages switch on. */
    static int[] identityCases() {
        // Index i holds i + 1. For example, table[GET_PARSER - 1] is 5, so switching through this
        // table leaves every case unchanged.
        return new int[] {1, 2, 3, 4, 5, 6, 7};
    }

    /**
     * There is one default instance per message class. Registering again for the same class
     * replaces the earlier one, and ConcurrentHashMap refuses null keys and values with
     * NullPointerException.
     */
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    // A message overrides one of these three names; each of the others hands the request on to it.
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    protected Object dispatch(int method, Object arg0, Object arg1) {
        return r(method, arg0, arg1);
    }

    protected Object r(int method, Object arg0, Object arg1) {
        // With no override, the three methods call each other in a ring until the stack overflows,
        // so every concrete message must override one of them.
        return dynamicMethod(method, arg0, arg1);
    }

    /**
     * There is one parser per message class. computeIfAbsent creates it on the first GET_PARSER,
     * and later requests get that same object.
     */
    private static final Map<Class<?>, Parser<?>> PARSERS = new ConcurrentHashMap<>();

    /**
     * The dynamicMethod answers of a written message that describes no fields: a new instance or
     * builder, its default instance, one parser over that instance, always initialized.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> Object fieldlessDynamicMethod(int method, T defaultInstance,
            java.util.function.Supplier<T> newInstance, java.util.function.Supplier<?> newBuilder) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newInstance.get();
            case NEW_BUILDER:
                return newBuilder.get();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return PARSERS.computeIfAbsent(defaultInstance.getClass(), c -> new DefaultInstanceBasedParser<>(defaultInstance));
            case GET_MEMOIZED_IS_INITIALIZED:
                // The byte 1 is what isInitialized reads as initialized, so these messages always
                // report initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Storing the memo is ignored, because the answer is fixed.
                return null;
            default:
                // Any number outside 1..7 is refused.
                throw new UnsupportedOperationException();
        }
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        DEFAULT_INSTANCES.put(clazz, defaultInstance);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void u(Class<T> clazz, T defaultInstance) {
        registerDefaultInstance(clazz, defaultInstance);
    }

    /** What BUILD_MESSAGE_INFO answers: the default instance with its field description. */
    public static Object newMessageInfo(GeneratedMessageLite<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public static Object s(GeneratedMessageLite<?, ?> defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    /** The shared frozen empty repeated field; its first change goes through {@link #mutableCopy}. */
    @SuppressWarnings("unchecked")
    public static <L extends java.util.List<?>> L emptyProtobufList() {
        return (L) MessageFieldList.emptyList();
    }

    public static <L extends java.util.List<?>> L A() {
        return emptyProtobufList();
    }

    /** The shared frozen empty repeated int64 field. */
    public static LongList z() {
        return MessageFieldList.emptyLongList();
    }

    /** A mutable copy of a repeated field, twice as large (10 when empty). */
    @SuppressWarnings("unchecked")
    public static <L extends java.util.List<?>> L mutableCopy(L list) {
        int size = list.size();
        // The capacity is doubled, or set to 10 when empty: a list of 3 gets room for 6. A list
        // that is not a ProtobufList fails with ClassCastException.
        return (L) ((ProtobufList<?>) list).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static <L extends java.util.List<?>> L p(L list) {
        return mutableCopy(list);
    }

    /**
     * Parses a message of the default instance's type. The bundled messages carry no field
     * description (their message info is empty), so only empty input can be read: it gives a
     * message with every field unset. Other input is refused with InvalidProtocolBufferException.
     */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return parsePartialFrom(defaultInstance, CodedReader.newInstance(data));
    }

    @SuppressWarnings("unchecked")
    static <T extends GeneratedMessageLite<T, ?>> T parsePartialFrom(T defaultInstance, CodedReader reader) {
        // Any byte left unread would belong to a field this runtime cannot describe. The checked
        // InvalidProtocolBufferException is thrown without being declared.
        if (!reader.isAtEnd()) {
            throw GeneratedMessageLite.<RuntimeException>sneakyThrow(
                    new InvalidProtocolBufferException("No field description for " + defaultInstance.getClass().getName()));
        }
        // The new message comes from the message's own dispatch, so the shared default instance is
        // never handed out or changed.
        T message = (T) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
        message.makeImmutable();
        return message;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // Erasure turns the cast into a no-op, so a checked exception leaves as if unchecked. The
        // method always throws, so the caller's throw of its result is never reached.
        throw (E) throwable;
    }

    /** The schema of a message: the parser it hands out for GET_PARSER. */
    @SuppressWarnings("unchecked")
    static Schema<Object> schemaFor(MessageLite message) {
        // The cast fails for a message that is not a GeneratedMessageLite. The GET_PARSER answer
        // of fieldlessDynamicMethod is a DefaultInstanceBasedParser, which is also a Schema.
        return (Schema<Object>) ((GeneratedMessageLite<?, ?>) message).dynamicMethod(GET_PARSER, null, null);
    }

    /** Whether every field of the message equals the default instance's. */
    static boolean holdsOnlyDefaults(Object message, Object defaultInstance) {
        try {
            // The fields come from the message's class, so defaultInstance must be of that class,
            // or Field.get throws IllegalArgumentException. A class with no instance fields always
            // compares equal.
            for (Field field : messageFields(message.getClass())) {
                if (!java.util.Objects.equals(field.get(message), field.get(defaultInstance))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            // A reflection access failure is rethrown unchecked, with its cause kept.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(NEW_BUILDER, null, null);
    }

    public final BuilderType w() {
        return createBuilder();
    }

    public final boolean isInitialized() {
        Object memoized = dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null, null);
        // A null memo counts as initialized; otherwise only the byte 1 does, and 0 gives false.
        return memoized == null || ((Byte) memoized) == 1;
    }

    /** Freezes the repeated fields and the extensions, so a built message no longer changes. */
    final void makeImmutable() {
        try {
            // messageFields includes the fields of every subclass of GeneratedMessageLite, so
            // ExtendableMessage.extensions is frozen here too.
            for (Field field : messageFields(getClass())) {
                Object value = field.get(this);
                if (value instanceof FreezableList) {
                    ((FreezableList<?>) value).makeImmutable();
                } else if (value instanceof FieldSet) {
                    ((FieldSet<?>) value).makeImmutable();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies every field of {@code from} into {@code to} (repeated fields are shared: frozen; extensions are cloned). */
    static void mergeFields(Object to, Object from) {
        try {
            for (Field field : messageFields(from.getClass())) {
                Object value = field.get(from);
                // Extension sets are cloned, except the shared empty one, so later extension edits
                // on either message do not reach the other. The target must have the source's
                // fields, or field.set throws IllegalArgumentException.
                if (value instanceof FieldSet && value != FieldSet.emptySet()) {
                    value = ((FieldSet<?>) value).clone();
                }
                field.set(to, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.util.List<Field> messageFields(Class<?> clazz) {
        java.util.List<Field> fields = new java.util.ArrayList<>();
        // The walk goes from the concrete class up to, but not including, GeneratedMessageLite, so
        // the fields of this class and its supertypes are never read. Static fields such as the
        // two caches are skipped. The list is rebuilt on every call.
        for (Class<?> c = clazz; c != null && c != GeneratedMessageLite.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** What BUILD_MESSAGE_INFO answers. */
    public static final class MessageInfo {
        public final GeneratedMessageLite<?, ?> defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(GeneratedMessageLite<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /**
     * Builder of a message: edits a mutable instance; after build() the next edit works on a copy.
     * The message pieces read its state under several names (instance/h for the message,
     * isBuilt/i/copyOnWrite/frozen for "handed out by build()"); every method here that changes the state
     * keeps the names equal.
     */
    public abstract static class Builder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
            BuilderType extends Builder<MessageType, BuilderType>>
            implements MessageLiteOrBuilder {
        protected final MessageType defaultInstance;
        /**
         * These public fields are two names for one state. Only setInstance keeps instance equal
         * to h, and the four flags equal to each other, so a direct write can split them.
         */
        public MessageType instance;
        public boolean isBuilt;
        public MessageType h;
        public boolean i;
        public boolean copyOnWrite;
        public boolean frozen;

        @SuppressWarnings("unchecked")
        protected Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            // The builder starts from a fresh mutable instance rather than the default, so its
            // edits never reach the shared default.
            setInstance((MessageType) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null), false);
        }

        private void setInstance(MessageType message, boolean built) {
            instance = message;
            h = message;
            isBuilt = built;
            i = built;
            copyOnWrite = built;
            frozen = built;
        }

        /** Replaces the instance by a mutable copy of it. */
        @SuppressWarnings("unchecked")
        protected void copyOnWriteInternal() {
            // The copy gets the source's field values. Its repeated fields stay the shared frozen
            // lists, so the first edit to one must go through mutableCopy.
            MessageType copy = (MessageType) instance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
            mergeFields(copy, instance);
            setInstance(copy, false);
        }

        /**
         * Unlike copyOnWrite, this always copies, whether or not build() has run.
         */
        protected final void u() {
            copyOnWriteInternal();
        }

        /** Copies the instance if it has been handed out by build(). */
        protected final void copyOnWrite() {
            // For example, after build() sets isBuilt, the next setter copies first. A second
            // build() then returns the new instance, and the first message stays as it was.
            if (isBuilt) {
                copyOnWriteInternal();
            }
        }

        protected final void ensureMutable() {
            copyOnWrite();
        }

        /** The message as it stands, frozen, without checking required fields. */
        public MessageType buildPartial() {
            // With no edits since the last build, the same object is returned again.
            if (isBuilt) {
                return instance;
            }
            instance.makeImmutable();
            setInstance(instance, true);
            return instance;
        }

        public final MessageType build() {
            MessageType result = buildPartial();
            // Freezing happens before this check, so after a failure the builder counts as built,
            // and its next edit starts on a copy.
            if (!result.isInitialized()) {
                throw new IllegalStateException("Message was missing required fields.");
            }
            return result;
        }

        public final MessageType g() {
            return build();
        }
    }

    /** {@link Builder} under the short name DocumentContent uses. */
    public abstract static class b<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
            BuilderType extends b<MessageType, BuilderType>> extends Builder<MessageType, BuilderType> {
        protected b(MessageType defaultInstance) {
            super(defaultInstance);
        }
    }

    /** {@link Builder} under the name ItemListMessage and ItemListMessage2 use. */
    public abstract static class GeneratedBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
            BuilderType extends GeneratedBuilder<MessageType, BuilderType>> extends Builder<MessageType, BuilderType> {
        protected GeneratedBuilder(MessageType defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Describes an extension field: its number and whether it repeats. */
    public static final class ExtensionDescriptor implements FieldKey<ExtensionDescriptor> {
        private final int number;
        private final boolean isRepeated;

        public ExtensionDescriptor(int number, boolean isRepeated) {
            this.number = number;
            this.isRepeated = isRepeated;
        }

        @Override
        public boolean isRepeated() {
            return isRepeated;
        }

        @Override
        public int compareTo(ExtensionDescriptor other) {
            // The order uses the field number alone: 3 sorts before 7 whether or not either one
            // repeats.
            return Integer.compare(number, other.number);
        }
    }

    /** A message that can carry extension fields. */
    public abstract static class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>,
            BuilderType extends Builder<MessageType, BuilderType>> extends GeneratedMessageLite<MessageType, BuilderType> {
        /**
         * Every message starts with the shared empty set; ensureExtensionsAreMutable swaps it for
         * a private copy before the first write.
         */
        public FieldSet<ExtensionDescriptor> extensions = FieldSet.emptySet();

        /** The extensions, copied first when they have been frozen. */
        public final FieldSet<ExtensionDescriptor> ensureExtensionsAreMutable() {
            // The set is frozen after makeImmutable. Cloning keeps a built message's extensions
            // unchanged when a builder's copy is edited.
            if (extensions.isImmutable()) {
                extensions = extensions.clone();
            }
            return extensions;
        }
    }

    /** The parser a message hands out for GET_PARSER: it reads through {@link #parseFrom}. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements Parser<T>, Schema<T>, Bucket1<T>, s94<T>,
            MessageParser<T> {
        private final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
            // parsePartialFrom only checks for leftover bytes. The required-field check is added
            // here, and on failure the exception carries the parsed message as its unfinished
            // message.
            T message = parsePartialFrom(input.newCodedReader(), extensionRegistry);
            if (!message.isInitialized()) {
                throw GeneratedMessageLite.<RuntimeException>sneakyThrow(new InvalidProtocolBufferException(
                        "Message was missing required fields.").setUnfinishedMessage(message));
            }
            return message;
        }

        @Override
        public T parsePartialFrom(CodedReader reader, ExtensionRegistry extensionRegistry) {
            return GeneratedMessageLite.parsePartialFrom(defaultInstance, reader);
        }

        /**
         * As with parsing, the missing field description limits writing to a message that holds only
         * its defaults: it takes no bytes. Any other message is refused.
         */
        @Override
        public int getSerializedSize(T message) {
            checkHoldsOnlyDefaults(message);
            // A message that holds only its defaults writes as zero bytes.
            return 0;
        }

        @Override
        public void writeTo(T message, Writer writer) {
            // Nothing is written, because an accepted message takes no bytes.
            checkHoldsOnlyDefaults(message);
        }

        private void checkHoldsOnlyDefaults(T message) {
            if (!GeneratedMessageLite.holdsOnlyDefaults(message, defaultInstance)) {
                throw new UnsupportedOperationException("No field description for " + message.getClass().getName());
            }
        }
    }

    /** {@link DefaultInstanceBasedParser} under the names other messages use. */
    public static class DefaultInstanceParser<T extends GeneratedMessageLite<T, ?>> extends DefaultInstanceBasedParser<T> {
        public DefaultInstanceParser(T defaultInstance) {
            super(defaultInstance);
        }
    }

    public static class a<T extends GeneratedMessageLite<T, ?>> extends DefaultInstanceBasedParser<T> {
        public a(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
