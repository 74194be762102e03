package unnamed;

import java.util.List;

/**
 * A mapper that hands text over as a list of events rather than as text: a source turns text into
 * its events with mapValue, and a target writes such events out with createSink.
 */
public interface ValueMapper {
    List<SourceEvent<?, ?>> mapValue(Transcription opts, CharSequence src);

    /**
     * src is an event list such as a source's mapValue produces.
     */
    TransliterationSink createSink(Transcription opts, List<? extends SourceEvent<?, ?>> src);
}
