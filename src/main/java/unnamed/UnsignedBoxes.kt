@file:JvmName("UnsignedBoxes")

package unnamed

// Java cannot call the boxing members of Kotlin's unsigned value classes; these do it for the
// read-only unsigned array collections (UByteArray, UShortArrayCollection, UIntArrayCollection,
// ULongArrayCollection).

fun boxUByte(value: Byte): Any = value.toUByte()
/**
 * Each unbox throws ClassCastException when value is not the matching unsigned type.
 */
fun unboxUByte(value: Any): Byte = (value as UByte).toByte()
fun boxUShort(value: Short): Any = value.toUShort()
fun unboxUShort(value: Any): Short = (value as UShort).toShort()
/**
 * The bits are kept as they are: boxUInt(-1) holds 4294967295u, and unboxing it gives -1 back.
 */
fun boxUInt(value: Int): Any = value.toUInt()
fun unboxUInt(value: Any): Int = (value as UInt).toInt()
fun boxULong(value: Long): Any = value.toULong()
fun unboxULong(value: Any): Long = (value as ULong).toLong()
