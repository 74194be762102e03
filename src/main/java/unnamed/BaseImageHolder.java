/*
 * Binds a list card that shows an image and a text. The constructor looks both views up by id in
 * the parent layout and keeps them for the holder's lifetime. bindCognates passes only the image
 * string and the adapter position on to the subclass's bind. onClear hands the image view to
 * clearImage, and the text is set separately through setText.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.lorbetix.write.tifinagh.R;

/**
 * A card with an image and a text (card_complex_description_image_small): a CognatesItem's image.
 */
public abstract class BaseImageHolder extends RecyclerPoolBase {
    public final ImageView imageView;
    public final TextView contentView;

    public BaseImageHolder(RecyclerView.RecycledViewPool pool, View parent) {
        super(pool, parent);
        View image = parent.findViewById(R.id.image);
        // Throws a NullPointerException naming this lookup at once if the layout has no image
        // view, rather than failing later when the view is used.
        Intrinsics.checkNotNullExpressionValue(image, "parent.findViewById(R.id.image)");
        this.imageView = (ImageView)image;
        View content = parent.findViewById(R.id.character_detail_content);
        // The same early check applies to the text view.
        Intrinsics.checkNotNullExpressionValue(content, "parent.findViewById(R.id.character_detail_content)");
        this.contentView = (TextView)content;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final void setText(String text) {
        this.contentView.setText(text);
    }

    public abstract int getMaxCount();

    public abstract void bind(String data, int position);

    @Override
    public void bindCognates(RecyclerView.RecycledViewPool pool, BaseTtsAdActivity fontResolver, PlayListener onPlayListener, DictionaryRef onPlayNameListener, TextSink onRequestListener, Analyzer ras, CharSequence left, CharSequence right, String image, CharSequence note, List<String> tags) {
        // Every other argument is dropped. bind sees only the image string and the current adapter
        // position, which is RecyclerView.NO_POSITION (-1) once the holder is no longer in the
        // adapter.
        bind(image, getAdapterPosition());
    }

    @Override
    public void onClear() {
        clearImage(this.imageView);
    }
}
