package unnamed;

public final class ScriptTransliterator<F extends SourceChar> implements SourceEvent<F, Mode> {
	public final Mode mode;
	public final String prefix;
	public final String suffix;
	public final String output;
	public final String alphabet;
	public final F source;
	public final SourceChar transliterator;
	
	@Override
	public Mode getMode() {
		return this.mode;
	}
	
	@Override
	public String getPrefix() {
		return this.prefix;
	}
	
	@Override
	public String getSuffix() {
		return this.suffix;
	}
	
	@Override
	public String getOutput() {
		return this.output;
	}
	
	@Override
	public String getAlphabet() {
		return this.alphabet;
	}
	
	@Override
	public F getSource() {
		return this.source;
	}
	
	@Override
	public SourceChar getTransliterator() {
		return this.transliterator;
	}
	
	public ScriptTransliterator(String alphabet, F sourceForTransliteration) {
		Preconditions.checkNotNullParameter(alphabet, "alphabet");
		Preconditions.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
		this.mode = Mode.DEFAULT;
		this.prefix = "";
		this.suffix = "";
		this.output = this.getPrefix();
		this.alphabet = alphabet;
		this.source = sourceForTransliteration;
		this.transliterator = SourceNormalizer.normalize(sourceForTransliteration);
	}
	
	public ScriptTransliterator(Transcription opts, F sourceForTransliteration) {
		Preconditions.checkNotNullParameter(opts, "opts");
		Preconditions.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
		this.mode = Mode.DEFAULT;
		this.prefix = "";
		this.suffix = "";
		this.output = this.getPrefix();
		this.alphabet = opts.getPhoneme();
		this.source = sourceForTransliteration;
		this.transliterator = SourceNormalizer.normalize(sourceForTransliteration);
	}
}
