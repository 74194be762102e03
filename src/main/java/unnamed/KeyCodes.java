/*
 * Singleton SymbolSet that exposes one PhoenicianLetterData for each letter name through a getter
 * that returns a static field. Every field is built once, when the class loads, by a RootLetters
 * factory called with integer arguments, so all callers share the same letter objects. To change
 * what a letter maps to, change the arguments of its factory call here; every getter user sees the
 * change.
 */
package unnamed;

public final class KeyCodes implements SymbolSet {
   /**
    * Shared singleton; the getters read static fields, so every instance would return the same
    * objects.
    */
   public static final KeyCodes INSTANCE = new KeyCodes();
   public static final PhoenicianLetterData alef = RootLetters.createAlef(-912034011);
   public static final PhoenicianLetterData bet = RootLetters.createBa(-912034110);
   public static final PhoenicianLetterData gimel = RootLetters.createGimel(-912034711);
   public static final PhoenicianLetterData dalet = RootLetters.createDal(-912034900);
   public static final PhoenicianLetterData he = RootLetters.createHa(-912034111);
   public static final PhoenicianLetterData waw = RootLetters.createWaw(-912034116);
   public static final PhoenicianLetterData zayin = RootLetters.createZayin(-912034349);
   public static final PhoenicianLetterData het = RootLetters.createHaEmphatic(-912034124);
   public static final PhoenicianLetterData tet = RootLetters.createTetEmphatic(-912034331);
   public static final PhoenicianLetterData yod = RootLetters.createYod(-912034412);
   public static final PhoenicianLetterData kaf = RootLetters.createKaf(-912034211);
   public static final PhoenicianLetterData lamed = RootLetters.createLamed(-912034904);
   public static final PhoenicianLetterData mem = RootLetters.createMem(-912034477);
   public static final PhoenicianLetterData nun = RootLetters.createNun(-912034511);
   /**
    * samekh is the only letter whose factory takes two integer arguments.
    */
   public static final PhoenicianLetterData samekh = RootLetters.createSamekh(-912034991, -912034531);
   public static final PhoenicianLetterData ayin = RootLetters.createAyin(-912034456);
   public static final PhoenicianLetterData pe = RootLetters.createPe(-912034735);
   public static final PhoenicianLetterData tsadi = RootLetters.createTsadi(-912034519);
   public static final PhoenicianLetterData qof = RootLetters.createQof(-91203428);
   public static final PhoenicianLetterData resh = RootLetters.createResh(-912034395);
   public static final PhoenicianLetterData shin = RootLetters.createShin(-912034007);
   public static final PhoenicianLetterData taw = RootLetters.createTaw(-912034014);

   @Override
   public PhoenicianLetterData getHe() {
      return he;
   }

   @Override
   public PhoenicianLetterData getDalet() {
      return dalet;
   }

   @Override
   public PhoenicianLetterData getGimel() {
      return gimel;
   }

   @Override
   public PhoenicianLetterData getHet() {
      return het;
   }

   @Override
   public PhoenicianLetterData getPe() {
      return pe;
   }

   @Override
   public PhoenicianLetterData getAyin() {
      return ayin;
   }

   @Override
   public PhoenicianLetterData getZayin() {
      return zayin;
   }

   @Override
   public PhoenicianLetterData getResh() {
      return resh;
   }

   @Override
   public PhoenicianLetterData getTsadi() {
      return tsadi;
   }

   @Override
   public PhoenicianLetterData getWaw() {
      return waw;
   }

   @Override
   public PhoenicianLetterData getMem() {
      return mem;
   }

   @Override
   public PhoenicianLetterData getNun() {
      return nun;
   }

   @Override
   public PhoenicianLetterData getLamed() {
      return lamed;
   }

   @Override
   public PhoenicianLetterData getTet() {
      return tet;
   }

   @Override
   public PhoenicianLetterData getShin() {
      return shin;
   }

   @Override
   public PhoenicianLetterData getYod() {
      return yod;
   }

   @Override
   public PhoenicianLetterData getQof() {
      return qof;
   }

   @Override
   public PhoenicianLetterData getAlef() {
      return alef;
   }

   @Override
   public PhoenicianLetterData getBet() {
      return bet;
   }

   @Override
   public PhoenicianLetterData getTaw() {
      return taw;
   }

   @Override
   public PhoenicianLetterData getKaf() {
      return kaf;
   }

   public PhoenicianLetterData getSamekh() {
      return samekh;
   }
}
