package unnamed;

import android.widget.ImageView;

/**
 * An image block of a letter description (layout descriptions_image_block): the row is the
 * ImageView itself.
 */
public final class DescriptionImageHolder extends BaseViewHolder {
    public final ImageView imageView;

    public DescriptionImageHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    /** Loads the image at url into the row. */
    public final void bindImage(String url) {
        setBound(true);
        // The request targets imageView, so the loader itself puts the result into the row.
        ImageLoaderHolder.get(imageView.getContext()).load(new ImageRequest.Builder(imageView.getContext())
                .data(url)
                .targetView(imageView)
                .build());
    }
}
