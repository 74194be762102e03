package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A letter-detail row showing one image (view type 29 of CardAdapter): the path or address the
 * image is loaded from.
 */
public final class ImageItem implements RowCountProvider {
    public final String path;

    public ImageItem(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public int getKind() {
        // Must stay 29, because CardAdapter picks this row's view type by this kind.
        return 29;
    }
}
