package unnamed;

import java.io.File;

/** Stand-in for an ad SDK internal: the disk cache of the SDK's bundled request queue, a folder and its size cap in bytes. */
public final class km0 {
    public final File directory;
    public final int maxSizeInBytes;

    public km0(File directory, int maxSizeInBytes) {
        this.directory = directory;
        this.maxSizeInBytes = maxSizeInBytes;
    }
}
