/*
 * Shows a word's translation text, plus an image loaded for the request's alternate entry when
 * that entry is Labeled and its label differs from the word's own label. bind resolves title
 * resource ids for the word and its alternate. bindText then chooses the main and alternate texts,
 * and bindImage decides whether the image and the alternate text view show. bindImage runs last,
 * so its visibility choice for the alternate text view replaces the one bindText made.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends WordDetailViewHolder {
    public final ImageView imageView;

    public ItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "parent");
        // The layout must contain image2. checkNotNullExpressionValue throws if it is missing, and
        // the cast fails if it is not an ImageView.
        View findViewById = view.findViewById(net.lorbetix.write.tifinagh.R.id.image2);
        Intrinsics.checkNotNullExpressionValue(findViewById, "parent.findViewById(R.id.image2)");
        this.imageView = (ImageView) findViewById;
    }

    @Override
    public void bind(TextSink c, Activity h, BillingProvider b, DictionaryRef onPlayListener, WordRequest name, TypefaceProvider formatter) {
        Intrinsics.checkNotNullParameter(c, "onRequestListener");
        Intrinsics.checkNotNullParameter(h, "fragment");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(onPlayListener, "onPlayListener");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(formatter, "fr");
        super.bind(c, h, b, onPlayListener, name, formatter);
        int value = Transliterator.titleResId(name.word);
        // Only an AlternateWordRequest carries an alternate. For any other request the secondary
        // id becomes -1, which bindText treats as absent.
        AlternateWordRequest l = name instanceof AlternateWordRequest ? (AlternateWordRequest) name : null;
        NamedEntry shape = l != null ? l.alternate : null;
        int p2 = shape == null ? -1 : Transliterator.titleResId(shape);
        TextView tetView = getTranslationAltView();
        Resources res = tetView.getResources();
        // flag tells bindText to keep the alternate's text separate for the alternate view instead
        // of joining it to the main text.
        boolean flag = shape != null && shape instanceof Labeled;
        Intrinsics.checkNotNullExpressionValue(res, "r");
        bindText(value, p2, flag, res);
        bindImage(h, shape, name.word.getLabel());
    }

    @Override
    public void onClear() {
        super.onClear();
    }


    public final void bindImage(Activity activity, NamedEntry shape, String itm) {
        ImageView view;
        boolean activePrediction;
        // The image is cleared and hidden when there is no alternate, when the alternate is not
        // Labeled, or when its label equals itm, the word's own label. Otherwise an image request
        // for the alternate's label is sent to the loader with the ImageView as its target.
        if (shape == null || !(shape instanceof Labeled) || Intrinsics.areEqual(((Labeled) shape).getLabel(), itm)) {
            ImageCleaner.clear(this.imageView);
            view = this.imageView;
            activePrediction = false;
        } else {
            ImageView target = this.imageView;
            Context context = target.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageLoader imageLoader = ImageLoaderHolder.get(context);
            Context context2 = target.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageRequest.Builder imageRequest = new ImageRequest.Builder(context2);
            imageRequest.data(ImageUrls.buildImageUrl$default(((Labeled) shape).getLabel(), null, 2, null));
            imageRequest.targetView(target);
            imageLoader.load(imageRequest.build());
            view = this.imageView;
            activePrediction = true;
        }
        // The alternate text view always gets the same visibility as the image, so it shows only
        // alongside a loaded image.
        ViewUtils.setVisible(view, activePrediction);
        ViewUtils.setVisible(getTranslationAltView(), activePrediction);
    }

    public final void bindText(int primaryResId, int secondaryResId, boolean hasImage, Resources resources) {
        boolean visible;
        TextView view;
        String primaryText;
        // Negative ids count as absent. With both ids valid and hasImage false, the main text is
        // "primary; secondary" and the alternate view gets null. With hasImage true, the main view
        // gets the primary text and the alternate view the secondary. With primary -1, the
        // secondary text becomes the main text, and if hasImage is also true it is shown in the
        // alternate view as well.
        if (primaryResId >= 0) {
            if (hasImage || secondaryResId < 0) {
                CharSequence text = resources.getText(primaryResId);
                primaryText = text.toString();
            } else {
                primaryText = resources.getText(primaryResId) + "; " + resources.getText(secondaryResId);
            }
        } else if (secondaryResId >= 0) {
            CharSequence text = resources.getText(secondaryResId);
            primaryText = text.toString();
        } else {
            primaryText = null;
        }
        String extension = null;
        if (hasImage && secondaryResId >= 0) {
            extension = resources.getText(secondaryResId).toString();
        }
        // When both ids are negative, the main view keeps whatever text it had and only the
        // alternate view is hidden.
        if (primaryText != null) {
            this.translationView.setText(primaryText);
            getTranslationAltView().setText(extension);
            view = getTranslationAltView();
            visible = true;
        } else {
            view = getTranslationAltView();
            visible = false;
        }
        ViewUtils.setVisible(view, visible);
    }
}
