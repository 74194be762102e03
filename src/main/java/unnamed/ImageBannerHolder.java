/*
 * Banner holder that sets its text from the bound string. When that string is non-null, it also
 * loads an image from the same string into its image view; a null string clears and hides the
 * image.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class ImageBannerHolder extends BaseImageHolder {

    /**
     * Reported through getMaxCount: 5 on API 17 and later, 0 below that.
     */
    public int maxCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? 5 : 0;

    public ImageBannerHolder(@NotNull RecyclerView.RecycledViewPool pool, @NotNull View parent) {
        super(pool, parent);
        Intrinsics.checkNotNull(pool, "pool");
        Intrinsics.checkNotNull(parent, "parent");
    }

    @Override
    public int getMaxCount() {
        return this.maxCount;
    }

    @Override
    public void bind(String data, int position) {
        setText(data);
        if (data == null) {
            clearImage(getImageView());
            getImageView().setVisibility(View.GONE);
        } else {
            getImageView().setVisibility(View.VISIBLE);
            loadImage(data);
        }
    }

    private void loadImage(String data)
    {
        // Builds a request with the string as its data and the image view as its target, then
        // passes it to the loader obtained for the view's context.
        ImageView view = getImageView();
        ImageLoader imageLoader = ImageLoaderHolder.get(view.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(data);
        builder.targetView(view);

        ImageRequest request = builder.build();

        imageLoader.load(request);
    }
}
