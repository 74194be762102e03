/*
 * Declares a matching setter and getter for one long timestamp value.
 */
package unnamed;

public interface TimestampHolder {
    public abstract void setTimestamp(long value);

    public abstract long getTimestamp();
}
