/*
 * Exposes a phoneme string with its alphabet, source, romanization, description, notes and four
 * boolean traits.
 */
package unnamed;

public interface Transcription {
    String getPhoneme();

    String getAlphabet();

    LanguageEntry getSource();

    String getRomanization();

    String getDescription();

    boolean isVowel();

    boolean isConsonant();

    boolean isStressed();

    String getNotes();

    boolean isLong();
}
