package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import net.lorbetix.write.tifinagh.R;

/**
 * A row of the letter list holding a horizontal list (layout rv_horizontal_character_list) for a
 * KeyDescriptionHolder; the row is shown only while its holder carries a description.
 */
public final class HorizontalListHolder extends BaseViewHolder {
    public final RecyclerView recyclerView;
    public Entry description;

    public HorizontalListHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout must hold a RecyclerView with id rv, or findViewById gives null here.
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public final void bindDescription(KeyDescriptionHolder data) {
        Intrinsics.checkNotNullParameter(data, "data");
        setBound(true);
        description = data.getDescription();
        // Hidden, not removed, so an item without a description keeps its row in the list but
        // shows nothing.
        ViewUtils.setVisible(itemView, description != null);
    }

    @Override
    public void onUnbind() {
        // Drops the description so that an unbound holder holds no reference to it.
        description = null;
    }
}
