/*
 * Handles one key type for the KeyManager base class. It checks a key format's parameters and
 * size, builds a new key from that format with random bytes, and parses a serialized format. Each
 * override casts its Message3 argument to KeyFormatProto, so any other message type fails with a
 * ClassCastException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoConverter extends KeyManager {
  public ProtoConverter(
      final Proto proto,
      final Class<KeyFormatProto> requiredType) {
    super(requiredType);
  }

  @Override
  public final void validateKeyFormat(final Message3 message) throws GeneralSecurityException {
    final KeyFormatProto cameraPosition = (KeyFormatProto) message;
    Proto.validateParams(cameraPosition.getParams());
    Proto.validateKeySize(cameraPosition.getKeySize());
  }

  // Builds a version 0 message holding freshly generated random bytes of the requested size.
  @Override
  public final Object createKey(final Message3 object) {
    final KeyFormatProto point = (KeyFormatProto) object;
    return KeyProto.newBuilder()
        .setVersion(0)
        .setKeyValue(Node2.copyFrom(SecureRandomSource.randomBytes(point.getKeySize())))
        .setParams(point.getParams()).build();
  }

  @Override
  public final Message3 parseKey(final Node2 data) {
    // Parses with the empty extension registry, so no extensions are recognized.
    return KeyFormatProto.parseFrom(data, ExtensionRegistry2.getEmptyRegistry());
  }
}
