package unnamed;

/**
 * Information loaded later for a row of a letter's detail card, such as a pronunciation row's
 * formatter.
 */
public interface ExtraInfo {
}
