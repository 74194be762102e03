package unnamed;

/**
 * Told when the user picks one of the suggested candidates.
 */
public interface CandidateListener {
    /**
     * index is the candidate's position in the strip; candidate is the text shown there.
     */
    void onCandidateSelected(int index, CharSequence candidate);
}
