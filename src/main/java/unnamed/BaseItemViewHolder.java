/*
 * Base view holder for list items that host a RecyclerView backed by a CharacterListAdapter, with
 * helpers that build or refresh that adapter. createCognatesAdapter makes an empty adapter with
 * fixed layout settings. attachAdapter and updateAdapter each take the adapter the caller already
 * holds. If there is one, they reconfigure it in place; if not, they create one, fill it and set
 * it on the RecyclerView. Callers keep the returned adapter and pass it back as existing, so a
 * fresh adapter is set on the RecyclerView only when none was passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
   /**
    * Default-argument bridge: each set bit in mask replaces one argument with null before
    * delegating (1 activity, 2 onPlayListener, 4 onPlayNameListener, 8 onRequestListener, 16
    * analyzer), so mask 3 drops the first two. A non-null marker marks a super call, which throws
    * UnsupportedOperationException.
    */
   public static CharacterListAdapter createCognatesAdapter$default(BaseItemViewHolder holder, BaseTtsAdActivity activity, Glossary onPlayListener, DictionaryRef onPlayNameListener, TextSink onRequestListener, Analyzer analyzer, int mask, Object marker) {
      if(marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createCognatesAdapter");
      } else {
         return holder.createCognatesAdapter((mask & 1) != 0?null:activity, (mask & 2) != 0?null:onPlayListener, (mask & 4) != 0?null:onPlayNameListener, (mask & 8) != 0?null:onRequestListener, (mask & 16) != 0?null:analyzer);
      }
   }

   public BaseItemViewHolder(View parent) {
      super(parent);
      Intrinsics.checkNotNullParameter(parent, "parent");
   }

   public abstract void onClear();

   /**
    * Delegates to ImageCleaner.clear; the parameter check throws on a null image view.
    */
   public final void clearImage(ImageView imageView) {
      Intrinsics.checkNotNullParameter(imageView, "");
      ImageCleaner.clear(imageView);
   }

   /**
    * Builds an adapter over an empty list with fixed settings: span count 2, line height 18, item
    * spacing 1 and no stable ids. Items arrive later through replaceItemsAndAlphabets, updateItems
    * or the setup methods. setHasStableIds runs before the adapter is attached, which RecyclerView
    * requires.
    */
   public final CharacterListAdapter createCognatesAdapter(BaseTtsAdActivity activity, Glossary onPlayListener, DictionaryRef onPlayNameListener, TextSink onRequestListener, Analyzer analyzer) {
      CharacterListAdapter adapter = new CharacterListAdapter(ReadOnlyItemList2.Companion.getEmptyList(), null, activity, onPlayListener, onPlayNameListener, onRequestListener, analyzer, null, false);
      adapter.setSpanCount(2);
      adapter.setLineHeight(18.0F);
      adapter.setItemSpacing(1);
      adapter.setHasStableIds(false);
      return adapter;
   }

   /**
    * Returns the adapter to keep for the next bind. A null existing adapter leads to a new one,
    * filled with items, letterItems and alphabets and then set on recyclerView. A non-null one is
    * reconfigured through setupWithUnicodes and is not set on recyclerView again.
    */
   public final CharacterListAdapter attachAdapter(RecyclerView recyclerView, CharacterListAdapter existing, BaseTtsAdActivity activity, Glossary onPlayListener, DictionaryRef onPlayNameListener, TextSink onRequestListener, Analyzer analyzer, ItemList<? extends Marker2> items, String[] letterItems, String[] alphabets) {
      Intrinsics.checkNotNullParameter(recyclerView, "");
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onPlayListener, "onPlayListener");
      Intrinsics.checkNotNullParameter(onPlayNameListener, "onPlayNameListener");
      Intrinsics.checkNotNullParameter(onRequestListener, "onRequestListener");
      Intrinsics.checkNotNullParameter(analyzer, "");
      Intrinsics.checkNotNullParameter(items, "");
      Intrinsics.checkNotNullParameter(letterItems, "letterItems");
      Intrinsics.checkNotNullParameter(alphabets, "alphabets");
      CharacterListAdapter adapter = existing;
      if(existing == null) {
         adapter = this.createCognatesAdapter(activity, onPlayListener, onPlayNameListener, onRequestListener, analyzer);
         adapter.replaceItemsAndAlphabets(onPlayListener, items, letterItems, alphabets);
         recyclerView.setAdapter(adapter);
      } else {
         adapter.setupWithUnicodes(activity, onPlayListener, onPlayNameListener, onRequestListener, analyzer, items, letterItems, alphabets);
      }

      return adapter;
   }

   /**
    * Same contract as attachAdapter, for items paired with Transliterable entries. An existing
    * adapter gets setupWithItems; otherwise a new one is filled with updateItems and set on
    * recyclerView. pairs is not null-checked and is passed on as given.
    */
   public final CharacterListAdapter updateAdapter(RecyclerView recyclerView, CharacterListAdapter existing, BaseTtsAdActivity activity, Glossary onPlayListener, DictionaryRef onPlayNameListener, TextSink onRequestListener, Analyzer analyzer, ItemList<? extends Marker2> items, Pair<String, ? extends Transliterable>[] pairs) {
      Intrinsics.checkNotNullParameter(recyclerView, "");
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onPlayListener, "onPlayListener");
      Intrinsics.checkNotNullParameter(onPlayNameListener, "onPlayNameListener");
      Intrinsics.checkNotNullParameter(onRequestListener, "onRequestListener");
      Intrinsics.checkNotNullParameter(analyzer, "");
      Intrinsics.checkNotNullParameter(items, "");
      CharacterListAdapter current = existing;
      CharacterListAdapter created = null;
      // With no existing adapter, current stays null, so the block below creates one.
      if(existing == null) {
         current = created;
      } else {
         existing.setupWithItems(activity, onPlayListener, onPlayNameListener, onRequestListener, analyzer, items, pairs);
      }

      CharacterListAdapter result = current;
      if(current == null) {
         created = this.createCognatesAdapter(activity, onPlayListener, onPlayNameListener, onRequestListener, analyzer);
         created.updateItems(items, pairs);
         result = created;
         recyclerView.setAdapter(created);
      }

      return result;
   }

   /**
    * Returns the item view's layout params when the holder sits in a StaggeredGridLayoutManager.
    * Returns null otherwise, including when the view has no layout params yet.
    */
   public final StaggeredGridLayoutManager.LayoutParams getStaggeredLayoutParams() {
      ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
      if(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
         StaggeredGridLayoutManager.LayoutParams staggeredParams = (StaggeredGridLayoutManager.LayoutParams)layoutParams;
         return staggeredParams;
      } else {
         return null;
      }
   }
}
