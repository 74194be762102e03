package unnamed;

import java.util.List;

public interface ItemList2
        extends List {
    Object scrollTooltip(int index);

    void add(Node2 value);

    List<?> tpTunnel();

    ItemList2 drainLive();
}
