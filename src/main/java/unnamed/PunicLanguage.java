/*
 * Fixed alphabet description held as a singleton. The plain getters return constants from the
 * static block: order 104, the name and description string resources, a TitledEntry, a null areas
 * file name and the script data from HistoricalScripts.getPunic(). getAreasCopy, getScale and the
 * setters delegate to AlphabetSpec2.Helpers, and each setter returns the value it was given.
 */
package unnamed;

import net.lorbetix.write.tifinagh.R;

public final class PunicLanguage implements AlphabetSpec2 {
   public static final short languageCode = 104;
   public static final int alphabetDescRes;
   public static final int nameRes;
   public static final TitledEntry info;
   public static final String subtitle;
   public static final AlphabetEntry2 font;
   public static final PunicLanguage INSTANCE;

   static {
      alphabetDescRes = R.string.alph_desc_punic;
      nameRes = R.string.lang_name_punic;
      subtitle = null;
      INSTANCE = new PunicLanguage();
      info = new TitledEntry(false, "", -1, "Dabarīm Pōnnim", 1, false, 32, null);
      font = HistoricalScripts.getPunic();
   }

   @Override
   public short getOrder() {
      return languageCode;
   }

   @Override
   public int getTitle() {
      return nameRes;
   }

   /**
    * getIndex returns the description string resource, not a position.
    */
   @Override
   public int getIndex() {
      return alphabetDescRes;
   }

   @Override
   public TitledEntry get() {
      return info;
   }

   /**
    * Always null, since subtitle is set to null in the static block.
    */
   @Override
   public String getAreasFileName() {
      return subtitle;
   }

   @Override
   public AlphabetEntry2 getAreas() {
      return font;
   }

   @Override
   public AlphabetEntry2 getAreasCopy() {
      return AlphabetSpec2.Helpers.getAreasDefault(this);
   }

   /**
    * The helper's result is not used; this instance is always returned.
    */
   @Override
   public AlphabetSpec2 asAlphabet() {
      AlphabetSpec2.Helpers.identity(this);
      return this;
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
   public float getScale() {
      return AlphabetSpec2.Helpers.getScale(this);
   }

   @Override
   public float setScale(float value) {
      AlphabetSpec2.Helpers.applyScale(this, value);
      return value;
   }
}
