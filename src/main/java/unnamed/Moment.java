/*
 * Cloneable span with start and end offsets and an offset-taking variant.
 */
package unnamed;

public interface Moment extends Span, Cloneable {

    Moment withOffset(Offset offset);

    Offset getStart();

    Offset getEnd();

}
