/*
 * Describes one field of a lite message: its number, type, repeated and packed flags and subtype.
 * It also supplies hooks to merge into a builder and to combine two values, and is Comparable
 * against its own type.
 */
package unnamed;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
   int getNumber();

   LiteType getLiteType();

   boolean isRepeated();

   boolean isPacked();

   FieldType getSubType();

   MessageLiteBuilder combine(MessageLiteBuilder builder, MessageLite message);

   MergeableMessage combineValues(MergeableMessage first, MergeableMessage second);
}
