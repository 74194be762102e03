/*
 * Abstract base for alphabet items that carry a numeric code and an array of ReferenceItem
 * combinations. Every instance reports view type 32, since flags is never set to anything else.
 * SymbolReference builds one from a code and varargs combinations, while PlaceholderMilestone uses
 * code 0 and no combinations.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class KeyDescriptions implements AlphabetBase {
    public final int flags;
    public final ReferenceItem[] combines;
    public final int code;

    public static final class PlaceholderMilestone extends KeyDescriptions {
        public final String describe() {
            throw null;
        }

        protected PlaceholderMilestone() {
            super(0, null);
        }
    }

    public static final class SymbolReference extends KeyDescriptions {

        /**
         * The varargs array is checked for null only after the superclass constructor has stored
         * it.
         */
        public SymbolReference(int code, ReferenceItem... combines) {
            super(code, combines, null);
            Intrinsics.checkNotNullParameter(combines, "combines");
        }
    }

    public KeyDescriptions(int code, ReferenceItem[] combines) {
        this.code = code;
        this.combines = combines;
        this.flags = 32;
    }

    /**
     * The marker argument is ignored; this only delegates to the two-argument constructor.
     */
    public KeyDescriptions(int code, ReferenceItem[] combines, DefaultConstructorMarker marker) {
        this(code, combines);
    }

    public final ReferenceItem[] getCombines() {
        return combines;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public int getViewType() {
        return flags;
    }
}
