package unnamed;

public abstract class LetterListBase<T> {
}
