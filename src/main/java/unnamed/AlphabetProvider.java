package unnamed;

public interface AlphabetProvider {
}
