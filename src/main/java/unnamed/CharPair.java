package unnamed;

public class CharPair {

    public final char first;

    public final char second;

    public CharPair(char first, char second) {
        this.first = first;
        this.second = second;
    }

    public final char getFirst() {
        return this.first;
    }

    public final char getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JamoMapping)) return false;

        JamoMapping jamo = (JamoMapping) other;
        return jamo.getFirst() == first;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }
}
