package unnamed;

public interface CharSequenceSink extends TextSource2, CandidateListener {

/**
 * Replaces the text between start and end with what.
 */
void replaceRange(CharSequence what,int start,int end);
}
