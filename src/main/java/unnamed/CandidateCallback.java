/*
 * Callback that receives the position of a chosen candidate.
 */
package unnamed;

public interface CandidateCallback {
    public void onCandidateSelected(int position);
}
