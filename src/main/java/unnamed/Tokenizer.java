/*
 * Declares conversion of a character sequence, under a given transcription, into a list.
 */
package unnamed;

import java.util.List;

public interface Tokenizer {
	public List<Object> tokenize(CharSequence charSequence, Transcription transcription);
}
