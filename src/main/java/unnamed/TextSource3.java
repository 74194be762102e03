package unnamed;

import java.util.List;

/**
 * The result of transliterating a text: the options and source it came from, the output (as
 * spans, as plain transliteration and as text for sharing) and the events that produced it.
 */
public interface TextSource3 {
    Transcription getOptions();

    CharSequence getSource();

    CharSequence getSharedText();

    CharSequence getTranslit();

    SourceEvent<?, ?>[] getTransliterationEvents();

    TextSpan[] getSpans();

    List<DebugReport> getSourceEvents();

    List<DebugReport> getTargetEvents();

    /**
     * The transliteration as plain text, before it is chosen for display; empty when nothing was
     * transliterated, in which case the list shows no events card.
     */
    String getMessage();

    /**
     * The transliterated text the output card shows.
     */
    default CharSequence getText() {
        // An alias for getTranslit(), so overriding that also changes what the card shows.
        return getTranslit();
    }

    /**
     * The events the events card lists.
     */
    default SourceEvent<?, ?>[] getDetails() {
        return getTransliterationEvents();
    }

    /** The options that decide the output's script, under the name the output card reads them by. */
    default Transcription getKeys() {
        // Returns the same object as getOptions() unless one of the two is overridden.
        return getOptions();
    }

    /** The output is the first row of the results list. */
    default int getRow() {
        // Constant: an implementation must override this to place the output on another row.
        return 0;
    }
}
