package unnamed;

/**
 * What the output cards show for an output's language.
 */
public final class ClipFormatter {
    public static final ClipFormatter INSTANCE = new ClipFormatter();

    private ClipFormatter() {
    }

    /** True when the output's language or script has a speech locale of its own, so it can be played. */
    public final boolean enableTtsForLanguage(Transcription transcription) {
        if (transcription == null) {
            return false;
        }
        String language = transcription.getRomanization();
        String alphabet = transcription.getAlphabet();
        // Either one suffices; a null romanization or alphabet is skipped rather than looked up.
        return (language != null && LocaleResolver.localeFor(language) != null)
                || (alphabet != null && LocaleResolver.localeFor(alphabet) != null);
    }

    /** The explore button's icon: the letter list where the output has an alphabet to explore, else none. */
    public final int getIcon(Transcription transcription) {
        // 0 means no icon resource.
        return transcription != null && transcription.getAlphabet() != null
                ? net.lorbetix.write.tifinagh.R.drawable.ic_format_list_bulleted_white_24dp : 0;
    }
}
