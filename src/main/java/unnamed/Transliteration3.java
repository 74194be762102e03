/*
 * Records one transliteration step: the source char, the result char, the alphabet, an optional
 * label, a unicode string and a display text. The full constructor stores these and picks the
 * display text from the result. The masked constructor first fills in any of root event, case
 * flag, label and unicode from the other arguments, then delegates. The case flag only chooses the
 * display text and the default unicode and is not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class Transliteration3<T extends SourceChar> implements SourceEvent<SourceChar, T> {
	public final String alphabet;
	public final String displayText;
	public final String label;
	public final T result;
	public final SourceChar rootEvent;
	public final SourceChar source;
	public final String unicode;

	/**
	 * Every argument except the label must be non-null. Display text is the result's name when it
	 * is a NamedKeyCharacter, else its alternate value when it is an AlternateTarget and z is
	 * true, else its own unicode.
	 */
	public Transliteration3(String str, SourceChar sourceCharSequence, T t, SourceChar sourceCharSequence2, boolean z, String str2, String str3) {
		Intrinsics.checkNotNullParameter(str, "alphabet");
		Intrinsics.checkNotNullParameter(sourceCharSequence, "sourceForTransliteration");
		Intrinsics.checkNotNullParameter(t, "result");
		Intrinsics.checkNotNullParameter(sourceCharSequence2, "rootEvent");
		Intrinsics.checkNotNullParameter(str3, "unicode");
		this.alphabet = str;
		this.source = sourceCharSequence;
		this.result = t;
		this.rootEvent = sourceCharSequence2;
		this.label = str2;
		this.unicode = str3;
		this.displayText =
			t instanceof NamedKeyCharacter ?
				((NamedKeyCharacter) t).getName() :
				t instanceof AlternateTarget && z ?
					((AlternateTarget) t).getAlternateValue() :
					t.getUnicode();
	}

	// Bits of mask select which of rootEvent, flag, label and unicode get their default values
	public Transliteration3(String str, SourceChar sourceCharSequence, SourceChar sourceCharSequence2, SourceChar rootEvent, boolean flag, String str2, String str3, int mask, DefaultConstructorMarker marker) {
		// Order matters here. The case flag below is derived from root, and the unicode default
		// reads that flag. Java wants this(...) first, so the defaults are worked out by the
		// helpers below.
		this(str, sourceCharSequence, (T) sourceCharSequence2, rootDefault(sourceCharSequence, rootEvent, mask),
			flagDefault(flag, rootDefault(sourceCharSequence, rootEvent, mask), mask),
			labelDefault(sourceCharSequence2, str2, mask),
			unicodeDefault(sourceCharSequence2, flagDefault(flag, rootDefault(sourceCharSequence, rootEvent, mask), mask), str3, mask));
	}

	/**
	 * Bit 8 replaces the root event with the normalized source. This runs for the rootEvent
	 * argument and again inside each of the two flag computations, so with the bit set
	 * SourceNormalizer.normalize is called three times.
	 */
	private static SourceChar rootDefault(SourceChar sourceCharSequence, SourceChar rootEvent, int mask) {
		return (mask & 8) != 0 ? SourceNormalizer.normalize(sourceCharSequence) : rootEvent;
	}

	/**
	 * Bit 16 derives the flag from the root, so it sees the normalized source when bit 8 is also
	 * set.
	 */
	private static boolean flagDefault(boolean flag, SourceChar root, int mask) {
		return (mask & 16) != 0 ? PhonemeUtilsKt.isFirstLetterLowerCasedPhoneme(root) : flag;
	}

	/**
	 * Bit 32 takes the label from the result when it is Labeled2, otherwise null.
	 */
	private static String labelDefault(SourceChar sourceCharSequence2, String str2, int mask) {
		if ((mask & 32) != 0) {
			Labeled2 labeled = sourceCharSequence2 instanceof Labeled2 ? (Labeled2) sourceCharSequence2 : null;
			return labeled != null ? labeled.getLabel() : null;
		}
		return str2;
	}

	/**
	 * Bit 64 uses the alternate value for an AlternateTarget when the flag is true, otherwise the
	 * result's unicode. With mask 120 from FallbackLanguageMapper all four bits are set, so every
	 * default in this class applies.
	 */
	private static String unicodeDefault(SourceChar sourceCharSequence2, boolean flag, String str3, int mask) {
		return (mask & 64) != 0 ?
				(sourceCharSequence2 instanceof AlternateTarget && flag) ?
					((AlternateTarget) sourceCharSequence2).getAlternateValue() :
					sourceCharSequence2.getUnicode() :
				str3;
	}

	@Override
	public SourceChar getSource() {
		return this.source;
	}

	@Override
	public String getLabel() {
		return this.label;
	}

	@Override
	public SourceChar getRootEvent() {
		return this.rootEvent;
	}

	@Override
	public String getAlphabet() {
		return this.alphabet;
	}

	@Override
	public String getDisplayText() {
		return this.displayText;
	}

	@Override
	public final String getUnicode() {
		return this.unicode;
	}

	@Override
	public final T getResult() {
		return this.result;
	}
}
