/*
 * Wraps a ShortCodeProvider as a letter of a named alphabet. The constructor reads the source's
 * three phonemes, extra form, index and both short codes once into final fields, and the getters
 * return those stored values. getTitleForm and getAltSymbol instead ask the source again on every
 * call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A letter in some alphabet.
 * 
 * @see ShortCodeProvider
 */
public class AlphabetLetter extends AlphabetEntry implements ShortCodeProvider {

	/**
	 * The alphabet letter which this letter is derived from.
	 */
	public final @NotNull ShortCodeProvider baseLetter;
	
	public final @NotNull CharacterRef initialTable;
	public final @NotNull CharacterRef secondaryTable;
	public final @NotNull CharacterRef medialTable;
	public final @NotNull CharacterRef finalTable;
	
	/**
	 * Holds the value of the source's getIndex(), which getIndex() hands back unchanged.
	 */
	public final int size;
	
	/**
	 * codeA stores the source's secondary short code and codeB its primary one, and the two
	 * getters keep that pairing.
	 */
	public final short codeA;
	public final short codeB;
	
	public AlphabetLetter(@NotNull String alphabet, @NotNull ShortCodeProvider letter) {
		super(alphabet, letter);
	
		// These checks run only after super has already received both arguments, because the
		// superclass call must come first.
		Intrinsics.checkNotNullParameter(alphabet, "alphabet");
		Intrinsics.checkNotNullParameter(letter, "letter");
		
		this.baseLetter = letter;
	
		this.initialTable = letter.getPrimaryPhoneme();
		this.secondaryTable = letter.getSecondaryPhoneme();
		this.medialTable = letter.getTertiaryPhoneme();
		this.finalTable = letter.getExtraForm();
		
		this.size = letter.getIndex();
		
		this.codeA = letter.getSecondaryShortCode();
		this.codeB = letter.getShortCode();
	}

	@Override public final @NotNull CharacterRef getTertiaryPhoneme() {
		return this.medialTable;
	}

	@Override public final @NotNull CharacterRef getExtraForm() {
		return this.finalTable;
	}

	@Override public final short getShortCode() {
		return this.codeB;
	}

	@Override public final @NotNull CharacterRef getSecondaryPhoneme() {
		return this.secondaryTable;
	}

	@Override public final @NotNull CharacterRef getPrimaryPhoneme() {
		return this.initialTable;
	}

	@Override public final short getSecondaryShortCode() {
		return this.codeA;
	}

	@Override public final int getIndex() {
		return this.size;
	}

	/** The names are those of the letter this one is derived from. */
	@Override public final TitledEntry getTitleForm() {
		return this.baseLetter.getTitleForm();
	}

	@Override public final TitledEntry getAltSymbol() {
		return this.baseLetter.getAltSymbol();
	}
}
