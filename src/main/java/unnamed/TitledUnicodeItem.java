/*
 * A TitledItemBase whose fourth base value is the title followed by ". ", with extra constructors
 * that supply the int argument's default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TitledUnicodeItem extends TitledItemBase {
    public TitledUnicodeItem(String unicode, String title, String description, int i) {
        // Example: title "Yaz" passes "Yaz. " to the base class; the null checks run only after
        // super returns.
        super(unicode, title, i, title + ". ");
        Intrinsics.checkNotNull(unicode, "unicode");
        Intrinsics.checkNotNull(title, "title");
    }
    
    // Kotlin callers leave i at its default, 0.
    public TitledUnicodeItem(String unicode, String title, String description) {
        this(unicode, title, description, 0);
    }

    public TitledUnicodeItem(String unicode, String title, String description, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 of i2 selects the default: i2 = 8 with i = 5 gives 0, while i2 = 0 keeps 5.
        this(unicode, title, description, (i2 & 8) != 0 ? 0 : i);
    }
}
