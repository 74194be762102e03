/*
 * Char pair whose equality also requires type and second char; hash is first×31+second, so
 * ('a','b') gives 97×31+98=3105.
 */
package unnamed;

public final class JamoMapping extends CharPair {
    public JamoMapping(final char first, final char second) {
        super(first, second);
    }

    @Override
    public boolean equals(final Object peer) {
        return super.equals(peer) && (peer instanceof JamoMapping) && (((JamoMapping) peer).getSecond() == this.getSecond());
    }

    @Override
    public int hashCode() {
        return this.getFirst() * 31 + this.getSecond();
    }
}
