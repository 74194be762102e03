package unnamed;

import java.util.List;

/**
 * A language or script mapper that text is transliterated from or to: it parses typed text into
 * events, and turns the items its tokenizer gives into events.
 */
public interface Named2 {
    List<SourceEvent<?, ?>> parse(CharSequence src, Transcription opts);

    /**
     * outputChars are the tokenizer's items, which may be of any type.
     */
    List<SourceEvent<?, ?>> toEvents(List<? extends Object> outputChars, Transcription opts);
}
