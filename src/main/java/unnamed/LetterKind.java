package unnamed;

/**
 * A letter or sign of a fixed character block: its text, code point, title and the label it is
 * shown with.
 */
public interface LetterKind extends SourceChar {
    String getTitle();

    int getCodePoint();

    String getLabel();
}
