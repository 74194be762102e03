package unnamed;

/** The data of an ImageRequest built without any: loading it always fails. */
public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    private NullRequestData() {
    }

    @Override
    public String toString() {
        // A fixed name, since the single instance carries no data.
        return "NullRequestData";
    }
}
