/*
 * Lists nineteen initial consonants in a fixed order, each declared with a romanized spelling;
 * ChosungEmpty's spelling is empty.
 */
package unnamed;

public enum InitialConsonant {
  ChosungG("g"), ChosungKk("kk"), ChosungN("n"), ChosungD("d"), ChosungTt(
          "tt"), ChosungR("r"), ChosungM("m"), ChosungB("b"), ChosungPp("pp"), ChosungS(
          "s"), ChosungSs("ss"), ChosungEmpty(""), ChosungJ("j"), ChosungJj("jj"), ChosungCh(
          "ch"), ChosungK("k"), ChosungT("t"), ChosungP("p"), ChosungH("h");

  private InitialConsonant(String romanized) {
  }

}
