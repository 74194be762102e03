/*
 * Joins TokenSource and Countable into one type and adds no members of its own.
 */
package unnamed;

public interface CombinedRule extends TokenSource, Countable {
}
