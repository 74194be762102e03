/*
 * Binds ExtensionSchemaBase to GeneratedMessageLite extendable messages. The extension FieldSet
 * comes from the message's extensions field, a mutable one comes from ensureExtensionsAreMutable,
 * and extensions are found by field number through an ExtensionLookup.
 */
package unnamed;

import java.util.Map;

public final class ExtensionSchema extends ExtensionSchemaBase<GeneratedMessageLite.ExtensionDescriptor> {
    @Override
    public final int computeEntrySize(Map.Entry<?, ?> entry) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final FieldSet<GeneratedMessageLite.ExtensionDescriptor> getExtensions(Object obj) {
        // The cast throws ClassCastException for a message that is not an ExtendableMessage;
        // isExtendable tests for that case.
        return ((GeneratedMessageLite.ExtendableMessage) obj).extensions;
    }

    @Override
    public final Object parseExtension(ExtensionLookup extensionLookup, MessageLite messageLite, int i) {
        // The number i goes straight to findExtension together with the containing message.
        return extensionLookup.findExtension(messageLite, i);
    }

    @Override
    public final void writeEntry(MessageWriter messageWriter, Map.Entry<?, ?> entry) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isExtendable(MessageLite messageLite) {
        // Only ExtendableMessage instances count, whatever fields the message has.
        return messageLite instanceof GeneratedMessageLite.ExtendableMessage;
    }

    @Override
    public final FieldSet<GeneratedMessageLite.ExtensionDescriptor> getMutableExtensions(Object obj) {
        return ((GeneratedMessageLite.ExtendableMessage) obj).ensureExtensionsAreMutable();
    }

    @Override
    public final void clearExtensions(Object obj) {
        getExtensions(obj).makeImmutable();
    }
}
