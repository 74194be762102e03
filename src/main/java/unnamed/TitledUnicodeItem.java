package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TitledUnicodeItem extends TitledItemBase {
    public TitledUnicodeItem(String unicode, String title, String description, int i) {
        Preconditions.checkNotNull(unicode, "unicode");
        Preconditions.checkNotNull(title, "title");
        super(unicode, title, i, title + ". ");
    }
    
    public TitledUnicodeItem(String unicode, String title, String description, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(unicode, title, description, (i2 & 8) != 0 ? 0 : i);
    }
}
