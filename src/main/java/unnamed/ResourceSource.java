package unnamed;

import android.content.res.Resources;

import java.util.List;

/**
 * A source of items that can be loaded from resources.
 */
public interface ResourceSource extends SelectionHost {

    /**
     * Loads the items from resources; the meaning of at is defined by implementations.
     */
    void loadFromResources(Resources resources, int at);

    /**
     * Returns the items loaded so far.
     */
    List<KeyInput> getItems();
}
