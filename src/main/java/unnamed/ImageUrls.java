package unnamed;

public final class ImageUrls {
    public static final String buildImageUrl(String imageFileName, String folder) {
        eg5.e(imageFileName, "imageFileName");
        eg5.e(folder, "folder");
        StringBuilder builder = new StringBuilder();
        builder.append("https://storage.googleapis.com/assets.example/");
        builder.append(folder);
        builder.append("/");
        builder.append(imageFileName);
        return builder.toString();
    }

    public static /* synthetic */ String buildImageUrl$default(String imageFileName, String folder, int mask, Object marker) {
        if ((mask & 2) != 0) {
            folder = "images";
        }
        return ImageUrls.buildImageUrl(imageFileName, folder);
    }
}
