package unnamed;

/**
 * What a keyboard card needs to transcribe the text typed on it: the host of the dictionary maps
 * the transcription helpers fill and read.
 */
public interface TextTranscriptor {
    /**
     * Implementations return the host the transcription helpers share.
     */
    MappingHost getMappingHost();
}
