package unnamed;

/**
 * Writes the output of a matched phonetic rule: gets the matched text and the sink built so far.
 */
public interface MatchHandler {
    void handle(String matchedString, TransliterationSink soFar);
}
