/*
 * Shows one large image in a list item and, once bound, makes a tap anywhere on the item ask the
 * detail activity to navigate to the page at the bound position. bindImage starts an image load
 * into the view with a translucent white placeholder and then records the activity and position
 * through bindActivity. onClick does nothing while no activity is stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import net.lorbetix.write.CharacterDetailActivity;
import net.lorbetix.write.tifinagh.R;

public final class CharacterBigViewHolder extends BaseViewHolder3 implements android.view.View.OnClickListener {

    public final ImageView bigImageView;
    public CharacterDetailActivity activity;
    public int position;

    public CharacterBigViewHolder(final View parent) {
        super(parent);
        bigImageView = parent.findViewById(R.id.character_big_displayy);
    }

    public final void bindImage(final CharacterDetailActivity a, final int position, final String url) {
        final ImageView image = getDisplayView();
        final ImageLoader loader = ImageLoaderHolder.get(image.getContext());
        loader.load(new ImageRequest.Builder(image.getContext())
                .data(url)
                .targetView(image)
                .placeholder(R.color.colorWhiteTransparent20)
                .build());
        bindActivity(a, position);
    }

    @Override
    public ImageView getDisplayView() {
        return bigImageView;
    }

    public final void clearBinding() {

    }

    public final void bindActivity(CharacterDetailActivity act, final int pos) {
        this.position = pos;
        this.activity = act;

        // Rebinding the same holder only overwrites position and activity, so the latest bind
        // decides the target page.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (activity != null) {
            activity.navigateToPage(position, true);
        }
    }
}
