package unnamed;

public final class ProtoConverter extends BaseProtoConverter {
  public ProtoConverter(
      final Proto proto,
      final Class<KeyFormatProto> requiredType) {
    super(requiredType);
  }

  @Override
  public final void fromProto(final ProtoMessage message) {
    // Both checks run on the received format, so a bad parameter set or key size fails before any
    // key is built.
    final KeyFormatProto cameraPosition = (KeyFormatProto) message;
    Proto.validateParams(cameraPosition.getParams());
    Proto.validateKeySize(cameraPosition.getKeySize());
  }

  // Builds a version 0 message holding freshly generated random bytes of the requested size.
  @Override
  public final Object toProto(final ProtoMessage object) {
    final KeyFormatProto point = (KeyFormatProto) object;
    return KeyProto.newBuilder()
        .setVersion(0)
        .setKeyValue(Node2.copyFrom(RandomUtil.randomBytes(point.getKeySize())))
        .setParams(point.getParams()).build();
  }

  @Override
  public final ProtoMessage parseFrom(final Node2 data) {
    // Parses with an empty extension registry, so extensions are not resolved.
    return KeyFormatProto.parseFrom(data, ParseRegistry.getEmpty());
  }
}
