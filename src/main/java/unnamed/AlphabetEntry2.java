package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A script in the evolution charts: its name, the language code whose label it is shown with
 * (when that differs from the name), and the time periods it was in use.
 */
public final class AlphabetEntry2 {
    public final String name;
    public final String overrideLabelWithLangCode;
    public final YearRange[] timePeriods;
    public final int index;
    public final String description;
    public final String code;

    public AlphabetEntry2(String name, String overrideLabelWithLangCode, YearRange[] timePeriods, int index, String description, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(timePeriods, "timePeriods");
        this.name = name;
        this.overrideLabelWithLangCode = overrideLabelWithLangCode;
        // The array is kept, not copied, so later changes by the caller show here.
        this.timePeriods = timePeriods;
        this.index = index;
        this.description = description;
        this.code = code;
    }

    // Default-argument constructor: mask bit 16 defaults the description, bit 32 the code, to null.
    public AlphabetEntry2(String name, String overrideLabelWithLangCode, YearRange[] timePeriods, int index, String description, String code, int mask, DefaultConstructorMarker marker) {
        // Only bits 16 and 32 are read; name, override, periods and index have no defaults. Mask
        // 48 nulls both the description and the code.
        this(name, overrideLabelWithLangCode, timePeriods, index, (mask & 16) != 0 ? null : description, (mask & 32) != 0 ? null : code);
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The code the script's label is looked up by: the override when given, else the name.
     */
    public final String getAlphabet() {
        // Because name is checked non-null, this never returns null.
        return this.overrideLabelWithLangCode != null ? this.overrideLabelWithLangCode : this.name;
    }

    /**
     * The alphabet code: the explicit code when given, else the name.
     */
    public final String getCode() {
        // Because name is checked non-null, this never returns null.
        return this.code != null ? this.code : this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * The first period the script was in use, or null when none is known.
     */
    public final YearRange getTimePeriod() {
        // An empty array gives null; periods after the first are not read here.
        return this.timePeriods.length == 0 ? null : this.timePeriods[0];
    }
}
