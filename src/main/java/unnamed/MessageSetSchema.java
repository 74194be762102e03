/*
 * Implements Schema for MessageSet-format messages by working only on the message's extension
 * FieldSet and its unknown-field set, through the two helper schemas. Reading has two paths.
 * mergeFromReader repeatedly calls parseMessageSetItemOrUnknownField on a Reader, while parseFrom
 * decodes a byte array straight into a GeneratedMessageLite. Both paths resolve each item's type
 * id against the extension registry, parse known extensions as messages and keep other payloads as
 * length-delimited unknown fields. writeTo emits every extension and then the unknown fields.
 * Merging, equality, hashing and sizing include extensions only when hasExtensions is set.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * Schema for messages in the MessageSet wire format.
 */
public final class MessageSetSchema<T> implements Schema<T> {
    /**
     * Reads, merges, writes and sizes the message's unknown-field set.
     */
    public final UnknownFieldSchema<?, ?> unknownFieldSchema;
    /**
     * Computed once in the constructor from messageInfo. When it is false, mergeFrom,
     * isEqualMessage, computeHashCode and getSerializedSize skip the extension set.
     */
    public final boolean hasExtensions;
    /**
     * Gives access to the message's extension FieldSet and resolves field numbers or type ids to
     * extensions through the registry.
     */
    public final ExtensionSchema<?> extensionSchema;
    /**
     * Supplies the default instance for newInstance and is the containing type passed when
     * extensions are looked up by number.
     */
    public final Message2 messageInfo;

    public MessageSetSchema(
            UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            Message2 messageInfo) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(messageInfo);
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    public static <T> MessageSetSchema<T> create(
            UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            Message2 messageInfo) {
        return new MessageSetSchema<T>(unknownFieldSchema, extensionSchema, messageInfo);
    }

    @Override
    public void mergeFrom(T message, T other) {
        // Unknown fields are always merged; extensions are merged only when the message type has
        // any.
        SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, other);
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(extensionSchema, message, other);
        }
    }


    @Override
    public boolean isEqualMessage(T message, T other) {
        Object messageUnknown = unknownFieldSchema.getFromMessage(message);
        Object otherUnknown = unknownFieldSchema.getFromMessage(other);
        // Unknown fields are compared first, and a mismatch decides the result without reading
        // extensions.
        if (!messageUnknown.equals(otherUnknown)) {
            return false;
        }
        if (hasExtensions) {
            FieldSet<?> messageExtensions = extensionSchema.getExtensions(message);
            FieldSet<?> otherExtensions = extensionSchema.getExtensions(other);
            return (messageExtensions.equals(otherExtensions));
        }
        return true;
    }

    @Override
    public T newInstance() {
        // Builds a new message from the default instance held by messageInfo; the cast is
        // unchecked, so T must match that message's class.
        return (T) messageInfo.getDefaultInstance().newInstance();
    }


    @Override
    public int computeHashCode(T message) {
        int hashCode = unknownFieldSchema.getFromMessage(message).hashCode();
        if (hasExtensions) {
            FieldSet<?> extensions = extensionSchema.getExtensions(message);
            // Combines the two hashes as unknownHash * 53 + extensionsHash: an unknown hash of 2
            // and an extension hash of 5 give 111. Without extensions, the unknown-field hash is
            // returned alone.
            hashCode = hashCode * 53 + extensions.hashCode();
        }
        return hashCode;
    }

    @Override
    public void writeTo(T message, Writer writer) throws MessageOutput.MessageWriteException {
        FieldSet<?> extensions = extensionSchema.getExtensions(message);
        Iterator<?> iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Map.Entry<?, Object> extension = (Map.Entry<?, Object>) iterator.next();
            FieldSet.FieldDescriptorLite<?> fieldDescriptor = (FieldSet.FieldDescriptorLite<?>) extension.getKey();
            // A MessageSet item carries exactly one message value, so a repeated, packed or
            // non-message extension stops the write.
            if (fieldDescriptor.getLiteType() != WireFormat.FieldType.MESSAGE
                    || fieldDescriptor.isRepeated()
                    || fieldDescriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazily parsed entries are unwrapped through their LazyField, so the writer gets the
            // field value rather than the entry.
            Object object =
                    extension instanceof LazyField.LazyEntry
                            ? ((LazyField.LazyEntry) extension).getField().getValue()
                            : extension.getValue();
            writer.writeField(fieldDescriptor.getNumber(), object);
        }

        // Unknown fields are written after all extensions.
        writeUnknownTo(unknownFieldSchema, message, writer);
    }

    @Override
    public void makeImmutable(T message) {
        // Both halves of the message are frozen, since between them they hold all of its content.
        unknownFieldSchema.makeImmutable(message);
        extensionSchema.makeImmutable(message);
    }

    @Override
    public final boolean isInitialized(T message) {
        FieldSet<?> extensions = extensionSchema.getExtensions(message);
        // Only extensions are checked; unknown fields do not affect whether the message is
        // initialized.
        return extensions.isInitialized();
    }


    public final <UT, UB, ET extends FieldSet.FieldDescriptorLite<ET>> void mergeUnknownFrom(
            UnknownFieldSchema<UT, UB> unknownFieldSchema,
            ExtensionSchema<ET> extensionSchema,
            T message,
            Reader reader,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        // The unknown-field builder is taken up front and stored back in the finally block, so
        // fields gathered before an exception stay on the message.
        UB unknownFields = unknownFieldSchema.getBuilderFromMessage(message);
        FieldSet<ET> extensions = extensionSchema.getMutableExtensions(message);
        try {
            while (true) {
                int number = reader.getFieldNumber();
                // Integer.MAX_VALUE from getFieldNumber marks the end of input. The loop also ends
                // as soon as the item parser returns false.
                if (number == Integer.MAX_VALUE
                        || !parseMessageSetItemOrUnknownField(
                        reader,
                        extensionRegistry,
                        extensionSchema,
                        extensions,
                        unknownFieldSchema,
                        unknownFields)) {
                    return;
                }
            }
        } finally {
            unknownFieldSchema.setBuilderToMessage(message, unknownFields);
        }
    }


    @Override
    public void mergeFromReader(T message, Reader reader, ExtensionRegistry extensionRegistry) throws IOException {
        // Passes this schema's own helper schemas to the generic worker.
        mergeUnknownFrom(unknownFieldSchema, extensionSchema, message, reader, extensionRegistry);
    }

    public final <UT, UB, ET extends FieldSet.FieldDescriptorLite<ET>> boolean parseMessageSetItemOrUnknownField(
            Reader reader,
            ExtensionRegistry extensionRegistry,
            ExtensionSchema<ET> extensionSchema,
            FieldSet<ET> extensions,
            UnknownFieldSchema<UT, UB> unknownFieldSchema,
            UB unknownFields)
            throws IOException {
        // Any tag other than an item's start tag is handled as a single ordinary field.
        int startTag = reader.getTag();
        if (startTag != WireFormat.MESSAGE_SET_ITEM_TAG) {
            // Wire type 2 (length-delimited): a known extension is parsed, anything else is kept
            // as an unknown field.
            if (WireFormat.getTagWireType(startTag) == 2) {
                Object extension = extensionSchema.findExtensionByNumber(
                        extensionRegistry, messageInfo, WireFormat.getTagFieldNumber(startTag));
                if (extension != null) {
                    extensionSchema.parseField(reader, extension, extensionRegistry, extensions);
                    return true;
                }
                return unknownFieldSchema.mergeOneFieldFrom(unknownFields, reader);
            }
            // Fields of other wire types are skipped, and skipField's result tells the caller
            // whether to keep reading.
            return reader.skipField();
        }
        // typeId stays 0 and extension stays null if the group carries no type-id field.
        int typeId = 0;
        Object extension = null;
        ByteString rawBytes = null;
        // Reads the group's inner fields until end of input, or until skipField refuses a tag,
        // which the loop treats as the end-group tag.
        while (reader.getFieldNumber() != Integer.MAX_VALUE) {
            int number = reader.getTag();
            if (number == WireFormat.MESSAGE_SET_TYPE_ID_TAG) {
                // When the payload came before the type id, the bytes saved in rawBytes are parsed
                // after the loop with the extension found here.
                typeId = reader.readInt32();
                extension = extensionSchema.findExtensionByNumber(extensionRegistry, messageInfo, typeId);
            } else if (number == WireFormat.MESSAGE_SET_MESSAGE_TAG) {
                if (extension != null) {
                    // We already know the type, so we can parse directly from the reader.
                    extensionSchema.parseField(reader, extension, extensionRegistry, extensions);
                } else {
                    // We don't know the type yet. Parse and store the content as bytes.
                    rawBytes = reader.readBytes();
                }
            } else if (reader.skipField()) {
                // Do nothing.
            } else {
                // The end group tag.
                break;
            }
        }
        // It is possible that we get into here with message set item having type id but
        // no message. Or we get into here even without seeing the type id first.
        if (reader.getTag() != WireFormat.MESSAGE_SET_ITEM_END_TAG) {
            // An item that ends on any other tag, including the end of input, is rejected.
            throw InvalidProtocolBufferException.invalidEndTag();
        }
        if (rawBytes != null) {
            // If the type id was read after the payload, the saved bytes are now parsed as that
            // extension. Otherwise they are kept as a length-delimited unknown field numbered
            // typeId, which stays 0 when no type id was read.
            if (extension != null) {
                extensionSchema.parseLengthPrefixedMessageSetItem(
                        rawBytes, extension, extensionRegistry, extensions);
            } else {
                // We couldn't parse the raw bytes earlier to find out the type, so
                // add them as unknown bytes.
                unknownFieldSchema.addLengthDelimited(unknownFields, typeId, rawBytes);
            }
        }
        // A complete item returns true, so the caller keeps reading.
        return true;
    }

    public final <UT, UB> void writeUnknownTo(
            UnknownFieldSchema<UT, UB> unknownFieldSchema, T message, Writer writer)
            throws MessageOutput.MessageWriteException {
        UT unknownFields = unknownFieldSchema.getFromMessage(message);
        unknownFieldSchema.writeTo(unknownFields, writer);
    }

    @Override
    public void parseFrom(
            T message, byte[] data, int position, int limit, BinaryReader.Context context)
            throws InvalidProtocolBufferException {
        // This byte-array path requires the message to be a GeneratedMessageLite that is also an
        // ExtendableMessage; any other type fails on these casts.
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) message;
        UnknownFieldSetLite unknownFields = generatedMessageLite.unknownFields;
        // The shared default unknown-field set is swapped for a new instance on this message
        // before anything is stored, so storing leaves the shared default untouched.
        if (unknownFields == UnknownFieldSetLite.getDefaultInstance()) {
            unknownFields = UnknownFieldSetLite.newInstance();
            generatedMessageLite.unknownFields = unknownFields;
        }
        FieldSet<GeneratedMessageLite.ExtensionDescriptor> extensions =
                ((GeneratedMessageLite.ExtendableMessage) message).getExtensions();

        int tag;
        GeneratedMessageLite.GeneratedExtension extension = null;
        while (position < limit) {
            // decodeVarint32 leaves the decoded value in context.tag and returns the position just
            // after it.
            position = BinaryReader.decodeVarint32(data, position, context);
            tag = context.tag;
            // An item is a group whose inner fields are read until the end-group tag: field 2 is
            // the type id and field 3 is the payload.
            if (tag == WireFormat.MESSAGE_SET_ITEM_TAG) {
                int typeId = 0;
                ByteString rawBytes = null;
                while (position < limit) {
                    position = BinaryReader.decodeVarint32(data, position, context);
                    tag = context.tag;
                    int fieldNumber = WireFormat.getTagFieldNumber(tag);
                    int wireType = WireFormat.getTagWireType(tag);
                    if (fieldNumber == 2) {
                        // Type id, as a varint (wire type 0).
                        if (wireType == 0) {
                            position = BinaryReader.decodeVarint32(data, position, context);
                            typeId = context.tag;
                            extension =
                                    (GeneratedMessageLite.GeneratedExtension)
                                            extensionSchema.findExtensionByNumber(context.registry, messageInfo, typeId);
                            continue;
                        }
                    } else if (fieldNumber == 3) {
                        // Message payload.
                        if (extension != null) {
                            // The payload is decoded with the schema of the extension's message
                            // class, and the result left in context.value becomes the extension
                            // field.
                            Schema<?> transientMessageSchema =
                                    Protobuf.getInstance().schemaFor(extension.getMessageDefaultInstance().getClass());
                            position =
                                    BinaryReader.decodeMessageField(
                                            transientMessageSchema, data, position, limit, context);
                            extensions.setField(extension.descriptor, context.value);
                            continue;
                        }
                        // Raw bytes (wire type 2) of a type not known yet.
                        if (wireType == 2) {
                            position = BinaryReader.decodeBytes(data, position, context);
                            rawBytes = (ByteString) context.value;
                            continue;
                        }
                    }
                    // Falling through to here are field 2 with a wire type other than 0, field 3
                    // of an unresolved type that is not wire type 2, and every other field. The
                    // end-group tag ends the item; everything else is skipped.
                    if (tag == WireFormat.MESSAGE_SET_ITEM_END_TAG) {
                        break;
                    }
                    position = BinaryReader.skipField(tag, data, position, limit, context);
                }
                // Saved bytes are stored as an unknown length-delimited field with tag
                // makeTag(typeId, 2), whatever extension is resolved; typeId is 0 when the item
                // had no type id.
                if (rawBytes != null) {
                    unknownFields.storeField(
                            WireFormat.makeTag(typeId, 2), rawBytes);
                }
            } else if (WireFormat.getTagWireType(tag) == 2) {
                // Outside items, a length-delimited field whose number matches a registered
                // extension is decoded as that extension's message; any other such field is kept
                // as an unknown field.
                extension =
                        (GeneratedMessageLite.GeneratedExtension)
                                extensionSchema.findExtensionByNumber(
                                        context.registry, messageInfo, WireFormat.getTagFieldNumber(tag));
                if (extension != null) {
                    Schema<?> transientMessageSchema =
                            Protobuf.getInstance().schemaFor(extension.getMessageDefaultInstance().getClass());
                    position =
                            BinaryReader.decodeMessageField(
                                    transientMessageSchema, data, position, limit, context);
                    extensions.setField(extension.descriptor, context.value);
                } else {
                    position =
                            BinaryReader.decodeUnknownField(tag, data, position, limit, unknownFields, context);
                }
            } else {
                // Fields of any other wire type are skipped without being stored.
                position = BinaryReader.skipField(tag, data, position, limit, context);
            }
        }
        // Decoding must stop exactly at limit; any other final position is reported as a truncated
        // message.
        if (position != limit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
    }

    @Override
    public int getSerializedSize(T message) {
        // The size is the unknown fields' size, plus the extension set's size when the type has
        // extensions: 10 bytes of unknowns and 25 of extensions give 35.
        int size = getSerializedSizeUnknown(unknownFieldSchema, message);
        if (hasExtensions) {
            FieldSet<?> extensions = extensionSchema.getExtensions(message);
            int extensionsSize = extensions.getSerializedSize();
            size += extensionsSize;
        }
        return size;
    }

    public final <UT, UB> int getSerializedSizeUnknown(
            UnknownFieldSchema<UT, UB> unknownFieldSchema, T message) {
        UT unknowns = unknownFieldSchema.getFromMessage(message);
        return unknownFieldSchema.getSerializedSize(unknowns);
    }
}
