package unnamed;

/**
 * Which keyboard the switcher shows: none (HIDDEN), the shifted symbols, the numbers (ABC), or
 * another one. A hardware keyboard suppresses the soft keyboard only while it is HIDDEN.
 */
public enum ToggleState {
    HIDDEN,
    SYMBOLS_SHIFTED,
    ABC,
    OTHER
}
