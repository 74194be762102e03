package unnamed;

/** Stand-in for an ad SDK internal: the answer to a signal-program fetch, the snapshot's bytes and how to store them (3 replace, 4 save). */
public final class FetchResponse {
    public final byte[] snapshotBytes;
    public final int responseType;

    public FetchResponse(byte[] snapshotBytes, int responseType) {
        this.snapshotBytes = snapshotBytes;
        this.responseType = responseType;
    }
}
