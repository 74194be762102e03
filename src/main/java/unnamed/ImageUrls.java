/*
 * Builds an image URL by joining ServerUrl.BASE, a fixed assets path, a folder and a file name,
 * with slashes between them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrls {
    public static final String buildImageUrl(String imageFileName, String folder) {
        Intrinsics.checkNotNullParameter(imageFileName, "imageFileName");
        Intrinsics.checkNotNullParameter(folder, "folder");
        StringBuilder builder = new StringBuilder();
        builder.append(ServerUrl.BASE + "assets.example/");
        builder.append(folder);
        builder.append("/");
        builder.append(imageFileName);
        return builder.toString();
    }

    /**
     * Entry point for the default argument. When mask has the 2 bit set, folder is replaced by
     * "images", so ("a.png", null, 2, null) builds the URL ending in images/a.png.
     */
    public static /* synthetic */ String buildImageUrl$default(String imageFileName, String folder, int mask, Object marker) {
        if ((mask & 2) != 0) {
            folder = "images";
        }
        return ImageUrls.buildImageUrl(imageFileName, folder);
    }
}
