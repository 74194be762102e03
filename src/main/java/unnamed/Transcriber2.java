/*
 * Transcribes a string using a Transcription, writing into a TransliterationSink.
 */
package unnamed;

public interface Transcriber2<T extends SourceChar> {
    void transcribe(String str, Transcription transcription, TransliterationSink transliterationSink);
}
