package unnamed;

/**
 * The evolution card of a letter's detail list (view type 9 of CardAdapter): the evolution, the
 * index of the milestone the letter stands at, and the string id of the card's label (negative when
 * the card has none).
 */
public interface EvolutionContext extends AlphabetBase {
    EvolutionStep getStep();

    /**
     * Index into the step's lexicons, oldest first.
     */
    int getSelectedIndex();

    int getLabelResId();
}
