package unnamed;

/**
 * The sound a letter stands for, as its tables give it.
 */
public interface PhonemeCategory extends KeySource {
}
