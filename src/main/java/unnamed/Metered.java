/*
 * A Measurable that also reports an int count and a long timestamp.
 */
package unnamed;

public interface Metered extends Measurable {
    int getCount();

    long getTimestamp();
}
