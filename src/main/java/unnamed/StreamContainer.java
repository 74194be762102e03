package unnamed;

import java.util.List;

/** Holds decoded StreamItems (LazyObjectIterator). */
public interface StreamContainer {
    List<StreamItem> getItemsView();
}
