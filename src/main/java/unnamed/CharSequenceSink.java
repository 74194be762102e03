package unnamed;

public interface CharSequenceSink extends TextSource2, CandidateListener {

/**
 * Replaces the text between start and end with what.
 */
void replaceRange(CharSequence what,int start,int end);

/**
 * Shows composing as the text being composed, with the cursor at cursor; count is how many chars
 * before the cursor make up its last character.
 */
void setComposing(CharSequence composing, int cursor, int count);
}
