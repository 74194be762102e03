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

   @Override
   public int getDescRes() {
      return alphabetDescRes;
   }

   @Override
   public TitledEntry get() {
      return info;
   }

   @Override
   public String getAreasFileName() {
      return subtitle;
   }

   @Override
   public AlphabetEntry2 getAreas() {
      return font;
   }

   @Override
   public AlphabetEntry2 getDefaultFont() {
      return AlphabetSpec2.DefaultImpls.getDefaultFont(this);
   }

   @Override
   public AlphabetSpec2 reset() {
      AlphabetSpec2.DefaultImpls.reset(this);
      return this;
   }

   @Override
   public int applyOffset(int value) {
      AlphabetSpec2.DefaultImpls.applyOffset(this, value);
      return value;
   }

   @Override
   public int applyIndex(int value) {
      AlphabetSpec2.DefaultImpls.applyIndex(this, value);
      return value;
   }

   @Override
   public float getScale() {
      return AlphabetSpec2.DefaultImpls.getScale(this);
   }

   @Override
   public float applyScale(float value) {
      AlphabetSpec2.DefaultImpls.applyScale(this, value);
      return value;
   }
}
