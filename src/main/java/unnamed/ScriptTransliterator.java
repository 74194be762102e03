/*
 * Wraps a source character as a SourceEvent in DEFAULT mode with fixed prefix and label text. It
 * keeps an alphabet name and a normalized form of the source, which serves as its root event. The
 * two constructors differ only in where the alphabet comes from: a string given directly, or the
 * phoneme of a Transcription.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScriptTransliterator<F extends SourceChar> implements SourceEvent<F, Mode> {
	public final Mode mode;
	public final String prefix;
	public final String suffix;
	public final String output;
	public final String alphabet;
	public final F source;
	public final SourceChar transliterator;
	
	@Override
	public Mode getResult() {
		return this.mode;
	}
	
	/**
	 * getUnicode reports the prefix field and getLabel reports the suffix field.
	 */
	@Override
	public String getUnicode() {
		return this.prefix;
	}
	
	@Override
	public String getLabel() {
		return this.suffix;
	}
	
	@Override
	public String getDisplayText() {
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
	public SourceChar getRootEvent() {
		return this.transliterator;
	}
	
	public ScriptTransliterator(String alphabet, F sourceForTransliteration) {
		Intrinsics.checkNotNullParameter(alphabet, "alphabet");
		Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
		this.mode = Mode.DEFAULT;
		this.prefix = "";
		this.suffix = "";
		// getUnicode returns prefix, so this line must stay after the prefix assignment; as a
		// result output always equals prefix.
		this.output = this.getUnicode();
		this.alphabet = alphabet;
		this.source = sourceForTransliteration;
		// Normalization runs once, at construction; getRootEvent returns the stored result, while
		// getSource returns the original source.
		this.transliterator = SourceNormalizer.normalize(sourceForTransliteration);
	}
	
	public ScriptTransliterator(Transcription opts, F sourceForTransliteration) {
		Intrinsics.checkNotNullParameter(opts, "opts");
		Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
		this.mode = Mode.DEFAULT;
		this.prefix = "";
		this.suffix = "";
		this.output = this.getUnicode();
		this.alphabet = opts.getPhoneme();
		this.source = sourceForTransliteration;
		this.transliterator = SourceNormalizer.normalize(sourceForTransliteration);
	}
}
