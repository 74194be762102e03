package unnamed;

/**
 * Stand-in for an ad SDK internal: a signal-program snapshot, its expiry record and its program bytes (payload). The
 * SDK's snapshot message is not in this build, so no bytes can be read as one: parse refuses every input.
 */
public final class ConfigSnapshot {
    private final ExpiryRecord expiryRecord;
    private final ByteString payload;

    private ConfigSnapshot(ExpiryRecord expiryRecord, ByteString payload) {
        this.expiryRecord = expiryRecord;
        this.payload = payload;
    }

    public static ConfigSnapshot parse(ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException("The ad SDK's signal-program snapshot can't be read here");
    }

    public ExpiryRecord getExpiryRecord() {
        return expiryRecord;
    }

    public ByteString getPayload() {
        return payload;
    }

    /** An expiry record as the stores keep it. */
    public static final class Expiry implements ExpiryRecord {
        private final String appId;
        private final String appInstanceId;
        private final long expirySeconds;

        public Expiry(String appId, String appInstanceId, long expirySeconds) {
            this.appId = appId;
            this.appInstanceId = appInstanceId;
            this.expirySeconds = expirySeconds;
        }

        @Override
        public long getExpirySeconds() {
            return expirySeconds;
        }

        @Override
        public String getAppId() {
            return appId;
        }

        @Override
        public String getAppInstanceId() {
            return appInstanceId;
        }
    }
}
