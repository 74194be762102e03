/*
 * A singleton ArabicAlphabet built with the shared KeyCodes instance; it adds no behaviour of its
 * own.
 */
package unnamed;

public final class GeorgianRulesProvider extends ArabicAlphabet {
  public static final GeorgianRulesProvider Instance = new GeorgianRulesProvider();

  public GeorgianRulesProvider() {
    super(KeyCodes.INSTANCE);
  }
}
