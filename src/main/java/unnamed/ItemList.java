/*
 * A list of Marker2 items that also reports, for each position, whether it is a header or a
 * separator, plus its view type and span.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

public interface ItemList<T extends Marker2> extends List<T>, KMappedMarker {
    boolean isHeaderAt(int position);

    boolean isSeparatorAt(int position);

    int getItemViewType(int position);

    int getSpanAt(int position);

    final class ItemListKt {
        /**
         * The defaults give every position an id of -1 and report no position as a default.
         */
        public static <T extends Marker2> int getDefaultItemId(ItemList<T> itemList, int position) {
            return -1;
        }

        public static <T extends Marker2> boolean isDefaultAt(ItemList<T> itemList, int position) {
            return false;
        }
    }
}
