/*
 * A PhonemeCategory subtype that declares no members of its own.
 */
package unnamed;

public interface ExtendedTarget extends PhonemeCategory {
}
