/*
 * Wraps one child adapter, turning its local view types and item ids into global values through
 * mappers and forwarding its change events to a listener, each tagged with this wrapper. It keeps
 * its own item count, adjusted from insert and remove events and re-read from the adapter only on
 * a full change. Positions passed in and out are local to the child adapter, and view types go
 * through the mapper in both directions.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SubAdapterWrapper {
    
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public final ViewTypeRegistry.Mapper viewTypeMapper;
    public final ItemIdRegistry.Mapper idMapper;
    public final SubAdapterListener listener;
    /**
     * Cached child item count, changed by each insert or remove delta rather than re-queried.
     */
    public int count;
    public RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            count = adapter.getItemCount();
            listener.onChanged(SubAdapterWrapper.this);
        }
        
        @Override
        public void onItemRangeChanged(int position, int itemCount) {
            listener.onItemRangeChanged(SubAdapterWrapper.this, position, itemCount, null);
        }
        
        @Override
        public void onItemRangeChanged(int position, int itemCount, @Nullable Object payload) {
            listener.onItemRangeChanged(SubAdapterWrapper.this, position, itemCount, payload);
        }
        
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            count += itemCount;
            listener.onItemRangeInserted(SubAdapterWrapper.this, positionStart, itemCount);
            // Under PREVENT_WHEN_EMPTY, restoration depends on emptiness, so the listener is told
            // whenever the list is non-empty after an insert; for example 0 plus 3 inserted gives
            // 3 and fires.
            if (count > 0 && adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                listener.onStateRestorationPolicyChanged(SubAdapterWrapper.this);
            }
        }
        
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move of more than one item fails this check instead of being forwarded.
            ArgumentChecks.checkArgument(itemCount == 1, "moving more than 1 item is not supported in RecyclerView");
            listener.onItemRangeMoved(SubAdapterWrapper.this, fromPosition, toPosition);
        }
        
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            count -= itemCount;
            listener.onItemRangeRemoved(SubAdapterWrapper.this, positionStart, itemCount);
            // The count dropping below 1 marks the list as empty again, for example 2 minus 2
            // removed gives 0, which can change whether restoration is allowed.
            if (count < 1 && adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                listener.onStateRestorationPolicyChanged(SubAdapterWrapper.this);
            }
        }
        
        @Override
        public void onStateRestorationPolicyChanged() {
            listener.onStateRestorationPolicyChanged(SubAdapterWrapper.this);
        }
    };
    
    public SubAdapterWrapper(final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter,
                      final SubAdapterListener listener, final ViewTypeRegistry viewTypeStorage, final ItemIdRegistry.Mapper id) {
        this.adapter = adapter;
        this.listener = listener;
        // Passes this wrapper to the registry to get its view-type mapper; adapter and listener
        // are already assigned by this point.
        this.viewTypeMapper = viewTypeStorage.createMapper(this);
        this.idMapper = id;
        // The count is read before the observer is registered so that later deltas start from the
        // adapter's current size.
        count = adapter.getItemCount();
        adapter.registerAdapterDataObserver(observer);
    }
    
    public int getCount() {return count;}
    
    @SuppressWarnings("WeakerAccess")
    public long getItemId(int localPosition) {
        final long id = adapter.getItemId(localPosition);
        // The child's own id is translated to a global id through the supplied id mapper.
        return idMapper.localToGlobal(id);
    }
    
    @SuppressWarnings("WeakerAccess")
    public int getItemViewType(int localPosition) {
        return viewTypeMapper.localToGlobal(adapter.getItemViewType(localPosition));
    }
    
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public void bindViewHolder(RecyclerView.ViewHolder holder, int localPosition) {
        adapter.bindViewHolder(holder, localPosition);
    }
    
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int localWrapperViewType) {
        // The incoming type is global; it is mapped back to the child's local type, the reverse of
        // getItemViewType, before the child creates the holder.
        int subViewType = viewTypeMapper.globalToLocal(localWrapperViewType);
        return adapter.createViewHolder(parent, subViewType);
    }
    
    /**
     * Each callback carries the wrapper so one listener can tell which child adapter raised the
     * event; positions are local to that adapter.
     */
    public interface SubAdapterListener {
        void onStateRestorationPolicyChanged(SubAdapterWrapper wrapper);
        
        void onItemRangeChanged(SubAdapterWrapper wrapper, int startPosition, int itemCount, @Nullable Object payload);
        
        void onItemRangeInserted(SubAdapterWrapper wrapper, int positionStart, int itemCount);
        
        void onItemRangeMoved(SubAdapterWrapper wrapper, int fromPosition, int toPosition);
        
        void onChanged(SubAdapterWrapper wrapper);
        
        void onItemRangeRemoved(SubAdapterWrapper wrapper, int positionStart, int itemCount);
    }
}
