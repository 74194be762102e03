/*
 * A FieldList of Long values that adds unboxed access by index and truncation.
 */
package unnamed;

public interface LongSequence extends FieldList<Long> {

    LongSequence truncate(int index);

    long getLong(int index);
}
