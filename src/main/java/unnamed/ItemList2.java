package unnamed;

import java.util.List;

public interface ItemList2
        extends List<Object> {
    Object getAt(int index);

    void insertItem(Node2 value);

    List<?> getUnmodifiableList();

    ItemList2 copy();
}
