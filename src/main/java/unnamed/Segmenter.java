/*
 * Splits text into a list of source events, according to the given transcription options.
 */
package unnamed;

import java.util.List;

public interface Segmenter {
    List<SourceEvent<?, ?>> segment(CharSequence txt, Transcription options);
}
