/*
 * Describes one script as a singleton AlphabetSpec2 whose constants are built once in the static
 * block. Its getters return those constants: the layout areas, the title entry, two string
 * resource ids and the order code 22. The setters and asAlphabet pass this instance to
 * AlphabetSpec2.Helpers and then return their argument or this unchanged.
 */
package unnamed;

import net.lorbetix.write.tifinagh.R;

public final class PhoenicianScript implements AlphabetSpec2 {
    public static final TitledEntry info;
    public static final PhoenicianScript INSTANCE;

    /**
     * Returns the shared layout object held in the static field, not a copy; getAreasCopy takes
     * its result from the helper instead.
     */
    @Override
    public AlphabetEntry2 getAreas() {
        return layout;
    }

    public static final AlphabetEntry2 layout;

    @Override
    public short getOrder() {
        // getOrder reports the fixed code 22, which is the same for every caller.
        return scriptCode;
    }

    public static final short scriptCode = 22;
    public static final int descriptionRes = R.string.alph_desc_phoenician;
    public static final int titleRes = R.string.lang_name_phoenician;
    /**
     * getAreasFileName therefore always returns null for this script.
     */
    public static final String suffix = null;

    static {
        // INSTANCE is assigned before layout and info, so code that reaches INSTANCE during this
        // block would still see those two fields unset.
        final PhoenicianScript phoenicianScript = new PhoenicianScript();
        INSTANCE = phoenicianScript;
        layout = HistoricalScripts.getPhoenician();
        info = new TitledEntry(false, "\ud802\udd03\ud802\udd01\ud802\udd13\ud802\udd09\ud802\udd0c \ud802\udd0a\ud802\udd0d\ud802\udd0f\ud802\udd0d\ud802\udd09\ud802\udd0c\u200e", -1, "dabar\u012bm Kana\u02bfan\u012bm", 1, false, 32, null);
    }

    @Override
    public float setScale(float f) {
        // The helper applies the scale, and the method then echoes back the value it was given.
        AlphabetSpec2.Helpers.applyScale(this, f);
        return f;
    }

    @Override
    public float getScale() {
        return AlphabetSpec2.Helpers.getScale(this);
    }

    @Override
    public TitledEntry get() {
        return info;
    }

    @Override
    public int getTitle() {
        return titleRes;
    }

    @Override
    public AlphabetEntry2 getAreasCopy() {
        return AlphabetSpec2.Helpers.getAreasDefault(this);
    }

    @Override
    public int setCount(int i) {
        AlphabetSpec2.Helpers.applyCount(this, i);
        return i;
    }

    @Override
    public int getIndex() {
        // getIndex returns the description resource id, not a position.
        return descriptionRes;
    }

    @Override
    public AlphabetSpec2 asAlphabet() {
        // The helper call comes first; the method always returns this same singleton instance.
        AlphabetSpec2.Helpers.identity(this);
        return this;
    }

    @Override
    public int setLimit(int i) {
        AlphabetSpec2.Helpers.applyLimit(this, i);
        return i;
    }

    @Override
    public String getAreasFileName() {
        return suffix;
    }
}
