/*
 * Turns one SourceChar into a value of type T.
 */
package unnamed;

public interface Converter<T> {
    T convert(SourceChar sourceChar);
}
