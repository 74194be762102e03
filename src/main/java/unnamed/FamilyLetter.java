package unnamed;

/**
 * A letter that belongs to a named family of letters; its detail chart shows the family name.
 */
public interface FamilyLetter {
    String getFamilyName();
}
