/*
 * Declares one query, checkPremiumAccess, that answers yes or no for an int code.
 */
package unnamed;

public interface Analyzer {
    boolean checkPremiumAccess(int code);
}
