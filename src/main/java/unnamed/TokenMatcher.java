/*
 * ByteString subclass whose instances test for a match within a range of an input.
 */
package unnamed;

public abstract class TokenMatcher extends ByteString
{
    public abstract boolean matchesAt(ByteString input, int startAt, int endIndex);
}
