package unnamed;

public interface ItemProvider<T extends ItemModel> {
    Indexed<? extends T> getItems();

    int getCount();
}
