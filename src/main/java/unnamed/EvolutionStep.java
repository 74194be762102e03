package unnamed;

/**
 * The evolution of a letter as a row of milestones (Lexicon), oldest first, that the evolution
 * card pages through with its slider.
 */
public interface EvolutionStep {
    /**
     * Index 0 is the oldest milestone; the slider's positions follow this order.
     */
    Lexicon[] getLexicons();
}
