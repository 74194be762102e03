/*
 * Singleton alphabet description for a second Tifinagh variant, with sort order 28. It shares its
 * title and description resources, the area image file name and the
 * HistoricalScripts.getTifinagh() map source with TifinaghVariantOne. It differs only in its order
 * and the script text of its titled entry. Setters for scale, count and limit store through
 * AlphabetSpec2.Helpers and return their argument; the other getters return the static constants.
 */
package unnamed;

import net.lorbetix.write.tifinagh.R;

public final class TifinaghVariantTwo implements AlphabetSpec2 {
    public static final short order = 28;
    public static final int descriptionRes = R.string.alph_desc_tifinagh;
    public static final int titleRes = R.string.labelTifinagh;
    public static final TifinaghVariantTwo INSTANCE = new TifinaghVariantTwo();
    /**
     * Assigned after INSTANCE during static initialization, so it is null while the singleton is
     * constructed and set once class initialization finishes.
     */
    public static final TitledEntry language = new TitledEntry(false, "\u2d5c\u2d4a\u2d49\u2d4f\u2d57", R.string.meaningThePhoenician, "Tifina\u0263", 1, true);

    static {
        new TitledEntry(false, "\u2d5c\u2d4a\u2d49\u2d4f\u2d57", R.string.meaningOurInvention, "tifin negh", 1, true);
    }

    /**
     * Taken once, when the class initializes.
     */
    public static final AlphabetEntry2 areas = HistoricalScripts.getTifinagh();
    public static final String areasFileName = "tifinagh_areas.png";

    @Override
    public TitledEntry get() {
        // getTitledEntry's default calls this, so both return the same entry.
        return language;
    }

    @Override
    public int getTitle() {
        return titleRes;
    }

    @Override
    public int getIndex() {
        return descriptionRes;
    }

    @Override
    public short getOrder() {
        return order;
    }

    @Override
    public float getScale() {
        return AlphabetSpec2.Helpers.getScale(this);
    }

    @Override
    public float setScale(float value) {
        AlphabetSpec2.Helpers.applyScale(this, value);
        return value;
    }

    @Override
    public int setCount(int value) {
        AlphabetSpec2.Helpers.applyCount(this, value);
        return value;
    }

    @Override
    public int setLimit(int value) {
        AlphabetSpec2.Helpers.applyLimit(this, value);
        return value;
    }

    @Override
    public AlphabetEntry2 getAreas() {
        return areas;
    }

    @Override
    public String getAreasFileName() {
        return areasFileName;
    }

    @Override
    public AlphabetEntry2 getAreasCopy() {
        // Returns the same object as getAreas, not a new one.
        return AlphabetSpec2.Helpers.getAreasDefault(this);
    }

    @Override
    public AlphabetSpec2 asAlphabet() {
        AlphabetSpec2.Helpers.identity(this);
        // identity returns this anyway, so the result matches the interface default.
        return this;
    }
}
